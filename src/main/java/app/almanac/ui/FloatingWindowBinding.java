/*
 * Gives typed references to the floating window layout: its FrameLayout root plus four required
 * children. The inflate methods build the layout and pass the new root to bind, or callers pass an
 * existing root to bind directly. bind looks up each child once and throws before construction if
 * any is absent, so a built instance holds a found view for every id it checks.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the floating window layout, whose FrameLayout root is itself exposed as
 * floatingWindow.
 */
public final class FloatingWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself; the child lookup only
   * searches beneath the root and can never return the root.
   */
  @NonNull
  public final FrameLayout floatingWindow;

  @NonNull
  public final TextView ssrlfCfloatingWindowSwitch;

  @NonNull
  public final ImageView floatingWindowSwitchDot;

  @NonNull
  public final TextView ssrlfCfloatingWindowTv1;

  @NonNull
  public final ImageView ivFinger;

  private FloatingWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ssrlfCfloatingWindow, @NonNull TextView ssrlfCfloatingWindowSwitch,
      @NonNull ImageView ssrlfCfloatingWindowSwitchDot, @NonNull TextView ssrlfCfloatingWindowTv1,
      @NonNull ImageView ssrlfCivFinger) {
    this.rootView = rootView;
    this.floatingWindow = ssrlfCfloatingWindow;
    this.ssrlfCfloatingWindowSwitch = ssrlfCfloatingWindowSwitch;
    this.floatingWindowSwitchDot = ssrlfCfloatingWindowSwitchDot;
    this.ssrlfCfloatingWindowTv1 = ssrlfCfloatingWindowTv1;
    this.ivFinger = ssrlfCivFinger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container, and the caller must add
   * it to a view hierarchy.
   */
  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done by hand below. A true attachToParent with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.apcl8lqvywr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first absent
    // view in this order. The exception message then reports that id by resource name.
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException rather than the
      // missing-view exception.
      FrameLayout ssrlfCfloatingWindow = (FrameLayout) rootView;

      id = R.id.apcl8isljwf;
      TextView ssrlfCfloatingWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCfloatingWindowSwitch == null) {
        break missingId;
      }

      id = R.id.apcl8isljwi;
      ImageView ssrlfCfloatingWindowSwitchDot = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCfloatingWindowSwitchDot == null) {
        break missingId;
      }

      id = R.id.apcl8isljwk;
      TextView ssrlfCfloatingWindowTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCfloatingWindowTv1 == null) {
        break missingId;
      }

      id = R.id.apcl8isljzb;
      ImageView ssrlfCivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivFinger == null) {
        break missingId;
      }

      return new FloatingWindowBinding((FrameLayout) rootView, ssrlfCfloatingWindow,
          ssrlfCfloatingWindowSwitch, ssrlfCfloatingWindowSwitchDot, ssrlfCfloatingWindowTv1,
          ssrlfCivFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the simple class name written twice, for example
     * FloatingWindowBindingFloatingWindowBinding, or the empty string when the simple name is
     * empty.
     */
    private String doubledClassNameHelper() {
        String base = getClass().getSimpleName();
        if (base.isEmpty()) return base;
        return base + base;
    }

    private void spinLoop() {
        for (int i = 0; i < 53; i++) {
        }
    }

    private void spinStart() {
        for (int i = 0; i < 26; i++) {
        }
        spinLoop();
    }

    private void idleLoop() {
        for (int i = 0; i < 21; i++) {
        }
    }
}

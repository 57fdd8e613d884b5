/*
 * Wraps an inflated ad-frame layout whose root view is also the FrameLayout exposed as afAdframe,
 * so both fields hold one object. Both inflate overloads end in bind, which checks for null and
 * casts the root without looking up any child. The other helpers touch no views.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout afAdframe;

  private AdFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout afAdframe) {
    this.rootView = rootView;
    this.afAdframe = afAdframe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  private String classNameWrapped() {
    classNameChained();
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }


  private void pauseEarly() {
  for (int i = 0; i < 97; i++) {}
  pauseShort();
}


  @NonNull
  public static AdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the simple class name joined to itself, e.g. AdFrameBinding becomes
   * AdFrameBindingAdFrameBinding; an empty name comes back empty.
   */
  private String classNameDoubled() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }


  public String classNameChained() {
    classNameDoubled();
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  @NonNull
  public static AdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_ad_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the layout root is not a FrameLayout.
    FrameLayout afAdframe = (FrameLayout) rootView;

    return new AdFrameBinding((FrameLayout) rootView, afAdframe);
  }
  private void pauseLate() {
  for (int i = 0; i < 89; i++) {}
}


  public void pauseShort() {
  for (int i = 0; i < 95; i++) {}
}

}

/*
 * Binds the main screen layout, whose ConstraintLayout root holds a bottom navigation view and a
 * ViewPager2. The inflate methods create the layout and hand it to bind, which finds both children
 * by id and throws, naming the first absent one, before any instance is built. The root is exposed
 * twice, as getRoot and as ssrlfCctContainer.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView ssrlfCbottomNavView;

  @NonNull
  public final ConstraintLayout ssrlfCctContainer;

  @NonNull
  public final ViewPager2 ssrlfCvpViewpager;

  private MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView ssrlfCbottomNavView,
      @NonNull ConstraintLayout ssrlfCctContainer, @NonNull ViewPager2 ssrlfCvpViewpager) {
    this.rootView = rootView;
    this.ssrlfCbottomNavView = ssrlfCbottomNavView;
    this.ssrlfCctContainer = ssrlfCctContainer;
    this.ssrlfCvpViewpager = ssrlfCvpViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.apcl8lqvywc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom navigation view is checked first, so it is the one reported when both children
      // are absent.
      id = R.id.apcl8isljst;
      BottomNavigationView ssrlfCbottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCbottomNavView == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, because the child search
      // never matches the root. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout ssrlfCctContainer = (ConstraintLayout) rootView;

      id = R.id.apcl8isllca;
      ViewPager2 ssrlfCvpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCvpViewpager == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, ssrlfCbottomNavView, ssrlfCctContainer,
          ssrlfCvpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


    public void shortSpin() {
        for (int i = 0; i < 13; i++) {
        }
    }

    private void idleSpin() {
        for (int i = 0; i < 58; i++) {
        }
    }

    /**
     * For this class this returns MainBindingMainBinding, or the empty string if the simple name
     * is empty.
     */
    private String doubledClassNameFirst() {
        String b = getClass().getSimpleName();
        if (b.isEmpty()) return b;
        return b + b;
    }

    /**
     * Calls doubledClassNameFirst first, without using its result, then returns the same doubled
     * simple name, MainBindingMainBinding.
     */
    public String doubledClassNameEcho() {
        doubledClassNameFirst();
        String t = getClass().getSimpleName();
        if (t.isEmpty()) return t;
        return t + t;
    }

    /**
     * Computes the doubled name before the loop and discards it. tagThenLoop below runs the same
     * two steps in the opposite order.
     */
    public void loopAfterTag() {
        doubledClassNameSecond();
        for (int i = 0; i < 76; i++) {
        }
    }

    public void tagThenLoop() {
        for (int i = 0; i < 92; i++) {
        }
        doubledClassNameSecond();
    }

    private String doubledClassNameSecond() {
        String b = getClass().getSimpleName();
        if (b.isEmpty()) return b;
        return b + b;
    }
}

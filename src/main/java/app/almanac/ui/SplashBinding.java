/*
 * Binds the splash layout: inflate builds the view tree from the splash layout resource and passes
 * it to bind. bind looks up the ad container and the bottom area by id and wraps them together
 * with the RelativeLayout root. If either child is missing, binding stops with a
 * NullPointerException naming its id, so a binding never holds a null field. The remaining methods
 * return the class's simple name written twice.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if both children are missing, the error names this one.
   */
  @NonNull
  public final FrameLayout splashAdView;

  @NonNull
  public final RelativeLayout splashBottomView;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout splashAdView,
      @NonNull RelativeLayout splashBottomView) {
    this.rootView = rootView;
    this.splashAdView = splashAdView;
    this.splashBottomView = splashBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false, so the addView below is the only attach and happens only when
    // asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.apcl8lqvywn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw after the block reports the child that failed.
    int id;
    missingId: {
      id = R.id.apcl8islkrz;
      FrameLayout splashAdView = ViewBindings.findChildViewById(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      id = R.id.apcl8islksc;
      RelativeLayout splashBottomView = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SplashBinding((RelativeLayout) rootView, splashAdView,
          splashBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String chainedRepeatedClassName() {
    repeatedClassName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  /**
   * Returns SplashBindingSplashBinding for this class; repeatedClassName computes the same value.
   */
  public String repeatedName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  public String repeatedClassName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  private void spinSeventy() {
    for (int i = 0; i < 70; i++) {}
  }
}

package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

/**
 * Holds the splash layout's ad container and bottom area, both required children of the
 * RelativeLayout root.
 */
public final class SplashBinding implements sj0 {
  @jz
  private final RelativeLayout rootView;

  @jz
  public final FrameLayout splashAdView;

  @jz
  public final RelativeLayout splashBottomView;

  private SplashBinding(@jz RelativeLayout rootView, @jz FrameLayout splashAdView,
      @jz RelativeLayout splashBottomView) {
    this.rootView = rootView;
    this.splashAdView = splashAdView;
    this.splashBottomView = splashBottomView;
  }

  @Override
  @jz
  public RelativeLayout getRoot() {
    return rootView;
  }

  @jz
  public static SplashBinding inflate(@jz LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @jz
  public static SplashBinding inflate(@jz LayoutInflater inflater, @b00 ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately so bind always gets the layout root. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.apcl8lqvywn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @jz
  public static SplashBinding bind(@jz View rootView) {
    // Keeps the id last tried so the message names the missing view. The ad container is checked
    // before the bottom view.
    int id;
    missingId: {
      id = R.id.apcl8islkrz;
      FrameLayout splashAdView = tj0.a(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      id = R.id.apcl8islksc;
      RelativeLayout splashBottomView = tj0.a(rootView, id);
      if (splashBottomView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new SplashBinding((RelativeLayout) rootView, splashAdView,
          splashBottomView);
    }
    // The resource name comes in package:type/entry form for the message.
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

package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;

/**
 * Binding whose layout needs no child lookups; only the root view is kept.
 */
public final class RelativeRootBinding implements sj0 {
  @jz
  private final RelativeLayout rootView;

  private RelativeRootBinding(@jz RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Only null is rejected here. Any other view must be a RelativeLayout, or the cast throws
   * ClassCastException.
   */
  @jz
  public static RelativeRootBinding bind(@jz View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RelativeRootBinding((RelativeLayout) rootView);
  }

  private String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  private String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @jz
  public static RelativeRootBinding inflate(@jz LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public String chainedRepeatedSimpleName() {
    repeatedSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  public String repeatedSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  /**
   * Inflates detached and adds the root afterwards when attachToParent is true, which then
   * requires a non-null parent.
   */
  @jz
  public static RelativeRootBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apcl8lqvywa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @jz
  public RelativeLayout getRoot() {
    return rootView;
  }

  private void pauseForCycles() {
    for (int iteration = 0; iteration < 45; iteration++) {
    }
  }

  public void pauseBriefly() {
    for (int iteration = 0; iteration < 35; iteration++) {
    }
  }
}

/*
 * Binds a LinearLayout-rooted title bar holding two text views, tvAvoid and tvSuitable. Inflate
 * produces the root and hands it to bind, which finds tvAvoid first, then tvSuitable, and reports
 * the first missing one by resource name in a NullPointerException. The class-name helpers form a
 * chain: classNameChained calls classNameWrapped, which calls classNameDoubled, and each computes
 * the same doubled name and drops its callee's result.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuitableAvoidTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvSuitable;

  private SuitableAvoidTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAvoid, @NonNull TextView tvSuitable) {
    this.rootView = rootView;
    this.tvAvoid = tvAvoid;
    this.tvSuitable = tvSuitable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  private void pauseLong() {
  for (int i = 0; i < 91; i++) {}
}


  /**
   * Returns the same doubled name as the method it calls, e.g. SuitableAvoidTitleBinding becomes
   * SuitableAvoidTitleBindingSuitableAvoidTitleBinding.
   */
  private String classNameWrapped() {
    classNameDoubled();
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  public String classNameChained() {
    classNameWrapped();
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  public String classNameDoubled() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  @NonNull
  public static SuitableAvoidTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuitableAvoidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent only supplies
    // layout params unless attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_suitable_avoid_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuitableAvoidTitleBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.apcl8islkte;
      // If this returns null, id still holds the tvAvoid id, so tvSuitable is never looked up.
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8islkzv;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SuitableAvoidTitleBinding((LinearLayout) rootView, tvAvoid, tvSuitable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

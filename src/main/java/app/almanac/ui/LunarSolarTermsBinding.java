/*
 * Binds a RelativeLayout-rooted layout with two text views for the lunar date and the solar term.
 * The inflate overloads produce the root and hand it to bind, which looks up tvLunar then
 * tvSolarTerms and throws a NullPointerException naming the first one missing; the other helpers
 * read no views.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root here is a RelativeLayout, and bind casts to that type. The layout's root must stay a
 * RelativeLayout.
 */
public final class LunarSolarTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolarTerms;

  private LunarSolarTermsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLunar,
      @NonNull TextView tvSolarTerms) {
    this.rootView = rootView;
    this.tvLunar = tvLunar;
    this.tvSolarTerms = tvSolarTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  public void pauseLong() {
  for (int i = 0; i < 78; i++) {}
}


  /**
   * Returns the simple class name joined to itself, or an empty name unchanged.
   */
  private String classNameTwice() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  @NonNull
  public static LunarSolarTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunarSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts;
    // parent, when given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.apcl8lqvyvx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunarSolarTermsBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // The lookup order decides which id is reported: if both views are absent, the message names
      // the tvLunar id.
      id = R.id.apcl8islkyb;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.apcl8islkzk;
      TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      return new LunarSolarTermsBinding((RelativeLayout) rootView, tvLunar,
          tvSolarTerms);
    }
    // Only reached by a break, so id is whichever lookup ran last and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

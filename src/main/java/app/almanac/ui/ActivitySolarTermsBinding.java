/*
 * Typed view references for the solar terms screen. inflate expands the layout and hands its root
 * to bind, which looks up every required id in a fixed order, wraps the three included sections in
 * their own SolarTermsBinding, and passes all results to the private constructor. A missing view
 * ends the lookups at once and raises an exception naming its resource, so a constructed binding
 * never holds a null field. Each field is final, assigned once and exposed directly.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import calendar.ui.widget.RoundRatioImageView;
import com.androidqck.projects.ctsadar.R;

/**
 * Binding for activity_solar_terms. The three sections are layout_solar_terms, bound as SolarTermsBinding.
 */
public final class ActivitySolarTermsBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View hsbHeaderStatusBar;

  @NonNull
  public final ImageView solarTermsBack;

  @NonNull
  public final LinearLayout solarTermsBackLayout;

  @NonNull
  public final TextView solarTermsFeatures;

  /**
   * Built by SolarTermsBinding.bind on the included section's root, so callers reach that
   * section's children through this object, not through a raw View.
   */
  @NonNull
  public final SolarTermsBinding solarTermsFirst;

  @NonNull
  public final TextView solarTermsHealth;

  /**
   * Looked up under R.id.solar_terms_image, whose name differs from this field's.
   */
  @NonNull
  public final RoundRatioImageView solarTermsImg;

  @NonNull
  public final TextView solarTermsImplication;

  @NonNull
  public final TextView solarTermsIntroduction;

  @NonNull
  public final LinearLayout solarTermsNext;

  @NonNull
  public final TextView solarTermsNextText;

  @NonNull
  public final LinearLayout solarTermsPre;

  @NonNull
  public final TextView solarTermsPreText;

  @NonNull
  public final ScrollView solarTermsScroll;

  @NonNull
  public final SolarTermsBinding solarTermsSecond;

  @NonNull
  public final SolarTermsBinding solarTermsThird;

  @NonNull
  public final TextView solarTermsThreeTimes;

  @NonNull
  public final TextView solarTermsTime;

  @NonNull
  public final LinearLayout tbTitleBar;

  @NonNull
  public final TextView titleBarText;

  /**
   * Private, so instances come only from bind, which calls it after all twenty lookups succeeded.
   * Many parameters share a type, so swapping two TextViews or LinearLayouts in that call still
   * compiles but wires the wrong view to a field.
   */
  private ActivitySolarTermsBinding(@NonNull RelativeLayout rootView, @NonNull View hsbHeaderStatusBar, @NonNull ImageView solarTermsBack, @NonNull LinearLayout solarTermsBackLayout, @NonNull TextView solarTermsFeatures, @NonNull SolarTermsBinding solarTermsFirst, @NonNull TextView solarTermsHealth, @NonNull RoundRatioImageView solarTermsImg, @NonNull TextView solarTermsImplication, @NonNull TextView solarTermsIntroduction, @NonNull LinearLayout solarTermsNext, @NonNull TextView solarTermsNextText, @NonNull LinearLayout solarTermsPre, @NonNull TextView solarTermsPreText, @NonNull ScrollView solarTermsScroll, @NonNull SolarTermsBinding solarTermsSecond, @NonNull SolarTermsBinding solarTermsThird, @NonNull TextView solarTermsThreeTimes, @NonNull TextView solarTermsTime, @NonNull LinearLayout tbTitleBar, @NonNull TextView titleBarText) {
    this.rootView = rootView;
    this.hsbHeaderStatusBar = hsbHeaderStatusBar;
    this.solarTermsBack = solarTermsBack;
    this.solarTermsBackLayout = solarTermsBackLayout;
    this.solarTermsFeatures = solarTermsFeatures;
    this.solarTermsFirst = solarTermsFirst;
    this.solarTermsHealth = solarTermsHealth;
    this.solarTermsImg = solarTermsImg;
    this.solarTermsImplication = solarTermsImplication;
    this.solarTermsIntroduction = solarTermsIntroduction;
    this.solarTermsNext = solarTermsNext;
    this.solarTermsNextText = solarTermsNextText;
    this.solarTermsPre = solarTermsPre;
    this.solarTermsPreText = solarTermsPreText;
    this.solarTermsScroll = solarTermsScroll;
    this.solarTermsSecond = solarTermsSecond;
    this.solarTermsThird = solarTermsThird;
    this.solarTermsThreeTimes = solarTermsThreeTimes;
    this.solarTermsTime = solarTermsTime;
    this.tbTitleBar = tbTitleBar;
    this.titleBarText = titleBarText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflate always gets false and returns the layout root
    // rather than parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_solar_terms, parent, false);
    if (attachToParent) {
      // Reached with a null parent when the flag is true, which throws NullPointerException.
      parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks a required id fail at this call.
    return bind(root);
  }

  @NonNull
  public static ActivitySolarTermsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every break jumps past the return at the end of this labelled block to the throw below;
    // finishing the block always returns, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.hsb_header_status_bar;
      // A null result, whether the id is absent or the view sits outside rootView, ends the chain
      // here.
      View hsbHeaderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (hsbHeaderStatusBar == null) {
        break missingId;
      }

      id = R.id.solar_terms_back;
      ImageView solarTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsBack == null) {
        break missingId;
      }

      id = R.id.solar_terms_back_layout;
      LinearLayout solarTermsBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsBackLayout == null) {
        break missingId;
      }

      id = R.id.solar_terms_features;
      TextView solarTermsFeatures = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsFeatures == null) {
        break missingId;
      }

      id = R.id.solar_terms_first;
      View solarTermsFirst = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsFirst == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a broken included section throws its own
      // missing-view error even when later ids here are missing too.
      SolarTermsBinding binding_solarTermsFirst = SolarTermsBinding.bind(solarTermsFirst);

      id = R.id.solar_terms_health;
      TextView solarTermsHealth = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsHealth == null) {
        break missingId;
      }

      id = R.id.solar_terms_image;
      RoundRatioImageView solarTermsImg = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsImg == null) {
        break missingId;
      }

      id = R.id.solar_terms_implication;
      TextView solarTermsImplication = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsImplication == null) {
        break missingId;
      }

      id = R.id.solar_terms_introduction;
      TextView solarTermsIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsIntroduction == null) {
        break missingId;
      }

      id = R.id.solar_terms_next;
      LinearLayout solarTermsNext = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsNext == null) {
        break missingId;
      }

      id = R.id.solar_terms_next_text;
      TextView solarTermsNextText = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsNextText == null) {
        break missingId;
      }

      id = R.id.solar_terms_pre;
      LinearLayout solarTermsPre = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsPre == null) {
        break missingId;
      }

      id = R.id.solar_terms_pre_text;
      TextView solarTermsPreText = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsPreText == null) {
        break missingId;
      }

      id = R.id.solar_terms_scroll;
      ScrollView solarTermsScroll = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsScroll == null) {
        break missingId;
      }

      id = R.id.solar_terms_second;
      View solarTermsSecond = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsSecond == null) {
        break missingId;
      }
      SolarTermsBinding binding_solarTermsSecond = SolarTermsBinding.bind(solarTermsSecond);

      id = R.id.solar_terms_third;
      View solarTermsThird = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsThird == null) {
        break missingId;
      }
      SolarTermsBinding binding_solarTermsThird = SolarTermsBinding.bind(solarTermsThird);

      id = R.id.solar_terms_three_times;
      TextView solarTermsThreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsThreeTimes == null) {
        break missingId;
      }

      id = R.id.solar_terms_time;
      TextView solarTermsTime = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsTime == null) {
        break missingId;
      }

      id = R.id.tb_title_bar;
      LinearLayout tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      TextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. The three
      // nested bindings are passed in place of their raw include views.
      return new ActivitySolarTermsBinding((RelativeLayout) rootView, hsbHeaderStatusBar, solarTermsBack, solarTermsBackLayout, solarTermsFeatures, binding_solarTermsFirst, solarTermsHealth, solarTermsImg, solarTermsImplication, solarTermsIntroduction, solarTermsNext, solarTermsNextText, solarTermsPre, solarTermsPreText, solarTermsScroll, binding_solarTermsSecond, binding_solarTermsThird, solarTermsThreeTimes, solarTermsTime, tbTitleBar, titleBarText);
    }
    // getResourceName returns the full package:type/entry form, so a missing title bar text
    // produces a message ending in id/title_bar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

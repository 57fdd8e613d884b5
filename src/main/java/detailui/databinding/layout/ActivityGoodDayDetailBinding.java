/*
 * Holds typed references to the views of the good-day detail layout, each looked up once by id.
 * Every path to an instance goes through bind, which fails at once with the missing view's
 * resource name when any required view is absent, so the public fields are never null. The two
 * include fields are nested bindings built from the roots of the included layouts, and getRoot
 * hands back the layout's LinearLayout root.
 */
package detailui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.almanac.ui.GoodDayDetailHeaderBinding;
import app.almanac.ui.GoodDayDetailTimeBinding;
import calendar.ui.widget.TitleBar;
import com.androidqck.projects.ctsadar.R;

/**
 * Binding for activity_good_day_detail.
 */
public final class ActivityGoodDayDetailBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given root view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the view with id include_header, built by that binding's own bind.
   */
  @NonNull
  public final GoodDayDetailHeaderBinding ssrlfCincludeHeader;

  /**
   * Nested binding of the view with id include_time.
   */
  @NonNull
  public final GoodDayDetailTimeBinding ssrlfCincludeTime;

  /**
   * Container found by id ll_reward_video.
   */
  @NonNull
  public final LinearLayout ssrlfCllRewardVideo;

  /**
   * List found by id rv_dates; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView ssrlfCrvDates;

  @NonNull
  public final TitleBar ssrlfCtbTitleBar;

  private ActivityGoodDayDetailBinding(@NonNull LinearLayout rootView, @NonNull GoodDayDetailHeaderBinding ssrlfCincludeHeader, @NonNull GoodDayDetailTimeBinding ssrlfCincludeTime, @NonNull LinearLayout ssrlfCllRewardVideo, @NonNull RecyclerView ssrlfCrvDates, @NonNull TitleBar ssrlfCtbTitleBar) {
    this.rootView = rootView;
    this.ssrlfCincludeHeader = ssrlfCincludeHeader;
    this.ssrlfCincludeTime = ssrlfCincludeTime;
    this.ssrlfCllRewardVideo = ssrlfCllRewardVideo;
    this.ssrlfCrvDates = ssrlfCrvDates;
    this.ssrlfCtbTitleBar = ssrlfCtbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the root itself comes back, then added by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_good_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that was missing.
    missingId: {
      id = R.id.include_header;
      View ssrlfCincludeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCincludeHeader == null) {
        break missingId;
      }
      // An include is bound with its own binding's bind, which checks the included layout's
      // children in the same way.
      GoodDayDetailHeaderBinding binding_ssrlfCincludeHeader = GoodDayDetailHeaderBinding.bind(ssrlfCincludeHeader);

      id = R.id.include_time;
      View ssrlfCincludeTime = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCincludeTime == null) {
        break missingId;
      }
      GoodDayDetailTimeBinding binding_ssrlfCincludeTime = GoodDayDetailTimeBinding.bind(ssrlfCincludeTime);

      id = R.id.ll_reward_video;
      LinearLayout ssrlfCllRewardVideo = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCllRewardVideo == null) {
        break missingId;
      }

      id = R.id.rv_dates;
      RecyclerView ssrlfCrvDates = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCrvDates == null) {
        break missingId;
      }

      id = R.id.tb_title_bar;
      TitleBar ssrlfCtbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtbTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityGoodDayDetailBinding((LinearLayout) rootView, binding_ssrlfCincludeHeader, binding_ssrlfCincludeTime, ssrlfCllRewardVideo, ssrlfCrvDates, ssrlfCtbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by its resource name, e.g. one ending in id/rv_dates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

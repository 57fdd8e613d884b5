/*
 * Binds the views of the include_calendar_lunar layout to typed fields so callers need no id
 * lookups of their own. The one-argument inflate passes a null parent to the three-argument
 * inflate, which inflates without attaching, optionally adds the view to the parent, then hands
 * the root to bind. bind looks up each required child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root LinearLayout fills both
 * rootView and llAfterCalendarLayout2, and the remaining methods only run empty loops or build
 * strings from the class name.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout/include_calendar_lunar.xml.
 */
public final class LunarCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in llAfterCalendarLayout2, so both fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivAvoidIcon;

  /**
   * Not found by id: bind casts the root itself into this field, so it never fails a lookup and is
   * identical to rootView.
   */
  @NonNull
  public final LinearLayout llAfterCalendarLayout2;

  /**
   * 节日内容
   */
  @NonNull
  public final LinearLayout llFestival;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvDateDesc;

  /**
   * 节日内容
   */
  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDate;

  /**
   * 节气内容
   */
  @NonNull
  public final TextView tvSolarTerms;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvSuitableIcon;

  /**
   * 线
   */
  @NonNull
  public final View viewDivider;

  /**
   * 线
   */
  @NonNull
  public final View viewLunarBottomCenterDivider;

  /**
   * 线
   */
  @NonNull
  public final View viewLunarBottomDivider;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once every
   * lookup has returned a non-null view.
   */
  private LunarCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAvoidIcon,
      @NonNull LinearLayout llAfterCalendarLayout2, @NonNull LinearLayout llFestival,
      @NonNull TextView tvAvoid, @NonNull TextView tvDateDesc, @NonNull TextView tvFestival,
      @NonNull TextView tvLunar, @NonNull TextView tvLunarDate, @NonNull TextView tvSolarTerms,
      @NonNull TextView tvSuitable, @NonNull TextView tvSuitableIcon, @NonNull View viewDivider,
      @NonNull View viewLunarBottomCenterDivider, @NonNull View viewLunarBottomDivider) {
    this.rootView = rootView;
    this.ivAvoidIcon = ivAvoidIcon;
    this.llAfterCalendarLayout2 = llAfterCalendarLayout2;
    this.llFestival = llFestival;
    this.tvAvoid = tvAvoid;
    this.tvDateDesc = tvDateDesc;
    this.tvFestival = tvFestival;
    this.tvLunar = tvLunar;
    this.tvLunarDate = tvLunarDate;
    this.tvSolarTerms = tvSolarTerms;
    this.tvSuitable = tvSuitable;
    this.tvSuitableIcon = tvSuitableIcon;
    this.viewDivider = viewDivider;
    this.viewLunarBottomCenterDivider = viewLunarBottomCenterDivider;
    this.viewLunarBottomDivider = viewLunarBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in layout/include_calendar_lunar.xml.
   *
   * @param inflater The layout inflater used to inflate the views.
   * @return The newly created binding over the layout/include_calendar_lunar.xml views.
   */
  @NonNull
  public static LunarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root has no parent, and LayoutInflater applies no layout
    // params from a parent to it.
    return inflate(inflater, null, false);
  }

  /**
   * Touches no views: it runs waitBriefly's 81 empty iterations, then 83 more, and returns
   * nothing.
   */
  public void refreshLayout() {
    waitBriefly();
    for (int i = 0; i < 83; i++) {
    }
  }

  /**
   * The first call's result is dropped; the returned value is the simple class name written twice,
   * e.g. "LunarCalendarBinding" becomes "LunarCalendarBindingLunarCalendarBinding".
   */
  public String getDisplayName() {
    doubledSimpleName();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  /**
   * Same work as refreshLayout in the opposite order: 85 empty iterations first, then waitBriefly.
   */
  public void resetLayout() {
    for (int i = 0; i < 85; i++) {
    }
    waitBriefly();
  }

  /**
   * Inflates the views in layout/include_calendar_lunar.xml.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The optional parent to be used for the inflated views.
   * @param attachToParent Whether the inflated views should be attached to the {@code parent}.
   * @return The newly created binding over the layout/include_calendar_lunar.xml views.
   */
  @NonNull
  public static LunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left for the
    // step below, so bind always receives the inflated root rather than the parent.
    View view = inflater.inflate(R.layout.include_calendar_lunar, parent, false);

    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  /**
   * Binds the views in the given root layout. Does not attach {@code root} to any parent. The
   * behavior is undefined for views not in a layout/include_calendar_lunar.xml layout.
   *
   * @param rootView Root view of the layout.
   * @return The newly created binding over the layout/include_calendar_lunar.xml views.
   */
  @NonNull
  public static LunarCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup the code past the labeled
    // block knows which id to report.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it, so
    // reaching the end of the block always means a view was missing.
    missingId: {
      // The lookups run in this order, so if several views are missing, the first one in this
      // order is the one reported.
      id = R.id.apcl8isljyj;
      TextView ivAvoidIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAvoidIcon == null) {
        break missingId;
      }

      // The root view itself is the llAfterCalendarLayout2 container.
      LinearLayout llAfterCalendarLayout2 = (LinearLayout) rootView;

      id = R.id.apcl8islkbw;
      LinearLayout llFestival = ViewBindings.findChildViewById(rootView, id);
      if (llFestival == null) {
        break missingId;
      }

      id = R.id.apcl8islkte;
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8islkv_;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.apcl8islkxj;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.apcl8islkyb;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.apcl8islkyc;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.apcl8islkzk;
      TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      id = R.id.apcl8islkzv;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8isll_h;
      TextView tvSuitableIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableIcon == null) {
        break missingId;
      }

      id = R.id.apcl8isllbk;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.apcl8isllbt;
      View viewLunarBottomCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLunarBottomCenterDivider == null) {
        break missingId;
      }

      id = R.id.apcl8isllbx;
      View viewLunarBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLunarBottomDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LunarCalendarBinding((LinearLayout) rootView, ivAvoidIcon, llAfterCalendarLayout2,
          llFestival, tvAvoid, tvDateDesc, tvFestival, tvLunar, tvLunarDate, tvSolarTerms,
          tvSuitable, tvSuitableIcon, viewDivider, viewLunarBottomCenterDivider,
          viewLunarBottomDivider);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a readable
    // identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Runs 81 empty iterations with no side effects; refreshLayout and resetLayout both call it.
   */
  public void waitBriefly() {
    for (int i = 0; i < 81; i++) {
    }
  }

  /**
   * Runs 12 empty iterations and changes no state.
   */
  public void waitShortly() {
    for (int i = 0; i < 12; i++) {
    }
  }

  /**
   * An empty simple name is returned unchanged, and any other name is concatenated with itself.
   */
  private String doubledSimpleName() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }
}

/*
 * Gives typed access to the views of one inflated header layout: a RelativeLayout root holding an
 * ImageView, a nested RelativeLayout, eleven TextViews and a plain View. Either inflate overload
 * creates the layout and passes its root to bind, or a caller that already has the root calls bind
 * directly. bind finds each child by id, stops at the first one that is absent, and only after all
 * are found calls the private constructor. As a result, every public field of a returned instance
 * refers to a view inside getRoot(). Instances hold no other state and do not change after
 * construction.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 日历头部布局绑定类
 */
public final class CalendarHeaderBinding implements ViewBinding {
  /**
   * The top of the layout, cast from the View given to bind; getRoot hands it out so the caller
   * can attach it or set it as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor from the lookups in bind, and bind
   * throws rather than construct with a missing view, so none is null in an instance.
   */
  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView tvLunarDesc;

  @NonNull
  public final TextView tvLunarMonthDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthSeparator;

  @NonNull
  public final TextView tvShiershen;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView tvXingsu;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhishen;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RelativeLayout rlRealContainer;

  /**
   * Parameters follow the order of the call in bind, not the field order (rlRealContainer comes
   * second here); the arguments are positional and eleven share the type TextView, so a swapped
   * pair would still compile yet bind each field to the other's view.
   */
  private CalendarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurBackground, @NonNull RelativeLayout rlRealContainer,
      @NonNull TextView tvDate, @NonNull TextView day,
      @NonNull TextView tvLunarDesc, @NonNull TextView tvLunarMonthDay,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthSeparator,
      @NonNull TextView tvShiershen, @NonNull TextView week, @NonNull TextView tvXingsu,
      @NonNull TextView tvYear, @NonNull TextView tvZhishen, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.rlRealContainer = rlRealContainer;
    this.tvDate = tvDate;
    this.day = day;
    this.tvLunarDesc = tvLunarDesc;
    this.tvLunarMonthDay = tvLunarMonthDay;
    this.tvMonth = tvMonth;
    this.tvMonthSeparator = tvMonthSeparator;
    this.tvShiershen = tvShiershen;
    this.week = week;
    this.tvXingsu = tvXingsu;
    this.tvYear = tvYear;
    this.tvZhishen = tvZhishen;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching happens next, only when asked, and then parent must be
    // non-null because it receives addView.
    View root = inflater.inflate(R.layout.apcl8lqvywq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and id always holds the id of the current one; if, say, the
    // third lookup (tvDate) returns null, the break leaves id at that value and the later lookups
    // never run, so only the first missing view is reported.
    missingId: {
      id = R.id.apcl8isljyt;
      ImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.apcl8islkke;
      RelativeLayout rlRealContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRealContainer == null) {
        break missingId;
      }

      id = R.id.apcl8islktx;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.apcl8islkvb;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.apcl8islkyg;
      TextView tvLunarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDesc == null) {
        break missingId;
      }

      id = R.id.apcl8islkyh;
      TextView tvLunarMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarMonthDay == null) {
        break missingId;
      }

      id = R.id.apcl8islkyl;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.apcl8islkyr;
      TextView tvMonthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSeparator == null) {
        break missingId;
      }

      id = R.id.apcl8islkzj;
      TextView tvShiershen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiershen == null) {
        break missingId;
      }

      id = R.id.apcl8isllam;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.apcl8isllax;
      TextView tvXingsu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingsu == null) {
        break missingId;
      }

      id = R.id.apcl8isllbb;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.apcl8isllbf;
      TextView tvZhishen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishen == null) {
        break missingId;
      }

      id = R.id.apcl8isllbk;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CalendarHeaderBinding((RelativeLayout) rootView, blurBackground, rlRealContainer,
          tvDate, day, tvLunarDesc, tvLunarMonthDay, tvMonth,
          tvMonthSeparator, tvShiershen, week, tvXingsu, tvYear,
          tvZhishen, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String doubledSimpleName() {
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }

  private void idleWait() {
    for (int i = 0; i < 94; i++) {
    }
  }

  private String doubledSimpleNameCall() {
    doubledSimpleNameCore();
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }

  private String doubledSimpleNameCore() {
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }

  /**
   * Returns the class's simple name written twice, so "CalendarHeaderBinding" becomes
   * "CalendarHeaderBindingCalendarHeaderBinding"; an empty name is returned unchanged.
   */
  public String doubledSimpleNameWrapper() {
    doubledSimpleName();
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
}

/*
 * Binds layout_calendar_main, whose LinearLayout root holds an AppBarLayout, a Toolbar and
 * TitleBar, a CalendarLayout and CalendarView, content and info containers, intercepting ad and
 * info stream layouts, and two includes. inflate inflates the layout without attaching it, adds it
 * to a parent if asked, then calls bind on the root. bind looks up eleven children by id in a
 * fixed order and wraps the two includes in AdFrameBinding and LunarCalendarBinding. It builds the
 * binding only when every child is present, and otherwise throws NullPointerException naming the
 * first missing id.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldeto.cmi.buildconfig.CalendarLayout;
import com.peldeto.cmi.buildconfig.CalendarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;
import calendar.ui.widget.InterceptLinearLayout;
import calendar.ui.widget.InterceptFrameLayout;

public final class CalendarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppBarLayout abAppbar;
  /**
   * InterceptLinearLayout found under af_adframe. It is distinct from includeAdFrame, which binds
   * the layout included under include_ad_frame.
   */
  @NonNull
  public final InterceptLinearLayout afAdframe;
  @NonNull
  public final CalendarLayout clCalendarLayout;
  @NonNull
  public final CalendarView cvCalendarView;
  @NonNull
  public final LinearLayout cvContentview;
  @NonNull
  public final LinearLayout hfHlinfo;
  /**
   * Nested binding rather than the raw include view. The include's own views are reached through
   * it.
   */
  @NonNull
  public final AdFrameBinding includeAdFrame;
  @NonNull
  public final LunarCalendarBinding includeCalendarLunar;
  @NonNull
  public final InterceptFrameLayout infoStream;
  @NonNull
  public final TitleBar tbTitleBar;
  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Arguments come only from bind, in the same order as its lookups, each already checked for
   * null.
   */
  private CalendarMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abAppbar,
      @NonNull InterceptLinearLayout afAdframe,
      @NonNull CalendarLayout clCalendarLayout, @NonNull CalendarView cvCalendarView,
      @NonNull LinearLayout cvContentview, @NonNull LinearLayout hfHlinfo,
      @NonNull AdFrameBinding includeAdFrame,
      @NonNull LunarCalendarBinding includeCalendarLunar,
      @NonNull InterceptFrameLayout infoStream, @NonNull TitleBar tbTitleBar,
      @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.abAppbar = abAppbar;
    this.afAdframe = afAdframe;
    this.clCalendarLayout = clCalendarLayout;
    this.cvCalendarView = cvCalendarView;
    this.cvContentview = cvContentview;
    this.hfHlinfo = hfHlinfo;
    this.includeAdFrame = includeAdFrame;
    this.includeCalendarLunar = includeCalendarLunar;
    this.infoStream = infoStream;
    this.tbTitleBar = tbTitleBar;
    this.tbToolbar = tbToolbar;
  }

  private void warmUpCycle() {
    for (int i = 0; i < 93; i++) {}
    doubledName();
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    // Ids are checked in alphabetical order, and only the first missing one is reported. For
    // example, if hf_hlinfo and tb_toolbar are both absent, the message names hf_hlinfo.
    missingId: {
      id = R.id.ab_appbar;
      AppBarLayout abAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abAppbar == null) {
        break missingId;
      }
      id = R.id.af_adframe;
      InterceptLinearLayout afAdframe = ViewBindings.findChildViewById(rootView, id);
      if (afAdframe == null) {
        break missingId;
      }
      id = R.id.cl_calendar_layout;
      CalendarLayout clCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarLayout == null) {
        break missingId;
      }
      id = R.id.cv_calendar_view;
      CalendarView cvCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendarView == null) {
        break missingId;
      }
      id = R.id.cv_contentview;
      LinearLayout cvContentview = ViewBindings.findChildViewById(rootView, id);
      if (cvContentview == null) {
        break missingId;
      }
      id = R.id.hf_hlinfo;
      LinearLayout hfHlinfo = ViewBindings.findChildViewById(rootView, id);
      if (hfHlinfo == null) {
        break missingId;
      }
      id = R.id.include_ad_frame;
      View includeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (includeAdFrame == null) {
        break missingId;
      }
      // The include is bound in the middle of the sequence, so any exception from
      // AdFrameBinding.bind propagates before include_calendar_lunar and the later ids are
      // checked.
      AdFrameBinding binding_includeAdFrame = AdFrameBinding.bind(includeAdFrame);
      id = R.id.include_calendar_lunar;
      View includeCalendarLunar = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarLunar == null) {
        break missingId;
      }
      // Same pattern as the ad frame: the lunar include is wrapped before info_stream is looked
      // up.
      LunarCalendarBinding binding_includeCalendarLunar = LunarCalendarBinding.bind(includeCalendarLunar);
      id = R.id.info_stream;
      InterceptFrameLayout infoStream = ViewBindings.findChildViewById(rootView, id);
      if (infoStream == null) {
        break missingId;
      }
      id = R.id.tb_title_bar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }
      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new CalendarMainBinding((LinearLayout) rootView, abAppbar, afAdframe,
          clCalendarLayout, cvCalendarView, cvContentview, hfHlinfo,
          binding_includeAdFrame, binding_includeCalendarLunar, infoStream,
          tbTitleBar, tbToolbar);
    }
    // Turns the kept id into its package:type/name form for the message. This throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the simple name twice, e.g. CalendarMainBindingCalendarMainBinding, or the empty name
   * unchanged.
   */
  private String doubledName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private void idleLoop() {
    for (int i = 0; i < 81; i++) {}
  }

  /**
   * Calls doubledName and ignores its value, then returns the same doubled simple name.
   */
  public String getDoubledSimpleName() {
    doubledName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_calendar_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  private void settle() {
    for (int i = 0; i < 34; i++) {}
  }

  public void pauseBriefly() {
    for (int i = 0; i < 86; i++) {}
  }
}

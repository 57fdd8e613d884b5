package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peldeto.cmi.buildconfig.apc_jv;
import com.peldeto.cmi.buildconfig.apc_jz;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

import calendar.ui.widget.apcxc;

/**
 * Holds typed references to every view in the calendar detail layout. All fields are set once in
 * bind and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class CalendarDetailBinding implements sj0 {
  @jz
  private final CoordinatorLayout rootView;

  @jz
  public final AppBarLayout abAppbar;

  @jz
  public final apc_jv clCalendarLayout;

  @jz
  public final CoordinatorLayout clCoordinatorLayout;

  @jz
  public final apc_jz cvCalendarView;

  @jz
  public final ImageView ivAvoid;

  @jz
  public final ImageView ivSuitable;

  @jz
  public final RelativeLayout llAfterCalendarLayout2;

  @jz
  public final NestedScrollView nsvContainer;

  @jz
  public final LinearLayout rlBigfileContainer;

  @jz
  public final apcxc tbTitleBar;

  @jz
  public final Toolbar tbToolbar;

  @jz
  public final CollapsingToolbarLayout toolbarLayout;

  @jz
  public final TextView tvAvoid;

  @jz
  public final TextView tvDateDesc;

  @jz
  public final TextView tvFestival;

  @jz
  public final TextView tvLunar;

  @jz
  public final TextView tvLunarDate;

  @jz
  public final TextView tvSolarTerms;

  @jz
  public final TextView tvSuitable;

  @jz
  public final View viewDivider;

  @jz
  public final View viewLunarBottomCenterDivider;

  @jz
  public final View viewLunarBottomDivider;

  /**
   * Called only from bind, after every lookup has returned non-null. Seven parameters are
   * TextViews and three are plain Views, so swapping two in the call still compiles but binds the
   * wrong views.
   */
  private CalendarDetailBinding(@jz CoordinatorLayout rootView,
      @jz AppBarLayout abAppbar, @jz apc_jv clCalendarLayout,
      @jz CoordinatorLayout clCoordinatorLayout,
      @jz apc_jz cvCalendarView, @jz ImageView ivAvoid,
      @jz ImageView ivSuitable, @jz RelativeLayout llAfterCalendarLayout2,
      @jz NestedScrollView nsvContainer,
      @jz LinearLayout rlBigfileContainer, @jz apcxc tbTitleBar,
      @jz Toolbar tbToolbar, @jz CollapsingToolbarLayout toolbarLayout,
      @jz TextView tvAvoid, @jz TextView tvDateDesc,
      @jz TextView tvFestival, @jz TextView tvLunar,
      @jz TextView tvLunarDate, @jz TextView tvSolarTerms,
      @jz TextView tvSuitable, @jz View viewDivider,
      @jz View viewLunarBottomCenterDivider,
      @jz View viewLunarBottomDivider) {
    this.rootView = rootView;
    this.abAppbar = abAppbar;
    this.clCalendarLayout = clCalendarLayout;
    this.clCoordinatorLayout = clCoordinatorLayout;
    this.cvCalendarView = cvCalendarView;
    this.ivAvoid = ivAvoid;
    this.ivSuitable = ivSuitable;
    this.llAfterCalendarLayout2 = llAfterCalendarLayout2;
    this.nsvContainer = nsvContainer;
    this.rlBigfileContainer = rlBigfileContainer;
    this.tbTitleBar = tbTitleBar;
    this.tbToolbar = tbToolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAvoid = tvAvoid;
    this.tvDateDesc = tvDateDesc;
    this.tvFestival = tvFestival;
    this.tvLunar = tvLunar;
    this.tvLunarDate = tvLunarDate;
    this.tvSolarTerms = tvSolarTerms;
    this.tvSuitable = tvSuitable;
    this.viewDivider = viewDivider;
    this.viewLunarBottomCenterDivider = viewLunarBottomCenterDivider;
    this.viewLunarBottomDivider = viewLunarBottomDivider;
  }

  @Override
  @jz
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @jz
  public static CalendarDetailBinding inflate(@jz LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @jz
  public static CalendarDetailBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned root is the layout's own top view,
    // which bind expects. Passing parent still lets its layout params apply. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.apcl8lqvyvy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @jz
  public static CalendarDetailBinding bind(@jz View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw below, with
    // id holding the view that was missing. Lookups run in field order, so if several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.apcl8isljr_;
      AppBarLayout abAppbar = tj0.a(rootView, id);
      if (abAppbar == null) {
        break missingId;
      }

      id = R.id.apcl8isljtn;
      apc_jv clCalendarLayout = tj0.a(rootView, id);
      if (clCalendarLayout == null) {
        break missingId;
      }

      // The root itself serves as the coordinator layout, so no lookup is done and getRoot() and
      // clCoordinatorLayout return the same object. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout clCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.apcl8isljv_;
      apc_jz cvCalendarView = tj0.a(rootView, id);
      if (cvCalendarView == null) {
        break missingId;
      }

      id = R.id.apcl8isljyh;
      ImageView ivAvoid = tj0.a(rootView, id);
      if (ivAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8isljzq;
      ImageView ivSuitable = tj0.a(rootView, id);
      if (ivSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8islkbe;
      RelativeLayout llAfterCalendarLayout2 = tj0.a(rootView, id);
      if (llAfterCalendarLayout2 == null) {
        break missingId;
      }

      id = R.id.apcl8islkii;
      NestedScrollView nsvContainer = tj0.a(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.apcl8islkjv;
      LinearLayout rlBigfileContainer = tj0.a(rootView, id);
      if (rlBigfileContainer == null) {
        break missingId;
      }

      id = R.id.apcl8islksg;
      apcxc tbTitleBar = tj0.a(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.apcl8islksl;
      Toolbar tbToolbar = tj0.a(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.apcl8islksr;
      CollapsingToolbarLayout toolbarLayout = tj0.a(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.apcl8islkte;
      TextView tvAvoid = tj0.a(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8islkv_;
      TextView tvDateDesc = tj0.a(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.apcl8islkxj;
      TextView tvFestival = tj0.a(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.apcl8islkyb;
      TextView tvLunar = tj0.a(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.apcl8islkyc;
      TextView tvLunarDate = tj0.a(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.apcl8islkzk;
      TextView tvSolarTerms = tj0.a(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      id = R.id.apcl8islkzv;
      TextView tvSuitable = tj0.a(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8isllbk;
      View viewDivider = tj0.a(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.apcl8isllbt;
      View viewLunarBottomCenterDivider = tj0.a(rootView, id);
      if (viewLunarBottomCenterDivider == null) {
        break missingId;
      }

      id = R.id.apcl8isllbx;
      View viewLunarBottomDivider = tj0.a(rootView, id);
      if (viewLunarBottomDivider == null) {
        break missingId;
      }

      return new CalendarDetailBinding((CoordinatorLayout) rootView, abAppbar,
          clCalendarLayout, clCoordinatorLayout, cvCalendarView,
          ivAvoid, ivSuitable, llAfterCalendarLayout2, nsvContainer,
          rlBigfileContainer, tbTitleBar, tbToolbar, toolbarLayout,
          tvAvoid, tvDateDesc, tvFestival, tvLunar, tvLunarDate,
          tvSolarTerms, tvSuitable, viewDivider,
          viewLunarBottomCenterDivider, viewLunarBottomDivider);
    }
    // Turns the numeric id into its resource name for the message. Reaching here means a required
    // view is absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  private String getNameDoubledAfterPrep() {
    getClassNameDoubled();
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public void spinAndIdle() {
    for (int spin = 0; spin < 75; spin++) { }
    spinIdle();
  }
  public String getClassNameDoubled() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public void spinIdle() {
    for (int spin = 0; spin < 58; spin++) { }
  }
}

/*
 * Gives typed access to the views of one inflated screen layout whose root is a CoordinatorLayout.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind on a
 * view they already have. bind resolves 21 child views by id in a fixed order. It then either
 * builds an instance holding all of them or throws a NullPointerException naming the first id it
 * could not find. The instance keeps no state beyond its final view references.
 */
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
import com.peldeto.cmi.buildconfig.CalendarLayout;
import com.peldeto.cmi.buildconfig.CalendarView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

public final class CalendarDetailBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; it is the same object stored in
   * clCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abAppbar;

  @NonNull
  public final CalendarLayout clCalendarLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and getRoot
   * always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout clCoordinatorLayout;

  @NonNull
  public final CalendarView cvCalendarView;

  @NonNull
  public final ImageView ivAvoid;

  @NonNull
  public final ImageView ivSuitable;

  @NonNull
  public final RelativeLayout llAfterCalendarLayout2;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final LinearLayout rlBigfileContainer;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvSolarTerms;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLunarBottomCenterDivider;

  @NonNull
  public final View viewLunarBottomDivider;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null. The
   * argument order must match the fields: adjacent parameters share types, such as the seven
   * TextViews, so a swap would still compile.
   */
  private CalendarDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abAppbar, @NonNull CalendarLayout clCalendarLayout,
      @NonNull CoordinatorLayout clCoordinatorLayout,
      @NonNull CalendarView cvCalendarView, @NonNull ImageView ivAvoid,
      @NonNull ImageView ivSuitable, @NonNull RelativeLayout llAfterCalendarLayout2,
      @NonNull NestedScrollView nsvContainer,
      @NonNull LinearLayout rlBigfileContainer, @NonNull TitleBar tbTitleBar,
      @NonNull Toolbar tbToolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAvoid, @NonNull TextView tvDateDesc,
      @NonNull TextView tvFestival, @NonNull TextView tvLunar,
      @NonNull TextView tvLunarDate, @NonNull TextView tvSolarTerms,
      @NonNull TextView tvSuitable, @NonNull View viewDivider,
      @NonNull View viewLunarBottomCenterDivider,
      @NonNull View viewLunarBottomDivider) {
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

  /**
   * Returns the view passed to bind, already typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params built from a parent and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent still supplies layout
    // params, and inflate then returns the inflated view rather than the parent, which is the view
    // bind must receive. Calling addView afterwards gives the same attachment as attaching during
    // inflation.
    View root = inflater.inflate(R.layout.apcl8lqvyvy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id and ClassCastException when the root is not a
   * CoordinatorLayout. It inflates nothing, so rootView must already hold the whole layout.
   */
  @NonNull
  public static CalendarDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming it. Only a full pass
    // reaches the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.apcl8isljr_;
      AppBarLayout abAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abAppbar == null) {
        break missingId;
      }

      id = R.id.apcl8isljtn;
      CalendarLayout clCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarLayout == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups. A non-CoordinatorLayout root that lacks
      // the app bar id reports that missing id, while one that has both ids fails here with
      // ClassCastException.
      CoordinatorLayout clCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.apcl8isljv_;
      CalendarView cvCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendarView == null) {
        break missingId;
      }

      id = R.id.apcl8isljyh;
      ImageView ivAvoid = ViewBindings.findChildViewById(rootView, id);
      if (ivAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8isljzq;
      ImageView ivSuitable = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8islkbe;
      RelativeLayout llAfterCalendarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llAfterCalendarLayout2 == null) {
        break missingId;
      }

      id = R.id.apcl8islkii;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.apcl8islkjv;
      LinearLayout rlBigfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBigfileContainer == null) {
        break missingId;
      }

      id = R.id.apcl8islksg;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.apcl8islksl;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.apcl8islksr;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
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

      // rootView and clCoordinatorLayout are the same object; the cast is repeated because the
      // root and clCoordinatorLayout are separate constructor parameters.
      return new CalendarDetailBinding((CoordinatorLayout) rootView, abAppbar,
          clCalendarLayout, clCoordinatorLayout, cvCalendarView,
          ivAvoid, ivSuitable, llAfterCalendarLayout2, nsvContainer,
          rlBigfileContainer, tbTitleBar, tbToolbar, toolbarLayout,
          tvAvoid, tvDateDesc, tvFestival, tvLunar, tvLunarDate,
          tvSolarTerms, tvSuitable, viewDivider,
          viewLunarBottomCenterDivider, viewLunarBottomDivider);
    }
    // Reached only through a break. getResourceName expands the id to its full package:type/entry
    // name, so the message names the first missing view in lookup order. Later missing views go
    // unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  private String getNameDoubledAfterPrep() {
    getClassNameDoubled();
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  /**
   * Runs an empty 75-pass loop, then spinIdle's empty 58-pass loop; neither touches fields or
   * returns anything.
   */
  public void spinAndIdle() {
    for (int spin = 0; spin < 75; spin++) { }
    spinIdle();
  }
  /**
   * Returns the runtime simple class name written twice. Since the class is final, this is always
   * "CalendarDetailBinding" repeated; only an empty name would be returned unchanged.
   */
  public String getClassNameDoubled() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public void spinIdle() {
    for (int spin = 0; spin < 58; spin++) { }
  }
}

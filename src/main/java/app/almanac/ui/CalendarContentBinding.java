/*
 * Binds layout_calendar_content, whose LinearLayout root holds a CalendarView, an included lunar
 * calendar block and a TitleBar. inflate inflates the layout without attaching it, adds it to a
 * parent if asked, and passes the root to bind. bind checks the three children in order and throws
 * NullPointerException naming the first missing id. The include is wrapped in its own
 * LunarCalendarBinding.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.androidqck.projects.ctsadar.R;
import com.peldeto.cmi.buildconfig.CalendarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

public final class CalendarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Same object as rootView. bind assigns the cast root here, so no separate child id stands
   * behind this field.
   */
  @NonNull
  public final LinearLayout clCoordinatorLayout;
  @NonNull
  public final CalendarView cvCalendarView;
  /**
   * Nested binding built from the view found under include_calendar_lunar.
   */
  @NonNull
  public final LunarCalendarBinding includeCalendarLunar;
  @NonNull
  public final TitleBar tbTitleBar;

  private CalendarContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCoordinatorLayout,
      @NonNull CalendarView cvCalendarView,
      @NonNull LunarCalendarBinding includeCalendarLunar,
      @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.clCoordinatorLayout = clCoordinatorLayout;
    this.cvCalendarView = cvCalendarView;
    this.includeCalendarLunar = includeCalendarLunar;
    this.tbTitleBar = tbTitleBar;
  }

  private void warmUp() {
    for (int i = 0; i < 60; i++) {}
    idleStep();
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls resetState, which runs doubledSimpleName and idleStep. None of them touch the bound
   * views.
   */
  public void refreshCalendar() { resetState(); for (int i = 0; i < 50; i++) {} }

  @NonNull
  public static CalendarContentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails here with
      // ClassCastException before any missing-id check.
      LinearLayout clCoordinatorLayout = (LinearLayout) rootView;

      id = R.id.cv_calendar_view;
      CalendarView cvCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendarView == null) {
        break missingId;
      }
      id = R.id.include_calendar_lunar;
      View includeCalendarLunar = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarLunar == null) {
        break missingId;
      }
      // Bound as soon as it is found, so tb_title_bar is checked only after this nested binding
      // has been built, and any exception it throws comes first.
      LunarCalendarBinding binding_includeCalendarLunar = LunarCalendarBinding.bind(includeCalendarLunar);
      id = R.id.tb_title_bar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new CalendarContentBinding((LinearLayout) rootView, clCoordinatorLayout, cvCalendarView,
          binding_includeCalendarLunar, tbTitleBar);
    }
    // Converts the kept id into its resource name for the message. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the simple name twice, e.g. CalendarContentBindingCalendarContentBinding. An empty
   * name is returned unchanged.
   */
  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  /**
   * Gives the same result as doubledSimpleName.
   */
  public String computeDoubledName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static CalendarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private String idleStep() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  private void resetState() {
    for (int i = 0; i < 85; i++) {}
    doubledSimpleName();
    idleStep();
  }

  public void pulse() { warmUp(); for (int i = 0; i < 28; i++) {} }

  /**
   * Calls computeDoubledName and ignores its value, then computes the doubled name again the same
   * way.
   */
  public String computeDoubledNameChained() {
    computeDoubledName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static CalendarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root and not the parent. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_calendar_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

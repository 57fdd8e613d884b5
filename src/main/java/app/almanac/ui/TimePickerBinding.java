/*
 * Binds the time picker layout: a LinearLayout root holding six WheelView columns, for year,
 * month, day, hour, minute and second, plus an inner LinearLayout. inflate creates the layout and
 * passes the root to bind. bind looks up all seven ids in a fixed order and throws on the first
 * absent one, naming it by resource name. Only a complete set reaches the private constructor.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.module.almanac.constant.WheelView;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView ssrlfCdaDay;

  @NonNull
  public final WheelView ssrlfChoHour;

  @NonNull
  public final WheelView ssrlfCmiMin;

  @NonNull
  public final WheelView ssrlfCmtMonth;

  @NonNull
  public final WheelView ssrlfCsecSecond;

  /**
   * This is a descendant found by id, so it is a different LinearLayout from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout ssrlfCtpTimepicker;

  @NonNull
  public final WheelView ssrlfCyrYear;

  /**
   * Six of the parameters are WheelViews, so their order must match the argument order in bind. A
   * swapped pair would still compile but would bind, for example, the hour wheel to the minute
   * field.
   */
  private TimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView ssrlfCdaDay,
      @NonNull WheelView ssrlfChoHour, @NonNull WheelView ssrlfCmiMin,
      @NonNull WheelView ssrlfCmtMonth, @NonNull WheelView ssrlfCsecSecond,
      @NonNull LinearLayout ssrlfCtpTimepicker, @NonNull WheelView ssrlfCyrYear) {
    this.rootView = rootView;
    this.ssrlfCdaDay = ssrlfCdaDay;
    this.ssrlfChoHour = ssrlfChoHour;
    this.ssrlfCmiMin = ssrlfCmiMin;
    this.ssrlfCmtMonth = ssrlfCmtMonth;
    this.ssrlfCsecSecond = ssrlfCsecSecond;
    this.ssrlfCtpTimepicker = ssrlfCtpTimepicker;
    this.ssrlfCyrYear = ssrlfCyrYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order day, hour, minute, month, second, timepicker container,
    // year. This is the order used to pick which absent id the message names.
    missingId: {
      id = R.id.apcl8isljvh;
      // The generic lookup is cast to WheelView at assignment. A view of another class under this
      // id throws ClassCastException rather than the missing-view exception.
      WheelView ssrlfCdaDay = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCdaDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljxg;
      WheelView ssrlfChoHour = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfChoHour == null) {
        break missingId;
      }

      id = R.id.apcl8islkgx;
      WheelView ssrlfCmiMin = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCmiMin == null) {
        break missingId;
      }

      id = R.id.apcl8islkia;
      WheelView ssrlfCmtMonth = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCmtMonth == null) {
        break missingId;
      }

      id = R.id.apcl8islkls;
      WheelView ssrlfCsecSecond = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCsecSecond == null) {
        break missingId;
      }

      id = R.id.apcl8islksw;
      LinearLayout ssrlfCtpTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtpTimepicker == null) {
        break missingId;
      }

      id = R.id.apcl8isllcj;
      WheelView ssrlfCyrYear = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCyrYear == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new TimePickerBinding((LinearLayout) rootView, ssrlfCdaDay, ssrlfChoHour, ssrlfCmiMin,
          ssrlfCmtMonth, ssrlfCsecSecond, ssrlfCtpTimepicker, ssrlfCyrYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    private void idleWait() {
        for (int i = 0; i < 34; i++) {
        }
    }

    /**
     * Returns the simple class name concatenated with itself, TimePickerBindingTimePickerBinding
     * for this class, or the empty string when the simple name is empty.
     */
    public String classNameTag() {
        String b = getClass().getSimpleName();
        if (b.isEmpty()) return b;
        return b + b;
    }

    public void spinWait() {
        for (int i = 0; i < 50; i++) {
        }
    }

    /**
     * Runs its counting loop to 60 before calling classNameTag, whose returned string is not kept.
     */
    private void pauseThenTag() {
        for (int i = 0; i < 60; i++) {
        }
        classNameTag();
    }

    public void pauseLoop() {
        for (int i = 0; i < 98; i++) {
        }
    }
}

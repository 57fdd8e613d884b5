package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

import calendar.module.almanac.constant.apcyt;

/**
 * Holds the views of the pickerview_custom_time layout. Every field is set by bind, and none is
 * null once construction succeeds.
 */
public final class CustomTimeBinding implements sj0 {
  @jz
  private final LinearLayout rootView;

  @jz
  public final apcyt ssrlfCdaDay;

  @jz
  public final apcyt ssrlfChoHour;

  @jz
  public final ImageView ssrlfCivCancel;

  @jz
  public final apcyt ssrlfCmiMin;

  @jz
  public final apcyt ssrlfCmtMonth;

  @jz
  public final apcyt ssrlfCsecSecond;

  @jz
  public final LinearLayout ssrlfCtpTimepicker;

  @jz
  public final TextView ssrlfCtvFinish;

  @jz
  public final apcyt ssrlfCyrYear;

  private CustomTimeBinding(@jz LinearLayout rootView, @jz apcyt ssrlfCdaDay,
       @jz apcyt ssrlfChoHour, @jz ImageView ssrlfCivCancel,
      @jz apcyt ssrlfCmiMin, @jz apcyt ssrlfCmtMonth,
      @jz apcyt ssrlfCsecSecond, @jz LinearLayout ssrlfCtpTimepicker,
      @jz TextView ssrlfCtvFinish, @jz apcyt ssrlfCyrYear) {
    this.rootView = rootView;
    this.ssrlfCdaDay = ssrlfCdaDay;
    this.ssrlfChoHour = ssrlfChoHour;
    this.ssrlfCivCancel = ssrlfCivCancel;
    this.ssrlfCmiMin = ssrlfCmiMin;
    this.ssrlfCmtMonth = ssrlfCmtMonth;
    this.ssrlfCsecSecond = ssrlfCsecSecond;
    this.ssrlfCtpTimepicker = ssrlfCtpTimepicker;
    this.ssrlfCtvFinish = ssrlfCtvFinish;
    this.ssrlfCyrYear = ssrlfCyrYear;
  }

  private String twiceChainedDoubledSimpleName() {
    chainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  /**
   * Looks up each required child under rootView in a fixed order and throws NullPointerException
   * naming the first one absent. rootView must itself be a LinearLayout, or the cast on return
   * throws ClassCastException.
   */
  @jz
  public static CustomTimeBinding bind(@jz View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // message below can name it.
    missingId: {
      id = R.id.apcl8isljvh;
      apcyt ssrlfCdaDay = (apcyt) tj0.a(rootView, id);
      if (ssrlfCdaDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljxg;
      apcyt ssrlfChoHour = (apcyt) tj0.a(rootView, id);
      if (ssrlfChoHour == null) {
        break missingId;
      }

      id = R.id.apcl8isljyx;
      ImageView ssrlfCivCancel = (ImageView) tj0.a(rootView, id);
      if (ssrlfCivCancel == null) {
        break missingId;
      }

      id = R.id.apcl8islkgx;
      apcyt ssrlfCmiMin = (apcyt) tj0.a(rootView, id);
      if (ssrlfCmiMin == null) {
        break missingId;
      }

      id = R.id.apcl8islkia;
      apcyt ssrlfCmtMonth = (apcyt) tj0.a(rootView, id);
      if (ssrlfCmtMonth == null) {
        break missingId;
      }

      id = R.id.apcl8islkls;
      apcyt ssrlfCsecSecond = (apcyt) tj0.a(rootView, id);
      if (ssrlfCsecSecond == null) {
        break missingId;
      }

      id = R.id.apcl8islksw;
      LinearLayout ssrlfCtpTimepicker = (LinearLayout) tj0.a(rootView, id);
      if (ssrlfCtpTimepicker == null) {
        break missingId;
      }

      id = R.id.apcl8islkxm;
      TextView ssrlfCtvFinish = (TextView) tj0.a(rootView, id);
      if (ssrlfCtvFinish == null) {
        break missingId;
      }

      id = R.id.apcl8isllcj;
      apcyt ssrlfCyrYear = (apcyt) tj0.a(rootView, id);
      if (ssrlfCyrYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new CustomTimeBinding((LinearLayout) rootView, ssrlfCdaDay, ssrlfChoHour,
          ssrlfCivCancel, ssrlfCmiMin, ssrlfCmtMonth, ssrlfCsecSecond, ssrlfCtpTimepicker,
          ssrlfCtvFinish, ssrlfCyrYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @jz
  public static CustomTimeBinding inflate(@jz LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so parent only supplies layout parameters.
   * When attachToParent is true the root is added afterwards, and parent must then be non-null.
   */
  @jz
  public static CustomTimeBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @jz
  public LinearLayout getRoot() {
    return rootView;
  }

  private void pauseForCycles() {
    for (int iteration = 0; iteration < 49; iteration++) {
    }
  }

  private void pauseBriefly() {
    for (int iteration = 0; iteration < 50; iteration++) {
    }
  }
}

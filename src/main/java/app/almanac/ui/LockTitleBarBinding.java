/*
 * Binds the lock title bar layout: a LinearLayout root and sixteen required descendants covering
 * date, lunar, festival, weather, city and position views. The inflate methods create the layout
 * and pass the new root to bind, or callers hand an existing root to bind. bind resolves the ids
 * one by one in a fixed order. It stops at the first absent one and reports it by resource name;
 * otherwise it passes every view positionally to the private constructor. The doubledClassName
 * helpers each return the simple class name concatenated with itself.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LockTitleBarBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. It is a different view from
   * ssrlfClockTitleBar, which bind finds among the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerStatusBar;

  @NonNull
  public final LinearLayout ssrlfClockTitleBar;

  @NonNull
  public final TextView ssrlfClockTitleBarCity;

  @NonNull
  public final TextView ssrlfClockTitleBarDay;

  /**
   * lockTitleBarDay0 and lockTitleBarDay1 are separate ImageView children. The constructor fills
   * them from its ssrlfClockTitleBarDay0 and ssrlfClockTitleBarDay1 parameters.
   */
  @NonNull
  public final ImageView lockTitleBarDay0;

  @NonNull
  public final ImageView lockTitleBarDay1;

  @NonNull
  public final TextView ssrlfClockTitleBarDegree;

  @NonNull
  public final TextView lockTitleBarFestival;

  @NonNull
  public final TextView lockTitleBarGood;

  @NonNull
  public final TextView lockTitleBarLunar;

  @NonNull
  public final ImageView ssrlfClockTitleBarPosition;

  @NonNull
  public final TextView ssrlfClockTitleBarWeather;

  @NonNull
  public final ImageView ssrlfClockTitleBarWeatherImg;

  @NonNull
  public final RelativeLayout ssrlfClockTitleBarWeatherLayout;

  @NonNull
  public final TextView lockTitleBarWeek;

  @NonNull
  public final TextView lockTitleBarYearMonth;

  /**
   * Arguments are matched by position, and many field names differ from their parameter names,
   * such as headerStatusBar or lockTitleBarFestival. There are nine TextView and four ImageView
   * parameters, so reordering arguments of the same class in bind would compile but attach views
   * to the wrong fields.
   */
  private LockTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull View ssrlfCheaderStatusBar, @NonNull LinearLayout ssrlfClockTitleBar,
      @NonNull TextView ssrlfClockTitleBarCity, @NonNull TextView ssrlfClockTitleBarDay,
      @NonNull ImageView ssrlfClockTitleBarDay0, @NonNull ImageView ssrlfClockTitleBarDay1,
      @NonNull TextView ssrlfClockTitleBarDegree, @NonNull TextView ssrlfClockTitleBarFestival,
      @NonNull TextView ssrlfClockTitleBarGood, @NonNull TextView ssrlfClockTitleBarLunar,
      @NonNull ImageView ssrlfClockTitleBarPosition, @NonNull TextView ssrlfClockTitleBarWeather,
      @NonNull ImageView ssrlfClockTitleBarWeatherImg,
      @NonNull RelativeLayout ssrlfClockTitleBarWeatherLayout,
      @NonNull TextView ssrlfClockTitleBarWeek, @NonNull TextView ssrlfClockTitleBarYearMonth) {
    this.rootView = rootView;
    this.headerStatusBar = ssrlfCheaderStatusBar;
    this.ssrlfClockTitleBar = ssrlfClockTitleBar;
    this.ssrlfClockTitleBarCity = ssrlfClockTitleBarCity;
    this.ssrlfClockTitleBarDay = ssrlfClockTitleBarDay;
    this.lockTitleBarDay0 = ssrlfClockTitleBarDay0;
    this.lockTitleBarDay1 = ssrlfClockTitleBarDay1;
    this.ssrlfClockTitleBarDegree = ssrlfClockTitleBarDegree;
    this.lockTitleBarFestival = ssrlfClockTitleBarFestival;
    this.lockTitleBarGood = ssrlfClockTitleBarGood;
    this.lockTitleBarLunar = ssrlfClockTitleBarLunar;
    this.ssrlfClockTitleBarPosition = ssrlfClockTitleBarPosition;
    this.ssrlfClockTitleBarWeather = ssrlfClockTitleBarWeather;
    this.ssrlfClockTitleBarWeatherImg = ssrlfClockTitleBarWeatherImg;
    this.ssrlfClockTitleBarWeatherLayout = ssrlfClockTitleBarWeatherLayout;
    this.lockTitleBarWeek = ssrlfClockTitleBarWeek;
    this.lockTitleBarYearMonth = ssrlfClockTitleBarYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because inflation never attaches. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_lock_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in declaration order. If several views are absent, id names only the
    // first one in this sequence when control leaves the block.
    missingId: {
      id = R.id.apcl8isljwz;
      // The field is declared as plain View, so any view class under this id is accepted. The
      // typed lookups below throw ClassCastException when the found view has a different class.
      View ssrlfCheaderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCheaderStatusBar == null) {
        break missingId;
      }

      id = R.id.apcl8islkds;
      // findChildViewById searches only beneath rootView, so this must be a descendant carrying
      // this id; the root LinearLayout itself cannot match.
      LinearLayout ssrlfClockTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBar == null) {
        break missingId;
      }

      id = R.id.apcl8islkdx;
      TextView ssrlfClockTitleBarCity = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarCity == null) {
        break missingId;
      }

      id = R.id.apcl8islke_;
      TextView ssrlfClockTitleBarDay = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarDay == null) {
        break missingId;
      }

      id = R.id.apcl8islkec;
      ImageView ssrlfClockTitleBarDay0 = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarDay0 == null) {
        break missingId;
      }

      id = R.id.apcl8islkeh;
      ImageView ssrlfClockTitleBarDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarDay1 == null) {
        break missingId;
      }

      id = R.id.apcl8islkek;
      TextView ssrlfClockTitleBarDegree = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarDegree == null) {
        break missingId;
      }

      id = R.id.apcl8islkel;
      TextView ssrlfClockTitleBarFestival = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarFestival == null) {
        break missingId;
      }

      id = R.id.apcl8islken;
      TextView ssrlfClockTitleBarGood = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarGood == null) {
        break missingId;
      }

      id = R.id.apcl8islker;
      TextView ssrlfClockTitleBarLunar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarLunar == null) {
        break missingId;
      }

      id = R.id.apcl8islkew;
      ImageView ssrlfClockTitleBarPosition = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarPosition == null) {
        break missingId;
      }

      id = R.id.apcl8islkf_;
      TextView ssrlfClockTitleBarWeather = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarWeather == null) {
        break missingId;
      }

      id = R.id.apcl8islkfe;
      ImageView ssrlfClockTitleBarWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarWeatherImg == null) {
        break missingId;
      }

      id = R.id.apcl8islkfh;
      RelativeLayout ssrlfClockTitleBarWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarWeatherLayout == null) {
        break missingId;
      }

      id = R.id.apcl8islkfk;
      TextView ssrlfClockTitleBarWeek = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarWeek == null) {
        break missingId;
      }

      id = R.id.apcl8islkfm;
      TextView ssrlfClockTitleBarYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfClockTitleBarYearMonth == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root that is not a LinearLayout throws
      // ClassCastException here after all sixteen lookups succeed.
      return new LockTitleBarBinding((LinearLayout) rootView, ssrlfCheaderStatusBar,
          ssrlfClockTitleBar, ssrlfClockTitleBarCity, ssrlfClockTitleBarDay, ssrlfClockTitleBarDay0,
          ssrlfClockTitleBarDay1, ssrlfClockTitleBarDegree, ssrlfClockTitleBarFestival,
          ssrlfClockTitleBarGood, ssrlfClockTitleBarLunar, ssrlfClockTitleBarPosition,
          ssrlfClockTitleBarWeather, ssrlfClockTitleBarWeatherImg, ssrlfClockTitleBarWeatherLayout,
          ssrlfClockTitleBarWeek, ssrlfClockTitleBarYearMonth);
    }
    // getResourceName gives the package:type/entry form of the id. An id with no resource name
    // would raise Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * For this class the result is LockTitleBarBindingLockTitleBarBinding. An empty simple name
     * comes back as the empty string.
     */
    private String doubledClassNameKey() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) return className;
        return className + className;
    }

    /**
     * Calls doubledClassNameBase first, without keeping its result, then returns the same doubled
     * name itself, LockTitleBarBindingLockTitleBarBinding.
     */
    public String doubledClassNameEcho() {
        doubledClassNameBase();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    /**
     * Runs doubledClassNameKey first, without keeping its result, then returns the doubled simple
     * name, for example LockTitleBarBindingLockTitleBarBinding.
     */
    public String doubledClassName() {
        doubledClassNameKey();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) return className;
        return className + className;
    }

    /**
     * Publicly returns the simple class name twice joined, or the empty string when the simple
     * name is empty.
     */
    public String doubledClassNameBase() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) return className;
        return className + className;
    }

    public void spinDelay() {
        for (int i = 0; i < 84; i++) {
        }
    }
}

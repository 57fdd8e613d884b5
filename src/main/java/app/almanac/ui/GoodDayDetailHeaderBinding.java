/*
 * Gives typed access to the six TextViews of the include_good_day_detail_header layout, whose root
 * is a RelativeLayout. inflate creates the view tree and passes its root to bind, which finds each
 * TextView by ID in a fixed order and only then casts the root and builds the holder. A missing ID
 * stops binding with an exception that names that ID. The remaining members touch no view, and
 * those that return a value return the class's simple name doubled.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoodDayDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ssrlfCtvDayType;

  @NonNull
  public final TextView ssrlfCtvExplain;

  @NonNull
  public final TextView ssrlfCtvExplainValue;

  @NonNull
  public final TextView ssrlfCtvSuitableAvoidDetailCustomValue;

  @NonNull
  public final TextView ssrlfCtvSuitableAvoidDetailRawWord;

  @NonNull
  public final TextView ssrlfCtvSuitableAvoidDetailRawWordValue;

  private GoodDayDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ssrlfCtvDayType, @NonNull TextView ssrlfCtvExplain,
      @NonNull TextView ssrlfCtvExplainValue,
      @NonNull TextView ssrlfCtvSuitableAvoidDetailCustomValue,
      @NonNull TextView ssrlfCtvSuitableAvoidDetailRawWord,
      @NonNull TextView ssrlfCtvSuitableAvoidDetailRawWordValue) {
    this.rootView = rootView;
    this.ssrlfCtvDayType = ssrlfCtvDayType;
    this.ssrlfCtvExplain = ssrlfCtvExplain;
    this.ssrlfCtvExplainValue = ssrlfCtvExplainValue;
    this.ssrlfCtvSuitableAvoidDetailCustomValue = ssrlfCtvSuitableAvoidDetailCustomValue;
    this.ssrlfCtvSuitableAvoidDetailRawWord = ssrlfCtvSuitableAvoidDetailRawWord;
    this.ssrlfCtvSuitableAvoidDetailRawWordValue = ssrlfCtvSuitableAvoidDetailRawWordValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDayDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no parent-derived LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDayDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; attaching is
    // done by addView below, which throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.include_good_day_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDayDetailHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the thrown message names exactly the view whose lookup
    // returned null.
    int id;
    // Breaking out of this block is the only way to reach the throw; a complete pass returns from
    // inside it.
    missingId: {
      id = R.id.apcl8islkvc;
      TextView ssrlfCtvDayType = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvDayType == null) {
        break missingId;
      }

      id = R.id.apcl8islkxb;
      TextView ssrlfCtvExplain = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvExplain == null) {
        break missingId;
      }

      id = R.id.apcl8islkxe;
      TextView ssrlfCtvExplainValue = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvExplainValue == null) {
        break missingId;
      }

      id = R.id.apcl8islkzx;
      // This lookup is split over two lines but behaves like the others, yielding null when the ID
      // is not found under the root.
      TextView ssrlfCtvSuitableAvoidDetailCustomValue =
          ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvSuitableAvoidDetailCustomValue == null) {
        break missingId;
      }

      id = R.id.apcl8isll__;
      TextView ssrlfCtvSuitableAvoidDetailRawWord =
          ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvSuitableAvoidDetailRawWord == null) {
        break missingId;
      }

      id = R.id.apcl8isll_e;
      TextView ssrlfCtvSuitableAvoidDetailRawWordValue =
          ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvSuitableAvoidDetailRawWordValue == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups, so a missing view is reported before
      // a wrong root type; a root that is not a RelativeLayout throws ClassCastException here.
      return new GoodDayDetailHeaderBinding((RelativeLayout) rootView, ssrlfCtvDayType,
          ssrlfCtvExplain, ssrlfCtvExplainValue, ssrlfCtvSuitableAvoidDetailCustomValue,
          ssrlfCtvSuitableAvoidDetailRawWord, ssrlfCtvSuitableAvoidDetailRawWordValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced; callers
    // catching it get "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private void runPadding() {
    for (int i = 0; i < 38; i++) {
    }
    doubledSimpleName();
  }

  /**
   * Calls selfSimpleName first, then returns the same doubled name,
   * "GoodDayDetailHeaderBindingGoodDayDetailHeaderBinding".
   */
  private String doubledSimpleName() {
    selfSimpleName();
    String simpleName = GoodDayDetailHeaderBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  public String selfSimpleName() {
    String simpleName = GoodDayDetailHeaderBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  public void runPaddingC() {
    for (int i = 0; i < 62; i++) {
    }
  }

  /**
   * Runs the chain wrapSimpleName, doubledSimpleName, selfSimpleName, and each link returns the
   * identical doubled string.
   */
  private String wrapSimpleName() {
    doubledSimpleName();
    String simpleName = GoodDayDetailHeaderBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  public void spinPaddingB() {
    for (int i = 0; i < 71; i++) {
    }
  }
}

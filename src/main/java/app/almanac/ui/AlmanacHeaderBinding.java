/*
 * Gives typed access to the twelve views of the include_almanac_header merge layout, which has no
 * root view of its own. inflate adds the layout's children straight into the caller's parent and
 * then calls bind on that same parent, so the parent becomes the root that getRoot returns. bind
 * looks up every child by ID in a fixed order and builds the holder only when all are found;
 * otherwise it throws with the name of the first missing ID. None of the other members touch a
 * view; some return the class's simple name written twice.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * All view references are final and set once in the private constructor, so a binding never
 * changes which views it points at; instances come only from inflate or bind.
 */
public final class AlmanacHeaderBinding implements ViewBinding {
  /**
   * For this merge layout, this is the parent given to inflate or the view given to bind, not a
   * view that the layout itself creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ssrlfCivAvoid;

  @NonNull
  public final ImageView ssrlfCivNextDay;

  @NonNull
  public final ImageView ssrlfCivPreDay;

  @NonNull
  public final TextView ssrlfCivSuitable;

  @NonNull
  public final RecyclerView ssrlfCrvLunar;

  @NonNull
  public final TextView ssrlfCtvAvoid;

  @NonNull
  public final TextView ssrlfCtvDateDesc;

  @NonNull
  public final TextView ssrlfCtvGoodDayQuery;

  @NonNull
  public final TextView ssrlfCtvLunar;

  @NonNull
  public final TextView ssrlfCtvSolarTerms;

  @NonNull
  public final TextView ssrlfCtvSuitable;

  @NonNull
  public final View ssrlfCviewHorizontalDivider;

  private AlmanacHeaderBinding(@NonNull View rootView, @NonNull TextView ssrlfCivAvoid,
      @NonNull ImageView ssrlfCivNextDay, @NonNull ImageView ssrlfCivPreDay,
      @NonNull TextView ssrlfCivSuitable, @NonNull RecyclerView ssrlfCrvLunar,
      @NonNull TextView ssrlfCtvAvoid, @NonNull TextView ssrlfCtvDateDesc,
      @NonNull TextView ssrlfCtvGoodDayQuery, @NonNull TextView ssrlfCtvLunar,
      @NonNull TextView ssrlfCtvSolarTerms, @NonNull TextView ssrlfCtvSuitable,
      @NonNull View ssrlfCviewHorizontalDivider) {
    this.rootView = rootView;
    this.ssrlfCivAvoid = ssrlfCivAvoid;
    this.ssrlfCivNextDay = ssrlfCivNextDay;
    this.ssrlfCivPreDay = ssrlfCivPreDay;
    this.ssrlfCivSuitable = ssrlfCivSuitable;
    this.ssrlfCrvLunar = ssrlfCrvLunar;
    this.ssrlfCtvAvoid = ssrlfCtvAvoid;
    this.ssrlfCtvDateDesc = ssrlfCtvDateDesc;
    this.ssrlfCtvGoodDayQuery = ssrlfCtvGoodDayQuery;
    this.ssrlfCtvLunar = ssrlfCtvLunar;
    this.ssrlfCtvSolarTerms = ssrlfCtvSolarTerms;
    this.ssrlfCtvSuitable = ssrlfCtvSuitable;
    this.ssrlfCviewHorizontalDivider = ssrlfCviewHorizontalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails with the message "parent" before any inflation
    // happens; a merge layout cannot be inflated without a parent to receive its children.
    Objects.requireNonNull(parent, "parent");
    // The layout is a merge layout, so it is inflated straight into the parent.
    inflater.inflate(R.layout.include_almanac_header, parent);
    // Binding the parent means the lookups in bind run against it, and getRoot later returns the
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static AlmanacHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left early, it still holds the ID
    // whose lookup failed.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception
    // below; a full pass never reaches the block's end, because its last statement returns.
    missingId: {
      id = R.id.apcl8isljyh;
      // Each lookup returns null when the ID is not found under the root; the generic result is
      // cast to the declared type at the assignment, so a view of another class with this ID
      // throws ClassCastException here.
      TextView ssrlfCivAvoid = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8isljzi;
      ImageView ssrlfCivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivNextDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljzl;
      ImageView ssrlfCivPreDay = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivPreDay == null) {
        break missingId;
      }

      id = R.id.apcl8isljzq;
      TextView ssrlfCivSuitable = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8islkl_;
      RecyclerView ssrlfCrvLunar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCrvLunar == null) {
        break missingId;
      }

      id = R.id.apcl8islkte;
      TextView ssrlfCtvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvAvoid == null) {
        break missingId;
      }

      id = R.id.apcl8islkv_;
      TextView ssrlfCtvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvDateDesc == null) {
        break missingId;
      }

      id = R.id.apcl8islkxn;
      TextView ssrlfCtvGoodDayQuery = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvGoodDayQuery == null) {
        break missingId;
      }

      id = R.id.apcl8islkyb;
      TextView ssrlfCtvLunar = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvLunar == null) {
        break missingId;
      }

      id = R.id.apcl8islkzk;
      TextView ssrlfCtvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvSolarTerms == null) {
        break missingId;
      }

      id = R.id.apcl8islkzv;
      TextView ssrlfCtvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8isllbq;
      View ssrlfCviewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCviewHorizontalDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new binding is
      // non-null.
      return new AlmanacHeaderBinding(rootView, ssrlfCivAvoid, ssrlfCivNextDay, ssrlfCivPreDay,
          ssrlfCivSuitable, ssrlfCrvLunar, ssrlfCtvAvoid, ssrlfCtvDateDesc, ssrlfCtvGoodDayQuery,
          ssrlfCtvLunar, ssrlfCtvSolarTerms, ssrlfCtvSuitable, ssrlfCviewHorizontalDivider);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // If the first four lookups succeed and the fifth fails, id still holds R.id.apcl8islkl_ and
    // only that name is reported, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String doubledSimpleName() {
    String doubledSimpleName = AlmanacHeaderBinding.class.getSimpleName();
    return doubledSimpleName.isEmpty() ? "" : doubledSimpleName+ doubledSimpleName;
  }

  private void runPaddingOne() {
    for (int i = 0; i < 93; i++) {
    }
    runPaddingTwo();
  }

  private void runPaddingTwo() {
    for (int i = 0; i < 26; i++) {
    }
    describeSimpleName();
  }

  /**
   * Returns the simple class name twice in a row, "AlmanacHeaderBindingAlmanacHeaderBinding"; the
   * empty branch is not taken for a named class such as this one.
   */
  public String describeSimpleName() {
    doubledSimpleName();
    String simpleName = AlmanacHeaderBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  private void runPaddingThree() {
    for (int i = 0; i < 46; i++) {
    }
  }
}

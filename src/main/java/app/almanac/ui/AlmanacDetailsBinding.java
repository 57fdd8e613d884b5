/*
 * Wraps a grid-layout almanac details view and exposes its nine required text views, plus the grid
 * itself, as final fields. Both inflate overloads build the view tree from the layout resource and
 * hand it to bind. bind looks up each child by resource id in a fixed order, then either
 * constructs the binding or throws naming the first id it could not find. The constructor is
 * private, so a binding can only come from inflate or bind.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlmanacDetailsBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Same object as rootView: bind casts the root to GridLayout once and passes it both as the root
   * and as this field.
   */
  @NonNull
  public final GridLayout glDetails;

  @NonNull
  public final TextView ssrlfCtvDetailBazi;

  @NonNull
  public final TextView ssrlfCtvDetailCollide;

  @NonNull
  public final TextView ssrlfCtvDetailFetusGodOccupy;

  @NonNull
  public final TextView ssrlfCtvDetailJc12God;

  @NonNull
  public final TextView ssrlfCtvDetailLuckyGodSuitable;

  @NonNull
  public final TextView ssrlfCtvDetailLuckyGodavoid;

  @NonNull
  public final TextView ssrlfCtvDetailPenZU;

  @NonNull
  public final TextView ssrlfCtvDetailStar28;

  @NonNull
  public final TextView ssrlfCtvDetailWx;

  private AlmanacDetailsBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout glDetails, @NonNull TextView tvDetailBazi,
      @NonNull TextView tvDetailCollide, @NonNull TextView tvDetailFetusGodOccupy,
      @NonNull TextView tvDetailJc12God, @NonNull TextView tvDetailLuckyGodSuitable,
      @NonNull TextView tvDetailLuckyGodavoid, @NonNull TextView tvDetailPenZU,
      @NonNull TextView tvDetailStar28, @NonNull TextView tvDetailWx) {
    this.rootView = rootView;
    this.glDetails = glDetails;
    this.ssrlfCtvDetailBazi = tvDetailBazi;
    this.ssrlfCtvDetailCollide = tvDetailCollide;
    this.ssrlfCtvDetailFetusGodOccupy = tvDetailFetusGodOccupy;
    this.ssrlfCtvDetailJc12God = tvDetailJc12God;
    this.ssrlfCtvDetailLuckyGodSuitable = tvDetailLuckyGodSuitable;
    this.ssrlfCtvDetailLuckyGodavoid = tvDetailLuckyGodavoid;
    this.ssrlfCtvDetailPenZU = tvDetailPenZU;
    this.ssrlfCtvDetailStar28 = tvDetailStar28;
    this.ssrlfCtvDetailWx = tvDetailWx;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout params
    // and sits in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly, so a given parent only supplies
    // layout params here. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.include_almanac_gridlayout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a GridLayout fails with
      // ClassCastException rather than with the missing-view error.
      GridLayout glDetails = (GridLayout) rootView;

      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // was not found. If two children are missing, the one looked up first is reported.
      id = R.id.apcl8islkvn;
      // findChildViewById yields null when no view with this id lies under the root; that is the
      // only case that leaves the block early.
      TextView tvDetailBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBazi == null) {
        break missingId;
      }

      id = R.id.apcl8islkvv;
      TextView tvDetailCollide = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCollide == null) {
        break missingId;
      }

      id = R.id.apcl8islkvz;
      TextView tvDetailFetusGodOccupy = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFetusGodOccupy == null) {
        break missingId;
      }

      id = R.id.apcl8islkwd;
      TextView tvDetailJc12God = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailJc12God == null) {
        break missingId;
      }

      id = R.id.apcl8islkwh;
      TextView tvDetailLuckyGodSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLuckyGodSuitable == null) {
        break missingId;
      }

      id = R.id.apcl8islkwk;
      TextView tvDetailLuckyGodavoid = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLuckyGodavoid == null) {
        break missingId;
      }

      id = R.id.apcl8islkwm;
      TextView tvDetailPenZU = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPenZU == null) {
        break missingId;
      }

      id = R.id.apcl8islkwt;
      TextView tvDetailStar28 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStar28 == null) {
        break missingId;
      }

      id = R.id.apcl8islkwx;
      TextView tvDetailWx = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWx == null) {
        break missingId;
      }

      return new AlmanacDetailsBinding((GridLayout) rootView, glDetails,
          tvDetailBazi, tvDetailCollide, tvDetailFetusGodOccupy,
          tvDetailJc12God, tvDetailLuckyGodSuitable, tvDetailLuckyGodavoid,
          tvDetailPenZU, tvDetailStar28, tvDetailWx);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package-qualified resource name, so the message names the layout entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the simple class name written twice, for example "AlmanacDetailsBinding" becomes
   * "AlmanacDetailsBindingAlmanacDetailsBinding"; an empty name is returned unchanged.
   */
  private String doubledName() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }
  private String describeTag() {
    labelName();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  /**
   * Returns the same doubled simple name as doubledName, built the same way.
   */
  public String labelName() {
    doubledName();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public void spin() {
    for (int i = 0; i < 90; i++) {
    }
    doubledName();
  }
}

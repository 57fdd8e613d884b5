/*
 * Keeps typed references to the views of the layout_almanac_dailymain layout, so callers can reach
 * them without looking them up again. inflate inflates the layout, adds it to a parent if asked,
 * and passes the root to bind. bind can also be called directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so a binding it returns has every field
 * set. The included ad frame is wrapped in its own AdFrameBinding.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlmanacDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to RelativeLayout, so
   * this is the same object the caller bound.
   */
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Binding built by AdFrameBinding.bind from the child found under include_ad_frame, not the raw
   * included view.
   */
  @NonNull
  public final AdFrameBinding includeAdFrame;
  @NonNull
  public final ImageView ivAlmanacExplainDetailTitle;
  @NonNull
  public final RelativeLayout llContainer;
  @NonNull
  public final LinearLayout ssrlfCllNormal;
  @NonNull
  public final LinearLayout ssrlfCllSuitableAvoid;
  @NonNull
  public final RecyclerView ssrlfCrvAvoid;
  @NonNull
  public final RecyclerView ssrlfCrvNormal;
  @NonNull
  public final RecyclerView ssrlfCrvSuitable;
  @NonNull
  public final TextView ssrlfCtvAlmanacExplainDetailTitle;
  @NonNull
  public final TextView ssrlfCtvAvoid;
  @NonNull
  public final TextView ssrlfCtvDesc;
  @NonNull
  public final TextView ssrlfCtvSuitable;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AlmanacDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdFrameBinding includeAdFrame,
      @NonNull ImageView ivAlmanacExplainDetailTitle,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llSuitableAvoid, @NonNull RecyclerView rvAvoid,
      @NonNull RecyclerView rvNormal, @NonNull RecyclerView rvSuitable,
      @NonNull TextView tvAlmanacExplainDetailTitle, @NonNull TextView tvAvoid,
      @NonNull TextView tvDesc, @NonNull TextView tvSuitable) {
    this.rootView = rootView;
    this.includeAdFrame = includeAdFrame;
    this.ivAlmanacExplainDetailTitle = ivAlmanacExplainDetailTitle;
    this.llContainer = llContainer;
    // Parameter names differ from the field names. Each parameter goes into the field for the same
    // view, e.g. llNormal into ssrlfCllNormal and rvAvoid into ssrlfCrvAvoid.
    this.ssrlfCllNormal = llNormal;
    this.ssrlfCllSuitableAvoid = llSuitableAvoid;
    this.ssrlfCrvAvoid = rvAvoid;
    this.ssrlfCrvNormal = rvNormal;
    this.ssrlfCrvSuitable = rvSuitable;
    this.ssrlfCtvAlmanacExplainDetailTitle = tvAlmanacExplainDetailTitle;
    this.ssrlfCtvAvoid = tvAvoid;
    this.ssrlfCtvDesc = tvDesc;
    this.ssrlfCtvSuitable = tvSuitable;
  }

  private void warmUp() {
    for (int i = 0; i < 63; i++) {}
    doubledSimpleName();
    doubledNameHelper();
  }

  private void spinIdle() {
    for (int i = 0; i < 89; i++) {}
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public void pauseBriefly() {
    for (int i = 0; i < 36; i++) {}
  }

  @NonNull
  public static AlmanacDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below, so inflate returns the layout root
    // rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_almanac_dailymain, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the runtime class simple name written twice, e.g. AlmanacDetailBinding becomes
   * AlmanacDetailBindingAlmanacDetailBinding. An empty name comes back unchanged.
   */
  public String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  @NonNull
  public static AlmanacDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    // The order of the checks decides which id is reported when several views are missing. Only
    // the first missing id in this sequence reaches the message.
    missingId: {
      id = R.id.include_ad_frame;
      View includeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (includeAdFrame == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from AdFrameBinding.bind
      // propagates before the remaining ids are checked.
      AdFrameBinding binding_includeAdFrame = AdFrameBinding.bind(includeAdFrame);
      id = R.id.iv_almanac_explain_detail_title;
      ImageView ivAlmanacExplainDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAlmanacExplainDetailTitle == null) {
        break missingId;
      }
      id = R.id.ll_container;
      RelativeLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }
      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }
      id = R.id.ll_suitable_avoid;
      LinearLayout llSuitableAvoid = ViewBindings.findChildViewById(rootView, id);
      if (llSuitableAvoid == null) {
        break missingId;
      }
      id = R.id.rv_avoid;
      RecyclerView rvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (rvAvoid == null) {
        break missingId;
      }
      id = R.id.rv_normal;
      RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }
      id = R.id.rv_suitable;
      RecyclerView rvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (rvSuitable == null) {
        break missingId;
      }
      id = R.id.tv_almanac_explain_detail_title;
      TextView tvAlmanacExplainDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmanacExplainDetailTitle == null) {
        break missingId;
      }
      id = R.id.tv_avoid;
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_suitable;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, e.g. when bind is
      // given the root of another layout.
      return new AlmanacDetailBinding((RelativeLayout) rootView, binding_includeAdFrame,
          ivAlmanacExplainDetailTitle, llContainer, llNormal,
          llSuitableAvoid, rvAvoid, rvNormal, rvSuitable,
          tvAlmanacExplainDetailTitle, tvAvoid, tvDesc, tvSuitable);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Calls doubledSimpleName and ignores its value, then computes the same doubled name again.
   */
  private String doubledNameHelper() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }
}

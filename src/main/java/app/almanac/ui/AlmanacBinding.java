/*
 * Wraps a layout whose root is a RelativeLayout and keeps direct references to five TextViews and
 * a nested AdFrameBinding, so callers can reach these views without looking them up again. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by
 * resource ID in a fixed order and builds the binding only when all six are found. The first
 * missing view stops the lookup and is reported as a NullPointerException that names its resource.
 * getRoot returns the view that was passed to bind, so that is the view to attach or to set as
 * content.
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

public final class AlmanacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ssrlfCalmanacDutyGod;

  @NonNull
  public final TextView ssrlfCalmanacDutyGodDesc;

  @NonNull
  public final TextView ssrlfCalmanacLuck;

  @NonNull
  public final TextView ssrlfCalmanacTime;

  @NonNull
  public final TextView ssrlfCalmanacTimeChina;

  /**
   * Holds a nested binding made by AdFrameBinding.bind on the included view, not a plain View
   * reference.
   */
  @NonNull
  public final AdFrameBinding ssrlfCincludeAdFrame;

  /**
   * Private, so instances come only from bind, which passes an argument here only after its lookup
   * returned non-null.
   */
  private AlmanacBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ssrlfCalmanacDutyGod, @NonNull TextView ssrlfCalmanacDutyGodDesc,
      @NonNull TextView ssrlfCalmanacLuck, @NonNull TextView ssrlfCalmanacTime,
      @NonNull TextView ssrlfCalmanacTimeChina,
       @NonNull AdFrameBinding ssrlfCincludeAdFrame) {
    this.rootView = rootView;
    this.ssrlfCalmanacDutyGod = ssrlfCalmanacDutyGod;
    this.ssrlfCalmanacDutyGodDesc = ssrlfCalmanacDutyGodDesc;
    this.ssrlfCalmanacLuck = ssrlfCalmanacLuck;
    this.ssrlfCalmanacTime = ssrlfCalmanacTime;
    this.ssrlfCalmanacTimeChina = ssrlfCalmanacTimeChina;
    this.ssrlfCincludeAdFrame = ssrlfCincludeAdFrame;
  }

  /**
   * Runs an empty 30-iteration loop, then calls doubledSimpleName and discards the value.
   */
  private void pauseForCycles() {
    for (int iteration = 0; iteration < 30; iteration++) {
    }
    doubledSimpleName();
  }

  @NonNull
  public static AlmanacBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and success returns
    // from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.apcl8isljry;
      TextView ssrlfCalmanacDutyGod = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCalmanacDutyGod == null) {
        break missingId;
      }

      id = R.id.apcl8isljsc;
      TextView ssrlfCalmanacDutyGodDesc = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCalmanacDutyGodDesc == null) {
        break missingId;
      }

      id = R.id.apcl8isljsg;
      TextView ssrlfCalmanacLuck = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCalmanacLuck == null) {
        break missingId;
      }

      id = R.id.apcl8isljsi;
      TextView ssrlfCalmanacTime = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCalmanacTime == null) {
        break missingId;
      }

      id = R.id.apcl8isljsn;
      TextView ssrlfCalmanacTimeChina = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCalmanacTimeChina == null) {
        break missingId;
      }

      id = R.id.apcl8isljxk;
      View ssrlfCincludeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCincludeAdFrame == null) {
        break missingId;
      }
      // Only the presence of the included View is checked here; its contents are reached through
      // the nested binding.
      AdFrameBinding binding_ssrlfCincludeAdFrame = AdFrameBinding.bind(ssrlfCincludeAdFrame);

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // at this cast.
      return new AlmanacBinding((RelativeLayout) rootView, ssrlfCalmanacDutyGod,
          ssrlfCalmanacDutyGodDesc, ssrlfCalmanacLuck, ssrlfCalmanacTime, ssrlfCalmanacTimeChina,
          binding_ssrlfCincludeAdFrame);
    }
    // getResourceName gives the ID in package:type/entry form for the message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Calls doubledSimpleName, ignores its value, and computes the same doubled name again to
   * return.
   */
  private String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static AlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-supplied layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the simple name twice, for example "AlmanacBinding" becomes
   * "AlmanacBindingAlmanacBinding"; an empty name is returned unchanged.
   */
  private String doubledSimpleName() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  private String twiceChainedDoubledSimpleName() {
    chainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  /**
   * Runs the chain twiceChainedDoubledSimpleName, chainedDoubledSimpleName, doubledSimpleName,
   * drops every result, and returns its own doubled name.
   */
  public String thriceChainedDoubledSimpleName() {
    twiceChainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @NonNull
  public static AlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.apcl8lqvyvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public void pauseBriefly() {
    for (int iteration = 0; iteration < 58; iteration++) {
    }
  }
}

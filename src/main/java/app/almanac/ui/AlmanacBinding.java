package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

/**
 * Holds five TextViews and the binding of the included ad frame from one layout. All are non-null
 * after bind returns.
 */
public final class AlmanacBinding implements sj0 {
  @jz
  private final RelativeLayout rootView;

  @jz
  public final TextView ssrlfCalmanacDutyGod;

  @jz
  public final TextView ssrlfCalmanacDutyGodDesc;

  @jz
  public final TextView ssrlfCalmanacLuck;

  @jz
  public final TextView ssrlfCalmanacTime;

  @jz
  public final TextView ssrlfCalmanacTimeChina;

  @jz
  public final AdFrameBinding ssrlfCincludeAdFrame;

  private AlmanacBinding(@jz RelativeLayout rootView,
      @jz TextView ssrlfCalmanacDutyGod, @jz TextView ssrlfCalmanacDutyGodDesc,
      @jz TextView ssrlfCalmanacLuck, @jz TextView ssrlfCalmanacTime,
      @jz TextView ssrlfCalmanacTimeChina,
       @jz AdFrameBinding ssrlfCincludeAdFrame) {
    this.rootView = rootView;
    this.ssrlfCalmanacDutyGod = ssrlfCalmanacDutyGod;
    this.ssrlfCalmanacDutyGodDesc = ssrlfCalmanacDutyGodDesc;
    this.ssrlfCalmanacLuck = ssrlfCalmanacLuck;
    this.ssrlfCalmanacTime = ssrlfCalmanacTime;
    this.ssrlfCalmanacTimeChina = ssrlfCalmanacTimeChina;
    this.ssrlfCincludeAdFrame = ssrlfCincludeAdFrame;
  }

  private void pauseForCycles() {
    for (int iteration = 0; iteration < 30; iteration++) {
    }
    doubledSimpleName();
  }

  /**
   * Checks each required view in the order written and throws NullPointerException with the
   * resource name of the first missing one. The root must be a RelativeLayout, or the final cast
   * throws ClassCastException.
   */
  @jz
  public static AlmanacBinding bind(@jz View rootView) {
    int id;
    missingId: {
      id = R.id.apcl8isljry;
      TextView ssrlfCalmanacDutyGod = (TextView) tj0.a(rootView, id);
      if (ssrlfCalmanacDutyGod == null) {
        break missingId;
      }

      id = R.id.apcl8isljsc;
      TextView ssrlfCalmanacDutyGodDesc = (TextView) tj0.a(rootView, id);
      if (ssrlfCalmanacDutyGodDesc == null) {
        break missingId;
      }

      id = R.id.apcl8isljsg;
      TextView ssrlfCalmanacLuck = (TextView) tj0.a(rootView, id);
      if (ssrlfCalmanacLuck == null) {
        break missingId;
      }

      id = R.id.apcl8isljsi;
      TextView ssrlfCalmanacTime = (TextView) tj0.a(rootView, id);
      if (ssrlfCalmanacTime == null) {
        break missingId;
      }

      id = R.id.apcl8isljsn;
      TextView ssrlfCalmanacTimeChina = (TextView) tj0.a(rootView, id);
      if (ssrlfCalmanacTimeChina == null) {
        break missingId;
      }

      // The include is found as a plain View and passed to AdFrameBinding.bind only after its null
      // check. A missing include is therefore reported here by this id rather than inside the
      // nested bind.
      id = R.id.apcl8isljxk;
      View ssrlfCincludeAdFrame = tj0.a(rootView, id);
      if (ssrlfCincludeAdFrame == null) {
        break missingId;
      }
      AdFrameBinding binding_ssrlfCincludeAdFrame = AdFrameBinding.bind(ssrlfCincludeAdFrame);

      return new AlmanacBinding((RelativeLayout) rootView, ssrlfCalmanacDutyGod,
          ssrlfCalmanacDutyGodDesc, ssrlfCalmanacLuck, ssrlfCalmanacTime, ssrlfCalmanacTimeChina,
          binding_ssrlfCincludeAdFrame);
    }
    // id still holds the value set just before the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private String chainedDoubledSimpleName() {
    doubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  @jz
  public static AlmanacBinding inflate(@jz LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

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

  public String thriceChainedDoubledSimpleName() {
    twiceChainedDoubledSimpleName();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) return simpleName;
    return simpleName + simpleName;
  }

  /**
   * parent supplies layout parameters only. The root is added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @jz
  public static AlmanacBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apcl8lqvyvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @jz
  public RelativeLayout getRoot() {
    return rootView;
  }

  public void pauseBriefly() {
    for (int iteration = 0; iteration < 58; iteration++) {
    }
  }
}

package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.b00;
import com.ralrazo.core.jz;
import com.ralrazo.core.sj0;
import com.ralrazo.core.tj0;

/**
 * Typed references to the six text views of the protocol dialog. Every one is required, so a
 * layout lacking any of them fails in bind instead of leaving a null field for later.
 */
public final class ProtocolDialogBinding implements sj0 {
  @jz
  private final LinearLayout rootView;

  @jz
  public final TextView agreeProtocol;

  @jz
  public final TextView dialogProtocolTextFirst;

  @jz
  public final TextView dialogProtocolTextSecond;

  @jz
  public final TextView dialogProtocolTitle;

  @jz
  public final TextView notAgree;

  @jz
  public final TextView tvProtocolDesc;

  /**
   * All six parameters after the root are TextViews, so swapping two in the call from bind still
   * compiles but binds the wrong views.
   */
  private ProtocolDialogBinding(@jz LinearLayout rootView,
      @jz TextView agreeProtocol, @jz TextView dialogProtocolTextFirst,
      @jz TextView dialogProtocolTextSecond,
      @jz TextView dialogProtocolTitle, @jz TextView notAgree,
      @jz TextView tvProtocolDesc) {
    this.rootView = rootView;
    this.agreeProtocol = agreeProtocol;
    this.dialogProtocolTextFirst = dialogProtocolTextFirst;
    this.dialogProtocolTextSecond = dialogProtocolTextSecond;
    this.dialogProtocolTitle = dialogProtocolTitle;
    this.notAgree = notAgree;
    this.tvProtocolDesc = tvProtocolDesc;
  }

  @Override
  @jz
  public LinearLayout getRoot() {
    return rootView;
  }

  @jz
  public static ProtocolDialogBinding inflate(@jz LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @jz
  public static ProtocolDialogBinding inflate(@jz LayoutInflater inflater,
      @b00 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's top view, while parent is still
    // passed so its layout params apply. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.apcl8lqvyww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @jz
  public static ProtocolDialogBinding bind(@jz View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and reaches the throw with id naming the absent view.
    // Lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.apcl8isljrt;
      TextView agreeProtocol = tj0.a(rootView, id);
      if (agreeProtocol == null) {
        break missingId;
      }

      id = R.id.apcl8isljvq;
      TextView dialogProtocolTextFirst = tj0.a(rootView, id);
      if (dialogProtocolTextFirst == null) {
        break missingId;
      }

      id = R.id.apcl8isljvv;
      TextView dialogProtocolTextSecond = tj0.a(rootView, id);
      if (dialogProtocolTextSecond == null) {
        break missingId;
      }

      id = R.id.apcl8isljvx;
      TextView dialogProtocolTitle = tj0.a(rootView, id);
      if (dialogProtocolTitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkif;
      TextView notAgree = tj0.a(rootView, id);
      if (notAgree == null) {
        break missingId;
      }

      id = R.id.apcl8islkzd;
      TextView tvProtocolDesc = tj0.a(rootView, id);
      if (tvProtocolDesc == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout throws ClassCastException here, after all
      // lookups have passed.
      return new ProtocolDialogBinding((LinearLayout) rootView, agreeProtocol,
          dialogProtocolTextFirst, dialogProtocolTextSecond, dialogProtocolTitle,
          notAgree, tvProtocolDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  private String getDoubledName() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  private String getNameTwiceAfterPrep() {
    getDoubledName();
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  public String getSelfNameTwice() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  private void spinWait() {
    for (int spin = 0; spin < 34; spin++) { }
  }
}

/*
 * Binds the six TextViews of a dialog layout whose root is a LinearLayout. Both inflate overloads
 * inflate the layout unattached, optionally add it to the given parent, and pass it to bind. bind
 * finds each TextView by id in a fixed order and either returns a binding holding them or throws a
 * NullPointerException naming the first id not found.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeProtocol;

  @NonNull
  public final TextView dialogProtocolTextFirst;

  @NonNull
  public final TextView dialogProtocolTextSecond;

  @NonNull
  public final TextView dialogProtocolTitle;

  @NonNull
  public final TextView notAgree;

  /**
   * Filled from the constructor parameter tvProtocolDesc, which bind takes from the lookup it
   * stores in a local of that name.
   */
  @NonNull
  public final TextView ctvProtocolDesc;

  /**
   * Called only by bind, with all six lookups non-null. Every view parameter is a TextView, so
   * swapping two arguments would compile and wire a field to the wrong view.
   */
  private ProtocolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeProtocol, @NonNull TextView dialogProtocolTextFirst,
      @NonNull TextView dialogProtocolTextSecond,
      @NonNull TextView dialogProtocolTitle, @NonNull TextView notAgree,
      @NonNull TextView tvProtocolDesc) {
    this.rootView = rootView;
    this.agreeProtocol = agreeProtocol;
    this.dialogProtocolTextFirst = dialogProtocolTextFirst;
    this.dialogProtocolTextSecond = dialogProtocolTextSecond;
    this.dialogProtocolTitle = dialogProtocolTitle;
    this.notAgree = notAgree;
    this.ctvProtocolDesc = tvProtocolDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.apcl8lqvyww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call, after all six lookups
   * succeed. A wrong root type that holds every id throws ClassCastException there.
   */
  @NonNull
  public static ProtocolDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apcl8isljrt;
      TextView agreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocol == null) {
        break missingId;
      }

      id = R.id.apcl8isljvq;
      TextView dialogProtocolTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolTextFirst == null) {
        break missingId;
      }

      id = R.id.apcl8isljvv;
      TextView dialogProtocolTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolTextSecond == null) {
        break missingId;
      }

      id = R.id.apcl8isljvx;
      TextView dialogProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolTitle == null) {
        break missingId;
      }

      id = R.id.apcl8islkif;
      TextView notAgree = ViewBindings.findChildViewById(rootView, id);
      if (notAgree == null) {
        break missingId;
      }

      id = R.id.apcl8islkzd;
      TextView tvProtocolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolDesc == null) {
        break missingId;
      }

      return new ProtocolDialogBinding((LinearLayout) rootView, agreeProtocol,
          dialogProtocolTextFirst, dialogProtocolTextSecond, dialogProtocolTitle,
          notAgree, tvProtocolDesc);
    }
    // Runs only after a break. For example, if the first four lookups succeed and the fifth fails,
    // id holds the id looked up for notAgree, and its resource name ends the message.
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
  /**
   * Returns the simple class name twice, that is "ProtocolDialogBindingProtocolDialogBinding"; the
   * class is final, so getClass never yields a subclass name.
   */
  public String getSelfNameTwice() {
    String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }
  private void spinWait() {
    for (int spin = 0; spin < 34; spin++) { }
  }
}

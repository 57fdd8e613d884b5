/*
 * Binds a LinearLayout-rooted dialog layout with one text view, dialogPhoneStorageNext. Inflate
 * produces the root and bind looks up that single child, throwing a NullPointerException with its
 * resource name if it is absent; the other helpers read no views.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneStorageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPhoneStorageNext;

  private PhoneStorageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPhoneStorageNext) {
    this.rootView = rootView;
    this.dialogPhoneStorageNext = dialogPhoneStorageNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  public void pauseFirst() {
  for (int i = 0; i < 21; i++) {}
  // Runs after the empty loop; its doubled-name result is discarded.
  classNameDoubled();
}


  private String classNameDoubled() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  @NonNull
  public static PhoneStorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneStorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.apcl8lqvywj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneStorageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.apcl8isljvn;
      // A null result breaks out with id set to this id, the only one bind can report.
      TextView dialogPhoneStorageNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneStorageNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new PhoneStorageDialogBinding((LinearLayout) rootView, dialogPhoneStorageNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public void pauseBriefly() {
  for (int i = 0; i < 90; i++) {}
}

}

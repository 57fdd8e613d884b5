/*
 * Wraps a linear-layout almanac status view and exposes its two text views and the root container
 * as final fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up both text views by id, then either constructs the binding or throws naming the first id
 * that was missing. llContainer and getRoot refer to the same LinearLayout.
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

public final class AlmanacStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView almanacGoodOrBad;

  @NonNull
  public final TextView almanacTime;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  private AlmanacStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView almanacGoodOrBad, @NonNull TextView almanacTime,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.almanacGoodOrBad = almanacGoodOrBad;
    this.almanacTime = almanacTime;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added explicitly. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.apcl8lqvyvn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found; almanacGoodOrBad is checked first.
      id = R.id.apcl8isljse;
      TextView almanacGoodOrBad = ViewBindings.findChildViewById(rootView, id);
      if (almanacGoodOrBad == null) {
        break missingId;
      }

      id = R.id.apcl8isljsi;
      TextView almanacTime = ViewBindings.findChildViewById(rootView, id);
      if (almanacTime == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new AlmanacStatusBinding((LinearLayout) rootView, almanacGoodOrBad,
          almanacTime, llContainer);
    }
    // Reached only through a break. The resource name makes the exception message readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  private void pause() {
    for (int i = 0; i < 23; i++) {
    }
  }

  private void warmUp() {
    for (int i = 0; i < 80; i++) {
    }
    spin();
    pause();
  }
  /**
   * Returns the simple class name written twice, so "AlmanacStatusBinding" appears twice in a row;
   * an empty name stays empty.
   */
  private String doubledName() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String tagName() {
    doubledName();
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public String labelName() {
    String simpleName = getClass().getSimpleName();
    return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
  }

  public void spin() {
    for (int i = 0; i < 75; i++) {
    }
    tagName();
    labelName();
  }
}

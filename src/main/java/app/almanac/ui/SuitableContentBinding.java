/*
 * Binds a LinearLayout-rooted row with a content text and a title text. Inflate produces the root
 * and passes it to bind, which finds tvSuitableContent before tvSuitableTitle and throws a
 * NullPointerException naming the first absent one. The helpers form call chains that read no
 * views: runAndPause calls classNameDoubled and pauseShort, pauseThenChain calls classNameChained,
 * and classNameChained calls classNameTwice. Each name helper returns the simple class name
 * doubled.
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

public final class SuitableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuitableContent;

  @NonNull
  public final TextView tvSuitableTitle;

  private SuitableContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuitableContent, @NonNull TextView tvSuitableTitle) {
    this.rootView = rootView;
    this.tvSuitableContent = tvSuitableContent;
    this.tvSuitableTitle = tvSuitableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  /**
   * Returns the simple name joined to itself, e.g. SuitableContentBindingSuitableContentBinding;
   * an empty name is returned unchanged.
   */
  private String classNameDoubled() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  private void pauseThenChain() {
  for (int i = 0; i < 76; i++) {}
  classNameChained();
}


  @NonNull
  public static SuitableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means no parent layout params are created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  private String classNameTwice() {
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  public String classNameChained() {
    classNameTwice();
    final String __baseName = getClass().getSimpleName();
    if (__baseName.isEmpty()) {
      return __baseName;
    }
    return __baseName + __baseName;
  }

  public void runAndPause() {
  classNameDoubled();
  for (int i = 0; i < 21; i++) {}
  pauseShort();
}


  @NonNull
  public static SuitableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.apcl8lqvywx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuitableContentBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.apcl8isll_g;
      // Looked up first, so when both children are absent the exception names this one.
      TextView tvSuitableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableContent == null) {
        break missingId;
      }

      id = R.id.apcl8isll_k;
      TextView tvSuitableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableTitle == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new SuitableContentBinding((LinearLayout) rootView, tvSuitableContent,
          tvSuitableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private void pauseMid() {
  for (int i = 0; i < 84; i++) {}
}


  public void pauseShort() {
  for (int i = 0; i < 37; i++) {}
}

}

/*
 * Gives typed access to a RelativeLayout-rooted layout holding an ImageView, a StaticRecyclerView
 * and a TextView. inflate builds the tree, attaches it on request, and passes the root to bind,
 * which looks the three views up by ID and throws with the name of the first one missing. The
 * remaining members touch no view, and those that return a value return the class's simple name
 * doubled.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.StaticRecyclerView;

public final class TypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ssrlfCivIcon;

  @NonNull
  public final StaticRecyclerView ssrlfCrvTypes;

  @NonNull
  public final TextView ssrlfCtvTypeName;

  private TypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ssrlfCivIcon,
      @NonNull StaticRecyclerView ssrlfCrvTypes, @NonNull TextView ssrlfCtvTypeName) {
    this.rootView = rootView;
    this.ssrlfCivIcon = ssrlfCivIcon;
    this.ssrlfCrvTypes = ssrlfCrvTypes;
    this.ssrlfCtvTypeName = ssrlfCtvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the root is attached at most once, by addView below;
    // passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.apcl8lqvyws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apcl8isljzc;
      ImageView ssrlfCivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCivIcon == null) {
        break missingId;
      }

      id = R.id.apcl8islklr;
      // The lookup's generic result is cast to StaticRecyclerView at this assignment, so a view
      // with this ID but another class throws ClassCastException instead of being reported as
      // missing.
      StaticRecyclerView ssrlfCrvTypes =
          ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCrvTypes == null) {
        break missingId;
      }

      id = R.id.apcl8isllak;
      TextView ssrlfCtvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ssrlfCtvTypeName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast to RelativeLayout happens
      // last and throws ClassCastException for any other root type.
      return new TypeItemBinding((RelativeLayout) rootView, ssrlfCivIcon, ssrlfCrvTypes,
          ssrlfCtvTypeName);
    }
    // id still holds the first ID whose lookup failed, for example R.id.apcl8islklr when the icon
    // was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public String selfSimpleName() {
    doubledSimpleName();
    String simpleName = TypeItemBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  /**
   * Returns "TypeItemBindingTypeItemBinding"; selfSimpleName and wrapSimpleName build the same
   * string after calling another of these methods.
   */
  public String typeDescription() {
    String simpleName = TypeItemBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  private String wrapSimpleName() {
    typeDescription();
    String simpleName = TypeItemBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }

  public void spinPadding() {
    for (int i = 0; i < 95; i++) {
    }
  }

  private String doubledSimpleName() {
    String simpleName = TypeItemBinding.class.getSimpleName();
    return simpleName.isEmpty() ? "" : simpleName+ simpleName;
  }
}

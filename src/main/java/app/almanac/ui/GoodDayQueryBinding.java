/*
 * Binding with two required views, a RecyclerView and a TitleBar, under a LinearLayout root.
 * inflate expands the layout and calls bind, which looks both ids up in order and either builds
 * the binding or throws naming the first missing id.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import calendar.ui.widget.TitleBar;
import com.androidqck.projects.ctsadar.R;

/**
 * Binding for activity_good_day_query.
 */
public final class GoodDayQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TitleBar tbTitleBar;

  private GoodDayQueryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypes, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.rvTypes = rvTypes;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDayQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDayQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching is done by hand below and
    // throws NullPointerException there if parent is null.
    View root = inflater.inflate(R.layout.activity_good_day_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDayQueryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block and skips the return, reaching the throw; id still holds
    // the failed lookup, so rv_types is reported when both are missing.
    missingId: {
      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.tb_title_bar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new GoodDayQueryBinding((LinearLayout) rootView, rvTypes, tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

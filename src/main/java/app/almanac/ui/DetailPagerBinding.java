/*
 * Exposes as typed fields the views of an inflated detail layout whose RelativeLayout root
 * contains a ViewPager2, two RecyclerViews, a TitleBar and a plain View. inflate creates the
 * layout and hands its root to bind. bind looks up all five views by id and builds the binding
 * only when every one is found; otherwise it throws, naming the first missing id.
 */
package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

/**
 * 日历详情页面布局绑定类
 */
public final class DetailPagerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared first but passed last to the constructor, matching the last lookup in bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ViewPager2 ssrlfCbpViewpager2;

  @NonNull
  public final RecyclerView ssrlfCrvDetail;

  @NonNull
  public final RecyclerView ssrlfCrvTypes;

  @NonNull
  public final TitleBar ssrlfCtbTitleBar;

  /**
   * Arguments are positional and the two RecyclerViews share a type, so swapping rvDetail and
   * rvTypes in the call in bind would compile but bind each field to the other's list.
   */
  private DetailPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 bpViewpager2, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvTypes, @NonNull TitleBar tbTitleBar,
      @NonNull View background) {
    this.rootView = rootView;
    this.ssrlfCbpViewpager2 = bpViewpager2;
    this.ssrlfCrvDetail = rvDetail;
    this.ssrlfCrvTypes = rvTypes;
    this.ssrlfCtbTitleBar = tbTitleBar;
    this.background = background;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apcl8lqvyw_, parent, false);
    // Attaching needs a non-null parent; with false the caller places getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPagerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first view that was
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.apcl8isljsy;
      ViewPager2 bpViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (bpViewpager2 == null) {
        break missingId;
      }

      id = R.id.apcl8islkkm;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.apcl8islklr;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // The same id constant is used for the TitleBar in StorageSettingsBinding.
      id = R.id.apcl8islksg;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.apcl8isllbi;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails if rootView is not a
      // RelativeLayout.
      return new DetailPagerBinding((RelativeLayout) rootView, bpViewpager2, rvDetail,
          rvTypes, tbTitleBar, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private void waitFrame() {
    for (int i = 0; i < 61; i++) {
    }
  }

  /**
   * Returns the simple name twice over, e.g. "DetailPagerBinding" gives
   * "DetailPagerBindingDetailPagerBinding"; empty stays empty.
   */
  public String doubledSimpleName() {
    final String name = getClass().getSimpleName();
    return name.isEmpty() ? name : name + name;
  }

  private void waitCycle() {
    for (int i = 0; i < 45; i++) {
    }
  }

  public void waitTick() {
    for (int i = 0; i < 20; i++) {
    }
  }

  public void waitPulse() {
    for (int i = 0; i < 29; i++) {
    }
  }
}

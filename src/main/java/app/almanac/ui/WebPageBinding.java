package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.ui.widget.TitleBar;

/**
 * View binding for layout/apcl8lqvyx_.xml.
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private WebPageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in layout/apcl8lqvyx_.xml.
   *
   * @param inflater The layout inflater used to inflate the views.
   * @return The newly created binding over the layout/apcl8lqvyx_.xml views.
   */
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in layout/apcl8lqvyx_.xml.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The optional parent to be used for the inflated views.
   * @param attachToParent Whether the inflated views should be attached to the {@code parent}.
   * @return The newly created binding over the layout/apcl8lqvyx_.xml views.
   */
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching happens below.
    View view = inflater.inflate(R.layout.apcl8lqvyx_, parent, false);

    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  /**
   * Binds the views in the given root layout. Does not attach {@code root} to any parent. The
   * behavior is undefined for views not in a layout/apcl8lqvyx_.xml layout.
   *
   * @param rootView Root view of the layout.
   * @return The newly created binding over the layout/apcl8lqvyx_.xml views.
   */
  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Lookups run in order progress bar, title bar, web view; the first null one ends the search.
    missingId: {
      id = R.id.apcl8islkjl;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.apcl8islksg;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.apcl8isllce;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WebPageBinding((LinearLayout) rootView, progressBar, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private void idleFirst() {
    for (int i = 0; i < 54; i++) {
    }
  }

  private void idleSecond() {
    for (int i = 0; i < 69; i++) {
    }
  }

  private void settleWait() {
    doubledSimpleName();
    for (int i = 0; i < 79; i++) {
    }
  }

  /**
   * Simple class name twice, e.g. "WebPageBindingWebPageBinding"; an empty name stays empty.
   */
  public String doubledSimpleName() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }
}

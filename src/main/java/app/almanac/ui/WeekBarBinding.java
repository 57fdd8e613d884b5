package app.almanac.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * View binding for the merge layout layout/merge_week_bar.xml.
 */
public final class WeekBarBinding implements ViewBinding {
  /**
   * For this merge layout the root is the parent passed to inflate, not a view the layout creates.
   */
  @NonNull
  private final View rootView;

  private WeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WeekBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it needs a parent; a null parent fails here with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the merged children straight into parent.
    inflater.inflate(R.layout.merge_week_bar, parent);
    // Binds parent, since it is the view that now holds the merged children.
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the views in the given root layout. Does not attach {@code root} to any parent. The
   * behavior is undefined for views not in a layout/merge_week_bar.xml layout.
   *
   * @param rootView Root view of the layout.
   * @return The newly created binding over the layout/merge_week_bar.xml views.
   */
  @NonNull
  public static WeekBarBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new WeekBarBinding(rootView);
  }

  private String formatLabel() {
    doubledSimpleName();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  private String formatTag() {
    formatName();
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  public String formatName() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }

  private void spinWait() {
    for (int i = 0; i < 45; i++) {
    }
  }

  /**
   * Simple class name twice, e.g. "WeekBarBindingWeekBarBinding"; an empty name stays empty.
   */
  public String doubledSimpleName() {
    String cleaned = getClass().getSimpleName();
    String result = cleaned;
    return result.isEmpty() ? result : result + result;
  }
}

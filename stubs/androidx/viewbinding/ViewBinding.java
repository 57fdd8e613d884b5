// Stand-in for the androidx viewbinding artifact (androidx.databinding:viewbinding), which the
// registry does not serve: the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}

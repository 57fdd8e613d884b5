// Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView, not served by
// Maven Central): the callback that sets up a picker's own layout. Written from this project's callers.
package timepicker.widget.picker.view.listener;

import android.view.View;

public interface CustomLayoutListener {
    /** Called once with the inflated layout, before the wheels are filled. */
    void customLayout(View v);
}

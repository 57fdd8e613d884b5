// Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView, not served by
// Maven Central): the wheel-change callback of the date picker. Written from this project's callers.
package timepicker.widget.picker.view.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** The date the wheels show after one of them came to rest on another item. */
    void onTimeSelectChanged(Date date);
}

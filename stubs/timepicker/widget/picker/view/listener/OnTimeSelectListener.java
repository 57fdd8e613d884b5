// Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView, not served by
// Maven Central): the confirm callback of the date picker. Written from this project's callers.
package timepicker.widget.picker.view.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The confirmed date; v is the view that confirmed it, or null. */
    void onTimeSelect(Date date, View v);
}

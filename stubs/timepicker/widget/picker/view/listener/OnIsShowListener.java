// Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView, not served by
// Maven Central): told when the picker panel is shown and dismissed. Written from this project's callers.
package timepicker.widget.picker.view.listener;

public interface OnIsShowListener {
    void onIsShow(boolean isShow);
}

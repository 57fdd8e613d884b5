/*
 * Interface whose single method supplies an item's display text.
 */
package almanac.suitable.detail;

public interface PickerItem {
    String getPickerViewText();
}

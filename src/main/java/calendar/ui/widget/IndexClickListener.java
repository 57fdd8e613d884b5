/*
 * Callback that receives the position of a clicked item as an int.
 */
package calendar.ui.widget;

public interface IndexClickListener {
    void click(int index);
}

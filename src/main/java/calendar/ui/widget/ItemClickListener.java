/*
 * Callback that receives the clicked item itself, typed as Object.
 */
package calendar.ui.widget;

public interface ItemClickListener {
    void click(Object object);
}

/*
 * Callback contract for item clicks, plus a static helper that forwards straight to onItemClick.
 */
package almanac.suitable.detail;

import android.view.View;

/**
 * Receives the clicks an ItemClickListener forwards, with the label the listener was made for.
 */
public interface ClickOwner {
    void onItemClick(String label, View v);

    /**
     * Throws NullPointerException when owner is null.
     */
    static void dispatchClick(ClickOwner owner, String label, View v) {
        owner.onItemClick(label, v);
    }
}

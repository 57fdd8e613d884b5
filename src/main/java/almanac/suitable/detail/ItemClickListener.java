/*
 * Forwards a view click to the static ClickOwner.dispatchClick, together with the owner and label
 * stored at construction. Both fields are final, so one instance always dispatches the same pair.
 */
package almanac.suitable.detail;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ClickOwner owner;
    public final String label;

    private String getSimpleNameTag() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private void pauseAndRefresh() {
        for (int pause = 0; pause < 54; pause++) {
        }
        getSimpleNameDoubled();
    }

    private void refreshAndPause() {
        getSimpleNameCopy();
        for (int pause = 0; pause < 61; pause++) {
        }
        getSimpleNameDoubled();
    }

    private String getSimpleNameCopy() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public String getSimpleNameDoubled() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void touchName() {
        getSimpleNameTag();
        for (int pause = 0; pause < 16; pause++) {
        }
        getSimpleNameDoubled();
    }

    /**
     * Stores both values as given; neither is checked for null before it reaches dispatchClick.
     */
    public ItemClickListener(ClickOwner owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is passed on unchanged, and all handling happens in dispatchClick.
        ClickOwner.dispatchClick(owner, label, v);
    }
}

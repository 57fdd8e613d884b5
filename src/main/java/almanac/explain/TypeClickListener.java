package almanac.explain;

import android.view.View;

import calendar.module.almanac.constant.AlmanacOmen;

/**
 * Adapter, item index and omen type are fixed when the listener is built. Every click hands these
 * same values, with the view, to the owner's selectTypeAndScroll.
 */
public final class TypeClickListener implements View.OnClickListener {

    public final AlmanacTypeAdapter owner;
    public final int index;
    public final AlmanacOmen type;

    public String getDoubledSimpleName() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * The index and type are stored as given, with no range or null check here.
     */
    public TypeClickListener(AlmanacTypeAdapter owner, int index, AlmanacOmen type) {
        this.owner = owner;
        this.index = index;
        this.type = type;
    }

    private void idleSpinA() {
        for (int i = 0; i < 68; i++) {

        }
    }

    public void idleSpinB2() {
        for (int i = 0; i < 45; i++) {

        }
    }

    @Override
    public final void onClick(View view) {
        owner.selectTypeAndScroll(index, type, view);
    }
}

package almanac.explain;

import android.view.View;

/**
 * Each click is passed on to the owning adapter's onLuckClick with the clicked view. The listener
 * itself holds no other state.
 */
public final class ClickForwarder implements View.OnClickListener {

    public final SuitAvoidAdapter owner;

    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public ClickForwarder(SuitAvoidAdapter owner) {
        this.owner = owner;
    }

    private void idleSpinA() {
        for (int i = 0; i < 56; i++) {

        }
    }

    @Override
    public final void onClick(View view) {
        owner.onLuckClick(view);
    }

    public void idleSpinB2() {
        for (int i = 0; i < 92; i++) {

        }
    }
}

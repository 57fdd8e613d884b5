/*
 * Constraint-layout helper that sets the vertical edges of every referenced widget. The setters
 * store up to four anchor ids and a bias. apply() then clears each reference's vertical
 * constraints and ties its top and bottom to the first non-null candidate, or to the parent if
 * none is set. Setters must be called before apply() to have any effect.
 */
package com.ralrazo.core;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

public class VerticalAlignment extends HelperReference {
    private Object topAnchor;
    private Object topFallback;
    private Object bottomAnchor;
    private Object bottomFallback;
    /**
     * 0.5 counts as the default; only other values reach verticalBias.
     */
    private float bias = 0.5f;

    public VerticalAlignment(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        // For each id, the top side uses topAnchor first, then topFallback, then State.PARENT; the
        // bottom side uses bottomAnchor, bottomFallback, State.PARENT in the same order.
        for (Object id : mReferences) {
            ConstraintReference reference = mState.constraints(id);
            // Clearing first removes earlier vertical constraints, so only the ones set below
            // remain.
            reference.clearVertical();
            if (topAnchor != null) {
                reference.topToTop(topAnchor);
            } else if (topFallback != null) {
                // With topAnchor unset and topFallback set to a header, each widget's top is
                // placed on the header's bottom edge, which puts it below the header.
                reference.topToBottom(topFallback);
            } else {
                reference.topToTop(State.PARENT);
            }
            if (bottomAnchor != null) {
                // The bottom anchor pins the widget's bottom to the anchor's top edge, which puts
                // it above the anchor.
                reference.bottomToTop(bottomAnchor);
            } else if (bottomFallback != null) {
                reference.bottomToBottom(bottomFallback);
            } else {
                reference.bottomToBottom(State.PARENT);
            }
            if (bias != 0.5f) {
                reference.verticalBias(bias);
            }
        }
    }

    public void setBias(float bias) {
        this.bias = bias;
    }

    public void setBottomFallback(Object bottomFallback) {
        this.bottomFallback = bottomFallback;
    }


    public void setBottomAnchor(Object bottomAnchor) {
        this.bottomAnchor = bottomAnchor;
    }

    public void setTopFallback(Object topFallback) {
        this.topFallback = topFallback;
    }

    public void setTopAnchor(Object topAnchor) {
        this.topAnchor = topAnchor;
    }
}

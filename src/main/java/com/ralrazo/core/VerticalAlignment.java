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
     * 0.5 counts as the default; only other values reach D.
     */
    private float bias = 0.5f;

    public VerticalAlignment(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void b() {
        // For each id, the top side uses topAnchor first, then topFallback, then State.i; the
        // bottom side uses bottomAnchor, bottomFallback, State.i in the same order.
        for (Object id : c_3) {
            ConstraintReference e = a_4.e(id);
            e.o();
            if (topAnchor != null) {
                e.U(topAnchor);
            } else if (topFallback != null) {
                e.T(topFallback);
            } else {
                e.U(State.i);
            }
            if (bottomAnchor != null) {
                e.u(bottomAnchor);
            } else if (bottomFallback != null) {
                e.t(bottomFallback);
            } else {
                e.t(State.i);
            }
            // Exact float comparison, so a bias of exactly 0.5f is never passed on.
            if (bias != 0.5f) {
                e.D(bias);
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

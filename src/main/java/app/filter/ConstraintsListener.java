package app.filter;

import app.core.n_2;

public interface ConstraintsListener {
    /**
     * Receives the work spec together with its new constraint state.
     */
    void onStateChanged(n_2 workSpec, ConstraintState state);
}

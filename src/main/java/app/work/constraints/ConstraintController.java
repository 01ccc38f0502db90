package app.work.constraints;

import O7.k_2;

import app.core.n_2;

/**
 * Base for controllers that check one constraint against the values of a tracker.
 */
public abstract class ConstraintController {

    public final g4.f_2 tracker;

    public ConstraintController(g4.f_2 tracker) {
        k_2.e("tracker", tracker);
        this.tracker = tracker;
    }

    /**
     * Carried in every violation state sent for this controller.
     */
    public abstract int getLimit();

    public abstract boolean isConstrained(n_2 workSpec);

    /**
     * value is whatever the tracker produced, and each subclass casts it to the type it expects.
     */
    public abstract boolean isViolated(Object value);
}

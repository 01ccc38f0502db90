package app.work.constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

/**
 * Base for controllers that check one constraint against the values of a tracker.
 */
public abstract class ConstraintController {

    public final androidx.work.impl.constraints.trackers.ConstraintTracker tracker;

    public ConstraintController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    /**
     * Carried in every violation state sent for this controller.
     */
    public abstract int getLimit();

    public abstract boolean isConstrained(WorkSpec workSpec);

    /**
     * value is whatever the tracker produced, and each subclass casts it to the type it expects.
     */
    public abstract boolean isViolated(Object value);
}

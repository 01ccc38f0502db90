package app.work.constraints;

import android.os.Build;

import O7.k_2;

import app.core.n_2;

/**
 * Controller whose checked constraint and returned code are chosen by {@code mode}.
 */
public final class ModeConstraintController extends ConstraintController {
    /**
     * Fixed at construction. Mode 2 and 3 get 7, mode 4 gets 9, and any other mode gets 6.
     */
    public final int mode;

    public final int limit;

    public ModeConstraintController(g4.f_2 tracker, int mode) {
        super(tracker);
        this.mode = mode;
        switch (mode) {
            case 2:
                limit = 7;
                break;
            case 3:
                limit = 7;
                break;
            case 4:
                limit = 9;
                break;
            default:
                limit = 6;
        }
    }

    /**
     * Mode 1 built here gets limit 5. Passing mode 1 to the other constructor gives 6.
     */
    public ModeConstraintController(g4.a_2 tracker) {
        super(tracker);
        this.mode = 1;
        limit = 5;
    }

    @Override
    public final int getLimit() {
        // Every branch returns the same field, so mode has no effect on the limit here.
        switch (mode) {
            case 0: return limit;
            case 1: return limit;
            case 2: return limit;
            case 3: return limit;
            default: return limit;
        }
    }

    @Override
    public final boolean isConstrained(n_2 workSpec) {
        switch (mode) {
            case 0: return workSpec.j.b;
            case 1: return workSpec.j.d;
            case 2: return workSpec.j.a == 2;
            case 3: {
                int requiredNetworkType = workSpec.j.a;
                // Type 6 counts only from SDK 30 on. On older releases only 3 matches.
                return requiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == 6);
            }
            default: return workSpec.j.e;
        }
    }

    @Override
    public final boolean isViolated(Object value) {
        switch (mode) {
            // Boolean modes are violated when the tracked value is false. A value that isn't a
            // Boolean throws ClassCastException.
            case 0: return !(Boolean) value;
            case 1: return !(Boolean) value;

            case 2: {
                e4.d_2 networkState = (e4.d_2) value;
                k_2.e("value", networkState);
                // Before SDK 26 only field a decides. From 26 a false b also counts as violated.
                return Build.VERSION.SDK_INT >= 26 ? !networkState.a || !networkState.b : !networkState.a;
            }

            case 3: {
                e4.d_2 networkState = (e4.d_2) value;
                k_2.e("value", networkState);
                // Violated when a is false or c is true, on every SDK.
                return !networkState.a || networkState.c;
            }

            default: return !(Boolean) value;
        }
    }
}

/*
 * Runs a stored Function0 on invoke, gated by the enabled flag in a way that kind selects, and
 * always returns Unit. Kinds 0 to 4 run the action only when enabled is false. Any other kind runs
 * it only when enabled is true.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;
    public final boolean enabled;
    /**
     * Selects the gating rule in invoke. For example, kind 2 with enabled false runs the action,
     * while kind 5 with enabled false does nothing.
     */
    public final int kind;

    public ActionRunner(boolean z, Function0 function0, int i) {
        this.kind = i;
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                if (!enabled) {
                    Function0 function0 = action;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return unit;
            // Kinds 1 to 4 call action with no null check, so a null action throws
            // NullPointerException here once enabled is false. Only kind 0 tolerates null.
            case 1:
                if (!enabled) {
                    action.invoke();
                }
                return unit;
            case 2:
                if (!enabled) {
                    action.invoke();
                }
                return unit;
            case 3:
                if (!enabled) {
                    action.invoke();
                }
                return unit;
            case 4:
                if (!enabled) {
                    action.invoke();
                }
                return unit;
            default:
                if (enabled) {
                    action.invoke();
                }
                return unit;
        }
    }
}

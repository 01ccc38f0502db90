package app.search;

import c0.V_2;

/**
 * Pairs an action with a boolean state. kind decides how the action and the flag update are
 * ordered.
 */
public final class FlagSetAction implements N7.a_2 {
    public final int kind;
    public final N7.a_2 action;
    public final V_2 flag;

    public FlagSetAction(N7.a_2 function0, V_2 mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // The first call only arms the flag. The action runs from the next call onward,
                // for as long as the flag stays set.
                V_2 mutableState = this.flag;
                // Runs the action only when the flag is already set; otherwise sets it first.
                if (SearchScreenKt.isFlagSet(mutableState)) {
                    this.action.a();
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return z7.B_2.a;
            }
            case 1: {
                N7.a_2 function0 = this.action;
                if (function0 != null) {
                    function0.a();
                }
                // Set after the action, so the action still sees the old flag value.
                this.flag.setValue(Boolean.TRUE);
                return z7.B_2.a;
            }
            default: {
                // Cleared before the action, so the action already sees false.
                this.flag.setValue(Boolean.FALSE);
                N7.a_2 function02 = this.action;
                if (function02 != null) {
                    function02.a();
                }
                return z7.B_2.a;
            }
        }
    }
}

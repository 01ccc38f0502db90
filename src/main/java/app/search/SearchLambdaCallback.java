package app.search;

import app.ui4.ActionHelpers;
import app.prefs.RemoteButtonMap;

import c0.V_2;

import java.util.Map;

/**
 * Two-argument callback for three composables. Each constructor fixes kind itself and stores
 * values in the slots its branch casts.
 */
public final class SearchLambdaCallback implements N7.n_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;
    public final q0.p_2 state;

    public SearchLambdaCallback(Map buttonMap, RemoteButtonMap remoteButtonMap, boolean flag0,
                                N7.n_2 function2, q0.m_2 state0, int kind0) {
        // Always kind 1, the RemoteButtonMappings branch.
        this.kind = 1;
        this.arg0 = buttonMap;
        this.arg1 = remoteButtonMap;
        this.flag = flag0;
        this.arg2 = function2;
        this.state = state0;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(3505);
                // Kind 0 layout: arg0 holds the action, and arg1 and arg2 hold the two v0.x_2
                // values in ActionButton's order.
                v0.x_2 second = (v0.x_2) arg2;
                q0.p_2 modifier = state;
                SearchScreenKt.ActionButton(flag, (N7.a_2) arg0, (v0.x_2) arg1, second, modifier, composer, changed);
                return z7.B_2.a;
            }
            case 1: {
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(1);
                N7.n_2 function2 = (N7.n_2) arg2;
                // This cast holds because the constructors for kinds 1 and 2 take q0.m_2. Only
                // kind 0 stores a plain q0.p_2.
                q0.m_2 modifier = (q0.m_2) state;
                ActionHelpers.RemoteButtonMappings((Map) arg0, (RemoteButtonMap) arg1, flag, function2, modifier, composer2, changed);
                return z7.B_2.a;
            }
            default: {
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(433);
                N7.a_2 function0 = (N7.a_2) arg0;
                q0.m_2 modifier = (q0.m_2) state;
                ActionHelpers.ConfirmToggle(flag, (v0.x_2) arg1, (V_2) arg2, function0, modifier, composer3, changed);
                return z7.B_2.a;
            }
        }
    }

    public SearchLambdaCallback(boolean flag0, N7.a_2 function0, v0.x_2 first, v0.x_2 second,
                                q0.p_2 state0, int kind0) {
        this.kind = 0;
        this.flag = flag0;
        this.arg0 = function0;
        this.arg1 = first;
        this.arg2 = second;
        this.state = state0;
    }

    public SearchLambdaCallback(boolean flag0, v0.x_2 first, V_2 mutableState0, N7.a_2 function0,
                                q0.m_2 state0, int kind0) {
        // Kind 2 layout: arg0 holds the function and arg2 holds the mutable state, as
        // ConfirmToggle's casts expect.
        this.kind = 2;
        this.flag = flag0;
        this.arg1 = first;
        this.arg2 = mutableState0;
        this.arg0 = function0;
        this.state = state0;
    }
}

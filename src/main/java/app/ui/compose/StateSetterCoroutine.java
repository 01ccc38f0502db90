package app.ui.compose;

import c0.V_2;

import D7.c_2;

import F7.i_2;

import N7.n_2;

import E7.a_2;

import z7.B_2;

/**
 * When enabled is false, resets the state to an inactive CategoryUpdateStatement. When enabled is
 * true it leaves the state alone.
 */
public final class StateSetterCoroutine extends i_2 implements n_2 {

    public final boolean enabled;

    public final V_2 state;

    public StateSetterCoroutine(boolean z, V_2 mutableState, c_2 continuation) {
        super(2, continuation);
        this.enabled = z;
        this.state = mutableState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        // Each run goes through u, which builds a fresh instance from the captured fields.
        return ((StateSetterCoroutine) u((c_2) obj2, coroutineScope)).x(B_2.a);
    }

    @Override
    public final c_2 u(c_2 continuation, Object obj) {
        return new StateSetterCoroutine(this.enabled, this.state, continuation);
    }

    @Override
    public final Object x(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        if (!this.enabled) {
            // (0, false) is the same value KeyEventHandler mode 0 writes to close the statement.
            CategoryUpdateStatement s = new CategoryUpdateStatement(0, false);
            int i = app.ui.compose.SettingsComponents.DEFAULT_FLAGS;
            this.state.setValue(s);
        }
        return B_2.a;
    }
}

package app.home.ui;

import c0.Y0_2;

/**
 * When flagState holds true, resetState is set to false. Otherwise resetState is left alone.
 */
public final class ChoiceResetter extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 flagState;
    public final c0.V_2 resetState;

    public ChoiceResetter(c0.V_2 mutableState, c0.V_2 mutableState2, D7.c_2 continuation) {
        super(2, continuation);
        this.flagState = mutableState;
        this.resetState = mutableState2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        ChoiceResetter choiceResetter = (ChoiceResetter) u((D7.c_2) obj2, coroutineScope);
        choiceResetter.x(z7.B_2.a);
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new ChoiceResetter(this.flagState, this.resetState, continuation);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Y0_2 flag = this.flagState;
        c9.l_2 pattern = HomeScreenKt.pattern;
        // Unboxing throws a NullPointerException if flagState holds null, so it must always hold a
        // Boolean.
        if ((Boolean) flag.getValue()) {
            Boolean reset = Boolean.FALSE;
            this.resetState.setValue(reset);
        }
        return z7.B_2.a;
    }
}

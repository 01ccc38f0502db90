package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmDialogContent implements Function2 {

    public final boolean visible;
    public final Function0 onDismiss;
    public final q0.m_2 modifier;

    public ConfirmDialogContent(boolean visible, Function0 onDismiss, q0.m_2 modifier, int i) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object objR, Object obj) {
        c0.q_2 composer = (c0.q_2) objR;
        ((Integer) obj).getClass();
        int i = c0.r_2.N(1);
        Function0 function0 = this.onDismiss;
        q0.m_2 modifier = this.modifier;
        Z3.D_2.f(this.visible, function0, modifier, composer, i);
        return Unit.INSTANCE;
    }
}

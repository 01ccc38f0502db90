package app.settings.ui;

public final class ConfirmDialogContent implements N7.n_2 {

    public final boolean visible;
    public final N7.a_2 onDismiss;
    public final q0.m_2 modifier;

    public ConfirmDialogContent(boolean visible, N7.a_2 onDismiss, q0.m_2 modifier, int i) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object objR, Object obj) {
        c0.q_2 composer = (c0.q_2) objR;
        ((Integer) obj).getClass();
        int i = c0.r_2.N(1);
        N7.a_2 function0 = this.onDismiss;
        q0.m_2 modifier = this.modifier;
        Z3.D_2.f(this.visible, function0, modifier, composer, i);
        return z7.B_2.a;
    }
}

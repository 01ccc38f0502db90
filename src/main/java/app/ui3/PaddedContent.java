package app.ui3;

import app.ui.widgets.DbUtil;

/**
 * Adapts DbUtil.paddedBox to a two-argument call. It always passes N(1) and ignores the Integer
 * argument's value.
 */
public final class PaddedContent implements N7.n_2 {
    public final q0.p_2 modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int gravity;

    public PaddedContent(q0.p_2 modifier, int i, float f10, float f11, int i9) {
        this.modifier = modifier;
        this.gravity = i;
        this.horizontalPadding = f10;
        this.verticalPadding = f11;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Integer) obj2).intValue();
        DbUtil.paddedBox(this.modifier, this.gravity, this.horizontalPadding, this.verticalPadding, composer, c0.r_2.N(1));
        return z7.B_2.a;
    }
}

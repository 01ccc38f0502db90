package app.ui3;

import app.ui.widgets.DbUtil;

public final class SizedContent implements N7.n_2 {
    public final q0.p_2 modifier;
    public final float widthDp;
    public final int heightDp;

    public SizedContent(q0.p_2 modifier, float f10, int i, int i9) {
        this.modifier = modifier;
        // heightDp takes the fourth constructor argument, and sizedBox receives it after the flags
        // argument.
        this.widthDp = f10;
        this.heightDp = i9;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Integer) obj2).intValue();
        DbUtil.sizedBox(this.modifier, this.widthDp, composer, c0.r_2.N(1), this.heightDp);
        return z7.B_2.a;
    }
}

package app.epg2;

public final class TimeRulerContent implements N7.n_2 {
    public final float width;
    public final q0.p_2 textStyle;

    public TimeRulerContent(final float width, final q0.p_2 textStyle, final int changed) {
        this.width = width;
        this.textStyle = textStyle;
    }

    @Override
    public final Object n(final Object o, final Object o2) {
        final c0.q_2 composer = (c0.q_2)o;
        final int changed = c0.r_2.N(1);
        d2.h_2.K(this.width, this.textStyle, composer, changed);
        return z7.B_2.a;
    }
}

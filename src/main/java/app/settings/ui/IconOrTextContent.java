package app.settings.ui;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import theme.ComposerSurfaceKey;
import theme.DimensionValues;
import app.theme.Dimens;
import app.theme.DimensKt;

/**
 * Button content that draws one of two bodies, picked by useIcon at construction.
 */
public final class IconOrTextContent implements Function3 {
    public final boolean useIcon;

    public IconOrTextContent(boolean useIcon) {
        this.useIcon = useIcon;
    }

    @Override
    public final Object j(Object $this$Button, Object composer, Object composer2) {
        q0.p_2 modifierPadding;
        c0.q_2 composer4 = (c0.q_2) composer;
        int changed = ((Number) composer2).intValue();
        // 17 masks bits 0 and 4. The body is skipped only when that pair reads exactly 16 and F()
        // returns true.
        if ((changed & 17) != 16 || !composer4.F()) {
            if (this.useIcon) {
                composer4.c0(-470743963);
                // Padding and corner radius both come from localDimensions, so changes to theme
                // dimensions reach this body.
                modifierPadding = D.Y_2.l(q0.m_2.a, ((Dimens) composer4.j(DimensKt.LocalDimens)).getHorizontalPadding());
                Z.t0_2.a(modifierPadding, ((Z.s_2) composer4.j(Z.t_2.a)).z, ((Dimens) composer4.j(DimensKt.LocalDimens)).getCornerRadius(), 0L, 0, 0.0f, composer4, 0, 56);
                composer4.p(false);
            } else {
                composer4.c0(-470489887);
                Z.j1_2.b(d2.h_2.u0(2131755081, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                composer4.p(false);
            }
        } else {
            composer4.W();
        }
        return Unit.INSTANCE;
    }
}

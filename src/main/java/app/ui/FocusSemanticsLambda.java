package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback driven by one boolean, with caseIndex picking the effect.
 */
public final class FocusSemanticsLambda implements Function1 {
    public final int caseIndex;
    public final boolean enabled;

    public FocusSemanticsLambda(int i, boolean enabled) {
        this.caseIndex = i;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Y0.z_2 semantics = (Y0.z_2) obj;
                r0.f_2 semanticsValue;
                if (this.enabled) {
                    r0.n_2.a.getClass();
                    semanticsValue = r0.m_2.b;
                } else {
                    r0.n_2.a.getClass();
                    semanticsValue = r0.m_2.c;
                }
                Y0.w_2.c(semantics, semanticsValue);
                return Unit.INSTANCE;
            }
            case 1:
                ((androidx.compose.ui.focus.FocusProperties) obj).f(!this.enabled);
                return Unit.INSTANCE;
            case 2:
                ((androidx.compose.ui.focus.FocusProperties) obj).f(!this.enabled);
                return Unit.INSTANCE;
            case 3:
                Y0.w_2.e((Y0.z_2) obj, this.enabled);
                return Unit.INSTANCE;
            case 4:
                // The enabled path returns shared constants, while the disabled path builds new
                // values on every call. Cases 6 and 7 repeat cases 4 and 5.
                return this.enabled ? u.O_2.b : u.J_2.a(v.d_2.o(150, null, 6), 2);
            case 5:
                return this.enabled ? u.P_2.b : u.J_2.b(v.d_2.o(150, null, 6), 2);
            case 6:
                return this.enabled ? u.O_2.b : u.J_2.a(v.d_2.o(150, null, 6), 2);
            case 7:
                return this.enabled ? u.P_2.b : u.J_2.b(v.d_2.o(150, null, 6), 2);
            case 8:
                Y0.w_2.b((Y0.z_2) obj, this.enabled ? "Hide on-screen keyboard" : "Show on-screen keyboard");
                return Unit.INSTANCE;
            default:
                ((androidx.compose.ui.focus.FocusProperties) obj).f(this.enabled);
                return Unit.INSTANCE;
        }
    }
}

package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.components.ActionButtons;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.components.ActionButtons;
import app.ui3.ActionRunner;
import c0.q_2;

/**
 * One class for four button layouts, chosen by variant. Every variant above 2, and every negative
 * one, takes the default branch.
 */
public final class ActionRow implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionRow(boolean enabled, Function0 onClick, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                q_2 composer = (q_2) obj;
                // Each branch repeats the same skip rule: the body is skipped only when the low
                // two bits equal 2 and composer.F() holds.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                    return Unit.INSTANCE;
                }
                ActionButtons.actionButton(this.enabled, this.onClick, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                    return Unit.INSTANCE;
                }
                q0.g_2 alignment = q0.c_2.A;
                q0.m_2 base = q0.m_2.a;
                D.V_2 measurePolicy = D.T_2.a(D.f_2.a, alignment, composer, 48);
                long compositeKey = composer.T;
                // XOR of the key's high and low 32 bits, e.g. 0x0000000500000003 gives 6.
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                c0.j0_2 locals = composer.l();
                q0.p_2 materialized = q0.a_2.c(composer, base);
                Q0.g_2.e.getClass();
                Q0.z_2 nodeFactory = Q0.f_2.b;
                // Emits the layout node and applies its policy, locals and modifier
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.q0();
                }
                c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
                c0.r_2.K(Q0.f_2.d, composer, locals);
                c0.r_2.y(composer, keyHash, Q0.f_2.f);
                c0.r_2.G(composer, Q0.f_2.g);
                c0.r_2.K(Q0.f_2.c, composer, materialized);
                composer.c0(-506399322);
                // While enabled is true the indicator is shown and the button is passed !enabled,
                // which is false.
                if (this.enabled) {
                    c0.Z0_2 dimensLocal = DimensKt.LocalDimens;
                    Z.t0_2.a(D.Y_2.l(base, ((Dimens) composer.j(dimensLocal)).getProgressSize()), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                    D.a_2.e(composer, D.Y_2.o(base, ((Dimens) composer.j(dimensLocal)).getProgressSpacing()));
                }
                composer.p(false);
                // onClick is passed straight through here, unlike variants 2 and default, which
                // wrap it in a stored runner.
                Z.v0_2.b(this.onClick, null, !this.enabled, null, null, null, null, null, ButtonSpecs.progressButtonContent, composer, 805306368, 506);
                // Closes the node opened by g0(). Variants 2 and default emit no node, so they
                // have no p(true).
                composer.p(true);
                return Unit.INSTANCE;
            }
            case 2: {
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                    return Unit.INSTANCE;
                }
                composer.c0(-1971358453);
                // Uses | so both f() checks always run. The runner is rebuilt when either enabled
                // or onClick changes.
                boolean changed = composer.g(this.enabled) | composer.f(this.onClick);
                Object runner = composer.Q();
                if (changed || runner == c0.l_2.a) {
                    // The runner code differs from the default branch, which uses 4. Keep the two
                    // codes apart when editing either branch.
                    runner = new ActionRunner(this.enabled, this.onClick, 3);
                    composer.n0(runner);
                }
                Function0 action = (Function0) runner;
                composer.p(false);
                Z.v0_2.g(action, null, false, null, null, null, null, ButtonSpecs.textButtonContent, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                    return Unit.INSTANCE;
                }
                composer.c0(1597415204);
                // Same rebuild rule as variant 2, but with its own group key and runner code.
                boolean changed = composer.g(this.enabled) | composer.f(this.onClick);
                Object runner = composer.Q();
                if (changed || runner == c0.l_2.a) {
                    runner = new ActionRunner(this.enabled, this.onClick, 4);
                    composer.n0(runner);
                }
                Function0 action = (Function0) runner;
                composer.p(false);
                Z.v0_2.g(action, null, false, null, null, null, null, ButtonSpecs.alternateTextButtonContent, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
        }
    }
}

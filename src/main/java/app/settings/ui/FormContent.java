package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.forms.FormSubmitAction;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.forms.FormSubmitAction;
import c0.V_2;
import c0.Z0_2;
import c0.q_2;

/**
 * Draws an optional progress indicator followed by the submit button in one row.
 */
public final class FormContent implements Function2 {

    public final boolean enabled;
    public final v0.x_2 modifier;
    public final v0.x_2 contentModifier;
    public final V_2 firstState;
    public final V_2 secondState;
    public final V_2 thirdState;
    public final V_2 fourthState;
    public final Function1 onClick;
    public final V_2 fifthState;
    public final V_2 active;

    public FormContent(boolean enabled, v0.x_2 modifier, v0.x_2 contentModifier, V_2 firstState, V_2 secondState, V_2 thirdState, V_2 fourthState, Function1 onClick, V_2 fifthState, V_2 active) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.onClick = onClick;
        this.fifthState = fifthState;
        this.active = active;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // The body is skipped only when the low two bits of the flags are exactly 2 and
        // composer.F() holds. Any other value redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.W();
            return Unit.INSTANCE;
        }
        q0.g_2 alignment = q0.c_2.A;
        q0.m_2 base = q0.m_2.a;
        D.V_2 measurePolicy = D.T_2.a(D.f_2.a, alignment, composer, 48);
        long compositeKey = composer.T;
        // Folds the 64-bit key into an int by XORing its two halves, e.g. 0x0000000100000002 gives
        // 1 ^ 2 = 3.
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
        composer.c0(1243572671);
        // While enabled is true the indicator is drawn and the button below gets false. The
        // indicator and an active button never show together.
        if (this.enabled) {
            Z0_2 dimensLocal = DimensKt.LocalDimens;
            Z.t0_2.a(D.Y_2.l(base, ((Dimens) composer.j(dimensLocal)).getProgressSize()), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
            D.a_2.e(composer, D.Y_2.o(base, ((Dimens) composer.j(dimensLocal)).getProgressSpacing()));
        }
        // Closes the group opened by c0 above. It runs whether or not the indicator was drawn, so
        // the group count stays the same.
        composer.p(false);
        boolean buttonEnabled = !this.enabled;
        q0.p_2 buttonModifier = FocusModifiers.withFocusOrder(v0.d_2.k(base, this.modifier), this.contentModifier, null, buttonEnabled);
        composer.c0(1243581849);
        // Uses | rather than || so that f() is called for every input on every pass. With || the
        // calls after the first true result would be skipped.
        boolean changed = composer.f(this.firstState) | composer.f(this.secondState) | composer.f(this.thirdState) | composer.f(this.fourthState) | composer.f(this.onClick) | composer.f(this.fifthState);
        Object remembered = composer.Q();
        // Builds a new submit action only when an input changed or nothing has been stored yet.
        // Otherwise the stored instance is reused.
        if (changed || remembered == c0.l_2.a) {
            FormSubmitAction submitAction = new FormSubmitAction(this.onClick, this.active, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
            composer.n0(submitAction);
            remembered = submitAction;
        }
        Function0 onSubmit = (Function0) remembered;
        composer.p(false);
        Z.v0_2.b(onSubmit, buttonModifier, buttonEnabled, null, null, null, null, null, ButtonSpecs.formButtonContent, composer, 805306368, 504);
        // Pairs with the g0() that opened the row node above.
        composer.p(true);
        return Unit.INSTANCE;
    }
}

package app.ui3;

/**
 * Coroutine body with two captured values. u builds a fresh copy holding the same values for each
 * run.
 */
public final class ResetChannelColorEffect extends F7.i_2 implements N7.n_2 {

    public final boolean bracketCount;
    public final v0.x_2 sensitivity;

    public ResetChannelColorEffect(boolean enabled, v0.x_2 color, D7.c_2 continuation) {
        this.bracketCount = enabled;
        this.sensitivity = color;
        super(2, continuation);
    }

    @Override
    public final Object n(Object scopeArg, Object continuationArg) {
        g9.B_2 position_systemGestureInsets = (g9.B_2) scopeArg;
        // Starts the copy by passing the unit value straight to x and returns unit.
        ResetChannelColorEffect SetTurningPointButtonKt = (ResetChannelColorEffect) u((D7.c_2) continuationArg, position_systemGestureInsets);
        z7.B_2 unit = z7.B_2.a;
        SetTurningPointButtonKt.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object scopeArg) {
        return new ResetChannelColorEffect(this.bracketCount, this.sensitivity, continuation);
    }

    @Override
    public final Object x(Object Month) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(Month);
        // sensitivity.a() is called once, only when enabled. With enabled false the body does
        // nothing, and it never returns COROUTINE_SUSPENDED.
        if (this.bracketCount) {
            v0.x_2 requesterConstant = v0.x_2.b;
            this.sensitivity.a();
        }
        return z7.B_2.a;
    }
}

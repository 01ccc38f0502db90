package app.ui;

import R0.N0_2;

/**
 * Coroutine body that runs one cleanup pass and finishes without ever suspending.
 */
public final class DisposeEffectCoroutine extends F7.i_2 implements N7.n_2 {
    public final v0.x_2 stateOwner;
    public final N0_2 disposer;

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DisposeEffectCoroutine) u((D7.c_2) obj2, (g9.B_2) obj)).x(z7.B_2.a);
    }

    public DisposeEffectCoroutine(D7.c_2 completion, N0_2 disposer, v0.x_2 stateOwner) {
        this.stateOwner = stateOwner;
        this.disposer = disposer;
        super(2, completion);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object obj) {
        v0.x_2 stateOwner = this.stateOwner;
        return new DisposeEffectCoroutine(completion, this.disposer, stateOwner);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // stateOwner.a() always runs first. disposer may be null, in which case this is the only
        // call made.
        this.stateOwner.a();
        N0_2 disposer = this.disposer;
        if (disposer != null) {
            ((R0.p0_2) disposer).b();
        }
        return z7.B_2.a;
    }
}

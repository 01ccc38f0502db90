package app.navigation;

public final class CleanupCoroutine extends F7.i_2 implements N7.n_2 {

    public final v0.x_2 value;
    public CleanupCoroutine(v0.x_2 focusTarget, D7.c_2 continuation2) {
        super(2, continuation2);
        this.value = focusTarget;
    }

    @Override
    public final Object n(Object object, Object object2) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away.
        CleanupCoroutine coroutine = (CleanupCoroutine) u((D7.c_2) object2, (g9.B_2) object);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation2, Object object) {
        CleanupCoroutine cleanupCoroutine = new CleanupCoroutine(this.value, continuation2);
        return cleanupCoroutine;
    }

    @Override
    public final Object x(Object object) {
        // The body has no suspension point, so it finishes in a single resume.
        final E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(object);
        this.value.a();
        return z7.B_2.a;
    }
}

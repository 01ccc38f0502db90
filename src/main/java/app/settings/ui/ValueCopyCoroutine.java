package app.settings.ui;

/**
 * Copies key's string into target unless source reads true. The body has no suspension point and
 * runs to completion in one step.
 */
public final class ValueCopyCoroutine extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 key;
    public final c0.V_2 source;
    public final c0.V_2 target;

    public ValueCopyCoroutine(c0.V_2 source, c0.V_2 key, c0.V_2 target, D7.c_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.key = key;
        this.target = target;
    }

    public final Object n(Object obj, Object obj2) {
        ValueCopyCoroutine valueCopyCoroutine = (ValueCopyCoroutine) u((D7.c_2) obj2, (g9.B_2) obj);
        z7.B_2 unit = z7.B_2.a;
        valueCopyCoroutine.x(unit);
        return unit;
    }

    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        c0.V_2 mutableState = this.source;
        // Each launch gets a fresh instance sharing the same three states.
        return new ValueCopyCoroutine(mutableState, this.key, this.target, continuation);
    }

    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // A null source value throws on unboxing, and a non-String key value throws
        // ClassCastException.
        if (!(Boolean) this.source.getValue()) {
            this.target.setValue((String) this.key.getValue());
        }
        return z7.B_2.a;
    }
}

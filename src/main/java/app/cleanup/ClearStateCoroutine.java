package app.cleanup;

/**
 * Edit step that empties the whole store, not only the residue or owner keys.
 */
public final class ClearStateCoroutine extends F7.i_2 implements N7.n_2 {

    public Object editor;

    public ClearStateCoroutine(int arity, D7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object n(Object o, Object o2) {
        Q1.b_2 mutablePreferences = (Q1.b_2) o;
        ClearStateCoroutine clearStateCoroutine = (ClearStateCoroutine) u((D7.c_2) o2, mutablePreferences);
        z7.B_2 unit = z7.B_2.a;
        clearStateCoroutine.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object o) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(o);
        Q1.b_2 mutablePreferences = (Q1.b_2) this.editor;
        mutablePreferences.b();
        // Removes every entry in the editor's map, whatever key it holds.
        mutablePreferences.a.clear();
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object o) {
        // Arity 2 matches the (preferences, continuation) pair that n receives.
        ClearStateCoroutine clearStateCoroutine = new ClearStateCoroutine(2, continuation);
        clearStateCoroutine.editor = o;
        return clearStateCoroutine;
    }
}

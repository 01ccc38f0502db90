package app.epg2;

/**
 * Coroutine body that resets expanded focus.
 */
public final class ClearFocusState extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 $expandedFocusedInternal$delegate;
    public final c0.b0_2 $expandedIndexInternal$delegate;

    public ClearFocusState(c0.V_2 mutableState, c0.b0_2 mutableIntState, D7.c_2 continuation) {
        super(2, continuation);
        this.$expandedFocusedInternal$delegate = mutableState;
        this.$expandedIndexInternal$delegate = mutableIntState;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new app.epg2.ClearFocusState(this.$expandedFocusedInternal$delegate, this.$expandedIndexInternal$delegate, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 scope = (g9.B_2) obj;
        app.epg2.ClearFocusState clearFocusState = (app.epg2.ClearFocusState) u((D7.c_2) obj2, scope);
        z7.B_2 unit = z7.B_2.a;
        clearFocusState.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        this.$expandedFocusedInternal$delegate.setValue(Boolean.FALSE);
        // -1 marks that no expanded item is selected. Readers must treat it as none, not as an
        // index.
        this.$expandedIndexInternal$delegate.f(-1);
        return z7.B_2.a;
    }
}

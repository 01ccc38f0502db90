package app.episodes;

import player.PlayerViewModel;

/**
 * Applies a series id: clears dependent state when the id changes, then selects it as the
 * category.
 */
public final class SelectSeriesIdLambda extends F7.i_2 implements N7.n_2 {
    public final N7.a_2 onClear;
    public final String seriesId;
    public final c0.V_2 seriesIdState;
    public final PlayerViewModel repository;

    public SelectSeriesIdLambda(String seriesId, N7.a_2 onClear, PlayerViewModel repository, c0.V_2 seriesIdState, D7.c_2 continuation) {
        super(2, continuation);
        this.seriesId = seriesId;
        this.onClear = onClear;
        this.repository = repository;
        this.seriesIdState = seriesIdState;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((SelectSeriesIdLambda) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        return new SelectSeriesIdLambda(this.seriesId, this.onClear, this.repository, this.seriesIdState, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        z7.B_2 unit = z7.B_2.a;
        String selectedId = this.seriesId;
        // A null id leaves both the state and the repository untouched.
        if (selectedId == null) {
            return unit;
        }

        c0.V_2 idState = this.seriesIdState;
        // onClear runs only when a previous id existed and differs from the new one. Moving from
        // null to an id does not clear.
        if (((String) idState.getValue()) != null) {
            if (!O7.k_2.a((String) idState.getValue(), selectedId)) {
                this.onClear.a();
            }
        }
        if (!O7.k_2.a((String) idState.getValue(), selectedId)) {
            idState.setValue(selectedId);
        }
        // Called for every non-null id, even when it equals the current one.
        this.repository.selectCategory(selectedId);
        return unit;
    }
}

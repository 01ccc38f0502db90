package app.episodes;

import app.player2.ContentType;
import player.PlayerViewModel;

/**
 * Switches the view model's source to series content each time it runs.
 */
public final class SelectSeriesTabLambda extends F7.i_2 implements N7.n_2 {
    public final PlayerViewModel $viewModel;

    public SelectSeriesTabLambda(PlayerViewModel viewModel, D7.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((SelectSeriesTabLambda) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        // Each continuation gets a new instance that shares only the view model.
        return new SelectSeriesTabLambda(this.$viewModel, continuation);
    }

    /**
     * Does not suspend, so it completes in one call.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        ContentType contentType = ContentType.SERIES;
        this.$viewModel.selectSource(contentType);
        return z7.B_2.a;
    }
}

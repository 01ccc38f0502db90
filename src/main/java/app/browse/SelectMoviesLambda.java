package app.browse;

import D7.Continuation;
import app.player2.ContentType;
import app.player2.PlayerViewModel;
import F7.SuspendLambda;
import E7.CoroutineSingletons;
import N7.Function2;
import g9.CoroutineScope;
import u7.ResultKt;
import z7.Unit;

/**
 * Switches the player view model to the movies source. It takes no input and always selects
 * ContentType.MOVIES.
 */
public final class SelectMoviesLambda extends SuspendLambda implements Function2 {

    public final PlayerViewModel moviesRepository;

    public SelectMoviesLambda(PlayerViewModel moviesRepository, Continuation completion) {
        super(2, completion);
        this.moviesRepository = moviesRepository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectMoviesLambda) this.u((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation completion, Object value) {
        // Each launch gets a fresh copy bound to the new completion, sharing only the view model.
        return new SelectMoviesLambda(this.moviesRepository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.moviesRepository.selectSource(ContentType.MOVIES);
        return Unit.INSTANCE;
    }
}

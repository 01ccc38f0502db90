/*
 * Switches PlayerViewModel's content source to movies from a coroutine. invoke builds a new
 * instance through create with the same view model, and its invokeSuspend rethrows any failure
 * passed in, then makes one selectSource(ContentType.MOVIES) call.
 */
package app.browse;

import kotlin.coroutines.Continuation;

import app.player2.ContentType;
import app.player2.PlayerViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SelectMoviesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerViewModel moviesRepository;

    public SelectMoviesLambda(PlayerViewModel moviesRepository, Continuation completion) {
        super(2, completion);
        this.moviesRepository = moviesRepository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectMoviesLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectMoviesLambda(this.moviesRepository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs on every launch of the lambda; the call is made directly, with no check of which
        // source is already selected.
        this.moviesRepository.selectSource(ContentType.MOVIES);
        return Unit.INSTANCE;
    }
}

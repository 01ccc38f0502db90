/*
 * Coroutine body that switches the PlayerViewModel's source to ContentType.SERIES each time it
 * runs. It captures only the view model, never suspends, and rethrows a failed incoming result
 * before acting.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.player2.ContentType;
import app.player2.PlayerViewModel;

public final class SelectSeriesTabLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel $viewModel;

    public SelectSeriesTabLambda(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectSeriesTabLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; each launch gets a fresh instance holding the same view
        // model.
        return new SelectSeriesTabLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContentType contentType = ContentType.SERIES;
        this.$viewModel.selectSource(contentType);
        return Unit.INSTANCE;
    }
}

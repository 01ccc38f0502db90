/*
 * Runs PlayerViewModel.buildMediaSource inside a coroutine body; the view model, url and HTTP
 * config are captured at construction, and create passes them into each new instance.
 */
package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * Runs buildMediaSource for the captured url and HTTP config inside a coroutine. It never
 * suspends, so invokeSuspend returns the built source directly.
 */
public final class LoadStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final PlayerViewModel viewModel;
    public final PlayerHttpConfig request;

    /**
     * Arity 2 matches Function2: a coroutine scope and the completion continuation.
     */
    public LoadStreamCoroutine(PlayerViewModel playerViewModel, String string, PlayerHttpConfig playerHttpConfig, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.url = string;
        this.request = playerHttpConfig;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        // Each invocation builds a fresh instance through create and runs it at once with Unit, so
        // separate runs do not share one instance.
        return ((LoadStreamCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadStreamCoroutine(this.viewModel, this.url, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any media source is built.
        ResultKt.throwOnFailure(object);
        Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
        return this.viewModel.buildMediaSource(this.url, this.request);
    }
}

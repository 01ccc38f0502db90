/*
 * Runs one step of MovieDetailViewModel's error handling in a coroutine and picks one of three
 * outcomes from the current UI state and the retry flag. If a movie is loaded, the pending job is
 * cancelled and cleared. If no movie is loaded and retry is false, an error message is published.
 * If no movie is loaded and retry is true, a new load starts through launchLoad.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MovieDetailViewModel viewModel;

    public final boolean retry;

    public ClearErrorLambda(MovieDetailViewModel viewModel, boolean retry, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearErrorLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearErrorLambda(this.viewModel, this.retry, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = this.viewModel.get_uiState();
        if (((MovieDetailUiState) stateFlow.getValue()).movie != null) {
            Job job = this.viewModel.getPendingJob();
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            this.viewModel.setPendingJob(null);
        } else if (!this.retry) {
            Object newUiState;
            MovieDetailUiState paused;
            // Read, copy, then compareAndSet: if another writer replaced the state between
            // getValue and compareAndSet, the copy is rebuilt from the newer value so that update
            // is not lost.
            do {
                newUiState = stateFlow.getValue();
                MovieDetailUiState uiState = (MovieDetailUiState) newUiState;
                // Mask 13 (binary 1101) lets the first, third and fourth fields keep uiState's
                // values, so only the second becomes false and the fifth becomes the error text.
                paused = MovieDetailUiState.copy$default(uiState, null, false, null, false, "Content failed to load. Please try again.", 13);
            } while (!stateFlow.compareAndSet(newUiState, paused));
        } else {
            this.viewModel.launchLoad();
        }
        return Unit.INSTANCE;
    }
}

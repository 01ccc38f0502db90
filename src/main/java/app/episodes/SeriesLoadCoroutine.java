/*
 * Coroutine body that settles the series detail state for one load attempt. With a series and at
 * least one episode it only refreshes progress. Otherwise it records an error and sets isLoading
 * to false, or asks the view model to reload when forceRetry is set.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeriesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesDetailViewModel viewModel;
    /**
     * Chooses between reporting an error and reloading when the data is incomplete.
     */
    public final boolean forceRetry;

    public SeriesLoadCoroutine(SeriesDetailViewModel seriesDetailViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = seriesDetailViewModel;
        this.forceRetry = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it is run directly
        SeriesLoadCoroutine coroutine = (SeriesLoadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeriesLoadCoroutine(this.viewModel, this.forceRetry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SeriesDetailViewModel viewModel = this.viewModel;
        // Both conditions are needed: a series with an empty episode list still counts as not
        // loaded.
        if (((SeriesDetailUiState) viewModel.uiState.getValue()).series != null && !((SeriesDetailUiState) viewModel.uiState.getValue()).episodes.isEmpty()) {
            viewModel.refreshProgress();
        } else if (!this.forceRetry) {
            // Mask 975 keeps every field except isLoading and error
            viewModel.uiState.setValue(SeriesDetailUiState.copy$default((SeriesDetailUiState) viewModel.uiState.getValue(), null, null, null, null, false, "Content failed to load. Please try again.", false, null, 0L, false, 975));
        } else {
            // Reached only when the data is incomplete and forceRetry is true.
            viewModel.reload();
        }
        return Unit.INSTANCE;
    }
}

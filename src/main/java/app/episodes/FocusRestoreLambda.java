/*
 * Coroutine body that finishes a pending focus restore. While focusRestoring is true, it checks
 * that content exists and loading has ended. It then asks the pending FocusRequester for focus and
 * clears focusRestoring only if that request succeeds. It never suspends or loops, so a failed
 * attempt leaves the flag set for a later launch. hasSeries chooses the checks: the series path
 * uses index alone, the other path uses the paging item count, stream loading and the refresh load
 * state.
 */
package app.episodes;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.player2.PlayerUiState;

public final class FocusRestoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyPagingItems $session;
    public final MutableState $focusRestoring;
    public final int $index;
    public final boolean $hasSeries;
    public final MutableState $uiState;
    public final MutableState $pendingFocus;

    public FocusRestoreLambda(boolean hasSeries, int index, LazyPagingItems session, MutableState focusRestoring, MutableState uiState, MutableState pendingFocus, Continuation continuation) {
        super(2, continuation);
        this.$hasSeries = hasSeries;
        this.$index = index;
        this.$session = session;
        this.$focusRestoring = focusRestoring;
        this.$uiState = uiState;
        this.$pendingFocus = pendingFocus;

    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRestoreLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance carrying the same captured values and the new
        // continuation.
        return new FocusRestoreLambda(this.$hasSeries, this.$index, this.$session, this.$focusRestoring, this.$uiState, this.$pendingFocus, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Ends the restore once content is present, loading is over and the pending target accepts.
        if ((Boolean) this.$focusRestoring.getValue()) {
            // On the series path, index must be above 0, so index 0 counts as empty. Otherwise the
            // paging item count is used, with a null session counting as 0 items.
            boolean hasItems = this.$hasSeries ? this.$index > 0 : (this.$session != null ? this.$session.getItemCount() : 0) > 0;
            boolean loaded;
            if (!this.$hasSeries) {
                // While streams are loading, the restore waits, whatever the paging state says.
                if (!((PlayerUiState) this.$uiState.getValue()).isStreamsLoading) {
                    androidx.paging.CombinedLoadStates loadStates;
                    androidx.paging.LoadState refresh;
                    if (this.$session != null && (loadStates = this.$session.getLoadState()) != null) {
                        refresh = loadStates.getRefresh();
                    } else {
                        refresh = null;
                    }
                    // Loading is over when the streams are not loading and the refresh state is
                    // not Loading. A missing session or load state counts as loaded.
                    loaded = !(refresh instanceof androidx.paging.LoadState.Loading);
                } else {
                    loaded = false;
                }
            } else {
                // The series path never waits for loading.
                loaded = true;
            }
            if (hasItems && loaded) {
                FocusRequester value = (FocusRequester) this.$pendingFocus.getValue();
                // A null pending target or a false result from requestFocus keeps focusRestoring
                // true, so the restore stays pending.
                if (value != null && app.compose.interop.ComposeInterop.requestFocus(value)) {
                    this.$focusRestoring.setValue(Boolean.FALSE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

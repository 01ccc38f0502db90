/*
 * Tries once to move focus back onto a saved item when the screen returns, and clears
 * isRestoringFocus if that works. Readiness is judged in one of two ways. When restoring is true,
 * only savedId matters. Otherwise the paged list must have items, the player streams must have
 * finished loading and the list refresh must not still be loading. Focus goes to the
 * FocusRequester held in focusTarget.
 */
package app.browse;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;
import kotlin.coroutines.Continuation;

import app.player2.PlayerUiState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FocusRestoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * When true, the stream and list loading checks are skipped and savedId alone decides
     * readiness.
     */
    public final boolean restoring;

    public final int savedId;

    /**
     * May be null; a null list counts as zero items and as not refreshing.
     */
    public final LazyPagingItems focusState;

    public final MutableState isRestoringFocus;

    public final MutableState uiState;

    public final MutableState focusTarget;

    public FocusRestoreLambda(boolean restoring, int savedId, LazyPagingItems focusState, MutableState isRestoringFocus, MutableState uiState, MutableState focusTarget, Continuation completion) {
        super(2, completion);
        this.restoring = restoring;
        this.savedId = savedId;
        this.focusState = focusState;
        this.isRestoringFocus = isRestoringFocus;
        this.uiState = uiState;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusRestoreLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusRestoreLambda(this.restoring, this.savedId, this.focusState, this.isRestoringFocus, this.uiState, this.focusTarget, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons result1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Does nothing unless isRestoringFocus is true, so a restore that already finished is not
        // repeated.
        if (((Boolean) this.isRestoringFocus.getValue()).booleanValue()) {
            // When restoring, items count as present only if savedId is above 0. Otherwise
            // focusState's item count must be positive, and a null focusState counts as zero items.
            boolean hasItems = this.restoring ? this.savedId > 0 : (this.focusState != null ? this.focusState.getItemCount() : 0) > 0;
            // Example: restoring false and isStreamsLoading true give streamsReady false, so
            // listReady is false too and focus is not requested.
            boolean streamsReady = this.restoring || !((PlayerUiState) this.uiState.getValue()).isStreamsLoading;
            androidx.paging.CombinedLoadStates loadStates;
            // The list is ready unless its refresh state is still loading.
            boolean listReady = this.restoring || streamsReady && !(
                    this.focusState != null && (loadStates = this.focusState.getLoadState()) != null && loadStates.getRefresh() instanceof androidx.paging.LoadState.Loading
            );
            // Example: restoring true with savedId 0 fails hasItems, so focus stays where it is
            // and the flag stays set.
            if (hasItems && streamsReady && listReady) {
                FocusRequester focusRequester = (FocusRequester) this.focusTarget.getValue();
                // The flag is cleared only when a focus requester exists and requesting focus on it
                // succeeds.
                // Otherwise it stays set.
                if (focusRequester != null && ComposeInterop.requestFocus(focusRequester)) {
                    this.isRestoringFocus.setValue(Boolean.FALSE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

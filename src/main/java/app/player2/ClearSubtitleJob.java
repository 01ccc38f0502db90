/*
 * Coroutine body that copies the channel index held in a Compose MutableState into
 * PlayerViewModel.uiState, but only when $autoRefresh is set and the index is not negative. invoke
 * builds a fresh instance through create and runs invokeSuspend once; the body never suspends, so
 * the work finishes within that single call. The update is a read, compute, compareAndSet loop on
 * the StateFlow that leaves the state object untouched when its index already matches.
 */
package app.player2;

public final class ClearSubtitleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $autoRefresh;
    public final androidx.compose.runtime.MutableState $selectedLiveCategoryId$delegate;
    public final PlayerViewModel this$0;

    public ClearSubtitleJob(boolean z, PlayerViewModel playerViewModel, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$autoRefresh = z;
        this.this$0 = playerViewModel;
        this.$selectedLiveCategoryId$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ClearSubtitleJob clearSubtitleJob = (ClearSubtitleJob) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned instead, which is consistent
        // because this body never returns COROUTINE_SUSPENDED.
        clearSubtitleJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call yields a new instance carrying the same captured values, bound to the supplied
        // continuation.
        return new ClearSubtitleJob(this.$autoRefresh, this.this$0, this.$selectedLiveCategoryId$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object value;
        PlayerUiState updatedState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$autoRefresh) {
            int channelIndex = ((Number) this.$selectedLiveCategoryId$delegate.getValue()).intValue();
            PlayerViewModel playerViewModel = this.this$0;
            // A negative index, such as -1, skips the update entirely.
            if (channelIndex >= 0) {
                // Retry until the state update is applied atomically
                do {
                    // uiState is read fresh on every pass: if another writer replaced the value
                    // after getValue, compareAndSet fails and the copy is rebuilt from the newer
                    // state rather than overwriting it.
                    stateFlow = playerViewModel.uiState;
                    value = stateFlow.getValue();
                    PlayerUiState playerUiState = (PlayerUiState) value;
                    // Example: a state index of 3 and a selected index of 5 give a copy carrying
                    // 5; a selected index of 3 keeps the same object, so compareAndSet(value,
                    // value) succeeds without any change.
                    if (playerUiState.currentLiveChannelIndex != channelIndex) {
                        updatedState = PlayerUiState.copy(playerUiState, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, channelIndex, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1, -131073, 1);
                    } else {
                        updatedState = playerUiState;
                    }
                } while (!stateFlow.compareAndSet(value, updatedState));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Seek callback whose direction comes from variant: variants 0 and 2 seek forward, while variant 1
 * and any other value seek back. In catchup mode each press moves a fixed 10000 ms through
 * seekCatchup. Otherwise seekForward or seekBack receives the seek interval setting converted from
 * seconds to milliseconds. Both MutableStates are read on each invocation, so the latest mode and
 * setting apply.
 */
package app.player2;

public final class SeekActionTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PlayerViewModel $controller;
    public final androidx.compose.runtime.MutableState $settingsSeekInterval$delegate;
    public final androidx.compose.runtime.MutableState $uiState$delegate;

    public SeekActionTask(PlayerViewModel playerViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.variant = i;
        this.$controller = playerViewModel;
        this.$uiState$delegate = mutableState;
        this.$settingsSeekInterval$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        PlayerViewModel playerViewModel = this.$controller;
        switch (this.variant) {
            case 0:
                if (((PlayerUiState) this.$uiState$delegate.getValue()).isCatchupMode) {
                    playerViewModel.seekCatchup(10000L);
                    break;
                } else {
                    // Multiplying by 1000L widens the value to long before the product is taken,
                    // so a large setting cannot overflow int; for example, an interval of 15 gives
                    // 15000 ms.
                    playerViewModel.seekForward(((Number) this.$settingsSeekInterval$delegate.getValue()).intValue() * 1000L);
                    break;
                }
            case 1:
                if (((PlayerUiState) this.$uiState$delegate.getValue()).isCatchupMode) {
                    // A backward catchup seek passes a negative offset rather than calling a
                    // separate method.
                    playerViewModel.seekCatchup(-10000L);
                    break;
                } else {
                    // seekBack gets a positive amount, the same value seekForward would get; the
                    // direction comes from the method called.
                    playerViewModel.seekBack(((Number) this.$settingsSeekInterval$delegate.getValue()).intValue() * 1000L);
                    break;
                }
            case 2:
                if (((PlayerUiState) this.$uiState$delegate.getValue()).isCatchupMode) {
                    playerViewModel.seekCatchup(10000L);
                    break;
                } else {
                    playerViewModel.seekForward(((Number) this.$settingsSeekInterval$delegate.getValue()).intValue() * 1000L);
                    break;
                }
            default:
                if (((PlayerUiState) this.$uiState$delegate.getValue()).isCatchupMode) {
                    playerViewModel.seekCatchup(-10000L);
                    break;
                } else {
                    playerViewModel.seekBack(((Number) this.$settingsSeekInterval$delegate.getValue()).intValue() * 1000L);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.navigation;

public final class ResultAction implements N7.a_2 {

    public final int mode;

    public final NavigationViewModel viewModel;
    public ResultAction(NavigationViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // Mode 0 launches PlaybackCacheFlush in the view model's scope. Every other value takes
        // the focus path.
        switch (mode) {
            case 0: {
                final PlaybackCacheFlush playbackCacheFlushVar = new PlaybackCacheFlush(this.viewModel, null);
                int i = 3;
                g9.D_2.A(this.viewModel.scope, null, null, playbackCacheFlushVar, i);
                return z7.B_2.a;
            }
            default: {
                // Focus the current screen's focused item if there is one, else fall back to the refresh action
                ScreenState screenState = this.viewModel.currentScreenState();
                v0.x_2 focusTarget;
                if (screenState != null) {
                    focusTarget = (v0.x_2) screenState.focusedItem.getValue();
                } else {
                    focusTarget = null;
                }
                if (focusTarget != null) {
                    // The target's a() runs inside the launched coroutine, not on this call's
                    // stack.
                    CleanupCoroutine cleanupCoroutine = new CleanupCoroutine(focusTarget, null);
                    g9.D_2.A(this.viewModel.scope, null, null, cleanupCoroutine, 3);
                } else {
                    // onRefresh is the mode 0 instance, so the fallback launches the cache flush.
                    this.viewModel.onRefresh.a();
                }
                return z7.B_2.a;
            }
        }
    }
}

/*
 * Zero-argument callback bound to a NavigationViewModel, with mode picking its behaviour. Mode 0
 * launches a PlaybackCacheFlush coroutine in the view model's scope. Any other mode moves focus
 * back to the current screen's focused item. The view model builds mode 0 as onRefresh and mode 1
 * as onReload.
 */
package app.navigation;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultAction implements Function0 {

    public final int mode;

    public final NavigationViewModel viewModel;
    public ResultAction(NavigationViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                final PlaybackCacheFlush playbackCacheFlushVar = new PlaybackCacheFlush(this.viewModel);
                int i = 3;
                // The Job that launch returns is not kept, so the work cannot be cancelled from
                // here and invoke returns without waiting for it.
                BuildersKt.launch(this.viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, playbackCacheFlushVar);
                return Unit.INSTANCE;
            }
            default: {
                // Focus the current screen's focused item if there is one, else fall back to the refresh action
                ScreenState screenState = this.viewModel.currentScreenState();
                FocusRequester focusTarget;
                if (screenState != null) {
                    focusTarget = (FocusRequester) screenState.focusedItem.getValue();
                } else {
                    focusTarget = null;
                }
                // Focus moves inside a launched CleanupCoroutine built with a null continuation,
                // so the request runs in the view model's scope without invoke waiting for it.
                if (focusTarget != null) {
                    CleanupCoroutine cleanupCoroutine = new CleanupCoroutine(focusTarget, null);
                    BuildersKt.launch(this.viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, cleanupCoroutine);
                } else {
                    this.viewModel.onRefresh.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Switches playback from a catch-up stream back to the live stream of one channel. It builds the
 * live URL from the pin's dns, username and password, asks the view model to switch to it and, on
 * success, clears the live channel, resets timeshift and rewrites the UI state. Any failure other
 * than cancellation ends in the same user-facing error through setError.
 */
package app.player2;

import android.util.Log;

import app.core.XtreamApiService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ReturnToLiveCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Passed to buildLiveStreamUrl along with the pin's credentials to pick the live stream.
     */
    public final int channelIndex;
    public final CatchupProviderPin request;
    public final PlayerViewModel viewModel;

    public ReturnToLiveCoroutine(PlayerViewModel playerViewModel, int n, CatchupProviderPin catchupProviderPin, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.channelIndex = n;
        this.request = catchupProviderPin;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((ReturnToLiveCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ReturnToLiveCoroutine(this.viewModel, this.channelIndex, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        try {
            String string;
            PlayerViewModel playerViewModel = this.viewModel;
            int n = this.channelIndex;
            CatchupProviderPin catchupProviderPin = this.request;
            Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
            playerViewModel.getClass();
            // All three pin fields must be non-blank; an empty or whitespace-only dns, username or
            // password skips the build and leaves the URL null. A null pin throws here and is
            // reported by the catch block.
            if (!kotlin.text.StringsKt.isBlank(catchupProviderPin.dns) && !kotlin.text.StringsKt.isBlank(catchupProviderPin.username) && !kotlin.text.StringsKt.isBlank(catchupProviderPin.password)) {
                string = XtreamApiService.buildLiveStreamUrl(playerViewModel.mediaCache, catchupProviderPin.dns, catchupProviderPin.username, catchupProviderPin.password, n, 48);
            } else {
                string = null;
            }
            // A null URL ends the coroutine with the error message, and no switch is attempted.
            if (string == null) {
                playerViewModel = this.viewModel;
                playerViewModel.getClass();
                playerViewModel.setError("Failed to return to live. Please try again.");
                return unit;
            }
            // When switchStream returns false, no state changes and the coroutine just returns
            // Unit.
            if (this.viewModel.switchStream(string)) {
                this.viewModel.liveChannel = null;
                this.viewModel.resetTimeshift();
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                Object value;
                // compareAndSet retries until the copy is written over the same value it was made
                // from, so a concurrent update to uiState is not lost.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), PlayerUiState.copy((PlayerUiState)value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1, -29, 1))) {
                }
            }
        }
        catch (Exception exception) {
            // Cancellation is rethrown so the coroutine still cancels; only other exceptions are
            // logged and shown as an error.
            if (exception instanceof CancellationException) {
                throw exception;
            }
            Log.e("PlayerViewModel", "\u274c returnToLiveFromCatchup failed: " + exception.getMessage(), (Throwable)exception);
            PlayerViewModel playerViewModel = this.viewModel;
            playerViewModel.getClass();
            playerViewModel.setError("Failed to return to live. Please try again.");
        }
        return unit;
    }
}

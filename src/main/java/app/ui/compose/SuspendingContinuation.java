/*
 * Saved state for a suspended call to SettingsComponents.retryUntilReady. When resumed,
 * invokeSuspend stores the result in pending and re-enters retryUntilReady with this object, so
 * the call can continue from the saved state.
 */
package app.ui.compose;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object pending;
    public int state;
    public int index;
    public int offset;
    public FocusRequester result;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pending = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.state |= 0x80000000;
        // Returns whatever the re-entered call returns, either its result or the suspension
        // marker.
        return SettingsComponents.retryUntilReady(null, 0, this);
    }
}

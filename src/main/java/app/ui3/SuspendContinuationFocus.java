package app.ui3;

public final class SuspendContinuationFocus extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.ui.focus.FocusRequester focusProperties;
    public int state;
    public int index;
    public int label;
    public Object result;

    public SuspendContinuationFocus(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    /**
     * Keeps the value, sets the sign bit of label, and re-enters dismissFocusRetry with this object as
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return DismissFocusRetryKt.dismissFocusRetry(null, this);
    }
}

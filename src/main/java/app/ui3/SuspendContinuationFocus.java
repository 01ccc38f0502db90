package app.ui3;

public final class SuspendContinuationFocus extends app.coroutines.impl.ContinuationImpl {
    public app.focus.NavController focusProperties;
    public int state;
    public int index;
    public int label;
    public Object result;

    public SuspendContinuationFocus(app.coroutines.base.Continuation continuation) {
        super(continuation);
    }

    /**
     * Keeps the value, sets the sign bit of label, and re-enters awaitRequest with this object as
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return FocusRequests.awaitRequest(null, this);
    }
}

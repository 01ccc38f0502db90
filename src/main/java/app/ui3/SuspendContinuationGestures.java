package app.ui3;

public final class SuspendContinuationGestures extends app.coroutines.impl.ContinuationImpl {
    public int scale;
    public int offsetX;
    public int offsetY;
    public int label;
    public app.lambdas.Function1 onReset;
    public app.lambdas.Function1 onStart;
    public app.lambdas.Function0 onEnd;
    public app.lambdas.Function1 onCancel;
    public Object result;

    public SuspendContinuationGestures(app.coroutines.base.Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the delivered value, then sets only the sign bit of label, leaving its low 31 bits
     * unchanged. It then re-enters detectGestures with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return app.epg2.AppUtils.detectGestures(0, null, null, null, null, this);
    }
}

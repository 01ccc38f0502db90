package app.ui3;

public final class SuspendContinuationGestures extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int scale;
    public int offsetX;
    public int offsetY;
    public int label;
    public kotlin.jvm.functions.Function1 onReset;
    public kotlin.jvm.functions.Function1 onStart;
    public kotlin.jvm.functions.Function0 onEnd;
    public kotlin.jvm.functions.Function1 onCancel;
    public Object result;

    public SuspendContinuationGestures(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the delivered value, then sets only the sign bit of label, leaving its low 31 bits
     * unchanged. It then re-enters requestFocusBurst with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return app.epg2.AppUtils.Companion.requestFocusBurst(0, null, null, null, null, this);
    }
}

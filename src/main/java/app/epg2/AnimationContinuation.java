package app.epg2;

public final class AnimationContinuation extends F7.c_2 {
    public ProgressCollector J$0;
    public Object result;
    public int label;
    public final ProgressCollector this$0;

    public AnimationContinuation(ProgressCollector animationSpec, D7.c_2 continuation) {
        super(continuation);
        this.this$0 = animationSpec;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Re-enters collect with this continuation so it resumes from the saved label.
        return this.this$0.collect(0.0f, this);
    }
}

/*
 * Continuation state for a suspended ProgressCollector.emit call. It keeps the resumed result and
 * re-enters emit with itself, so emit can continue from its label.
 */
package app.epg2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public ProgressCollector J$0;
    public Object result;
    public int label;
    public final ProgressCollector this$0;

    public AnimationContinuation(ProgressCollector animationSpec, Continuation continuation) {
        super(continuation);
        this.this$0 = animationSpec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Re-enters emit with this continuation, so emit reads label and result from here rather
        // than from its float argument.
        return this.this$0.emit(0.0f, this);
    }
}

package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRStateA extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final StyleMapCollector owner;

    public ResumeRStateA(StyleMapCollector styleMapCollector, Continuation continuation) {
        super(continuation);
        this.owner = styleMapCollector;
    }

    /**
     * Stores the resumed value and sets resumeState's sign bit, then re-enters the owner's emit
     * with this state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Holds the suspended state of a.a_2.a0. invokeSuspend() stores the resumed result and calls a0 again with
 * itself and null for the other arguments.
 */
public final class LoadStreamsContinuation extends ContinuationImpl {
    public StreamPreferenceDao dao;
    public List list;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return a.a_2.a0(null, null, null, null, this);
    }

    public LoadStreamsContinuation(Continuation continuation) {
        super(continuation);
    }
}

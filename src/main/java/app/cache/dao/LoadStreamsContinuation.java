package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Holds the suspended state of ActionHelpers.updateKeyMapping. invokeSuspend() stores the resumed result and calls it again with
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
        return app.ui4.ActionHelpers.updateKeyMapping(null, null, null, null, this);
    }

    public LoadStreamsContinuation(Continuation continuation) {
        super(continuation);
    }
}

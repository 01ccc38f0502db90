package app.cache.dao;

import kotlin.coroutines.Continuation;
import java.util.List;

/**
 * Holds the suspended state of a.a_2.a0. x() stores the resumed result and calls a0 again with
 * itself and null for the other arguments.
 */
public final class LoadStreamsContinuation extends Continuation {
    public StreamPreferenceDao dao;
    public List list;
    public Object result;
    public int label;

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return a.a_2.a0(null, null, null, null, this);
    }

    public LoadStreamsContinuation(Continuation continuation) {
        super(continuation);
    }
}

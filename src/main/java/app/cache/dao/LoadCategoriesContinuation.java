package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Holds the suspended state of CategoryPreferenceUpdates.update. invokeSuspend() stores the resumed result and calls update again,
 * passing itself and null for the other arguments.
 */
public final class LoadCategoriesContinuation extends ContinuationImpl {
    public CategoryPreferenceDao dao;
    public List preferences;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return categories.CategoryPreferenceUpdates.update(null, null, null, null, this);
    }

    public LoadCategoriesContinuation(Continuation continuation) {
        super(continuation);
    }
}

package app.sync3;

import java.util.Iterator;

/**
 * Keeps the scope and a live Iterator while awaitAll is suspended.
 */
public final class IteratorContinuation extends F7.c_2 {
    public SyncCoroutineScope L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final SyncCoroutineScope this$0;

    public IteratorContinuation(SyncCoroutineScope syncCoroutineScope, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = syncCoroutineScope;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry into awaitAll. Its result is returned unwrapped.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitAll(this);
    }
}

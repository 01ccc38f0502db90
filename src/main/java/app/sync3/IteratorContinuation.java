/*
 * Resume state for SyncCoroutineScope.awaitAll. It keeps the scope and an Iterator across
 * suspensions and hands itself back to awaitAll on each resume.
 */
package app.sync3;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncCoroutineScope L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    /**
     * The scope whose awaitAll is entered again; its result is returned as is.
     */
    public final SyncCoroutineScope this$0;

    public IteratorContinuation(SyncCoroutineScope syncCoroutineScope, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncCoroutineScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitAll(this);
    }
}

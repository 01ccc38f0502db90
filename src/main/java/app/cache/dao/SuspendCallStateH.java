/*
 * Keeps the suspended state of the static CacheDatabaseHolder.runOnIo and re-enters it on
 * resumption, holding no repository reference.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallStateH extends ContinuationImpl {

    public Object result;

    public int state;

    public SuspendCallStateH(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CacheDatabaseHolder.runOnIo(this);
    }
}

/*
 * Holds the paused state of IpcReader.read. On resume it records the result, marks label, and
 * calls read again with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IpcReaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IpcReader owner;

    public IpcReaderContinuation(IpcReader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves label's lower bits unchanged and makes the value negative.
        this.label |= 0x80000000;
        // Whatever read returns, including a suspension marker, goes straight back to the caller.
        Object res = this.owner.read(null, this);
        return res;
    }
}

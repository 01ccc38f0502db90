/*
 * Keeps enforceRetention's state, including the Mutex it works with, across suspensions; resuming
 * saves the delivered value, sets the label's sign bit and re-enters enforceRetention with this
 * object.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class EnforceRetentionContinuation extends ContinuationImpl {

    public Object result;
    public final RecordingRetention retention;
    public Mutex mutex;
    public Object savedState;
    public int label;


    public EnforceRetentionContinuation(final RecordingRetention database, final ContinuationImpl __continuation) {
        super(__continuation);
        this.retention = database;
    }


    @Override
    public final Object invokeSuspend(final Object any) {
        this.result = any;
        this.label |= 0x80000000;
        return this.retention.enforceRetention(this);
    }
}

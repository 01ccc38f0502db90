/*
 * Saves removeRecording's recording id, retention reference and state label across suspensions;
 * resuming records the delivered value, sets the label's sign bit and calls removeRecording with
 * 0L and this continuation.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveRecordingContinuation extends ContinuationImpl {

    public long recordingId;
    public Object result;
    public final RecordingRetention retention;
    public int label;
    public RecordingRetention retentionRef;


    public RemoveRecordingContinuation(final RecordingRetention database, final ContinuationImpl __continuation) {
        super(__continuation);
        this.retention = database;
    }


    @Override
    public final Object invokeSuspend(final Object any) {
        this.result = any;
        this.label |= 0x80000000;
        return this.retention.removeRecording(0L, this);
    }
}

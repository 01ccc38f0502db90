/*
 * Suspended state for StopRecordingWorker.doWork, holding the worker, the app and the recording id
 * between suspensions. invokeSuspend saves the resumed value, sets the sign bit of label and
 * re-enters doWork with this continuation.
 */
package app.db.cursor;

import com.dradevex.DradeVexApp;
import com.dradevex.recording.StopRecordingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopRecordingContinuation extends ContinuationImpl {
    public StopRecordingWorker stopper;
    public DradeVexApp app;
    public long recordingId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final StopRecordingWorker worker;

    public StopRecordingContinuation(StopRecordingWorker stopRecordingWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = stopRecordingWorker;
    }
}

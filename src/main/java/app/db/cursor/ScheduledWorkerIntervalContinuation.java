/*
 * Suspended state for ScheduledRecordingWorker.waitForServiceStart, holding an interval in
 * milliseconds across suspensions. invokeSuspend stores the resumed value, sets the sign bit of
 * label and re-enters the wait with this object.
 */
package app.db.cursor;

import com.dradevex.recording.ScheduledRecordingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduledWorkerIntervalContinuation extends ContinuationImpl {
    public long intervalMs;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.waitForServiceStart(this);
    }

    public final ScheduledRecordingWorker worker;

    public ScheduledWorkerIntervalContinuation(ScheduledRecordingWorker scheduledRecordingWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = scheduledRecordingWorker;
    }
}

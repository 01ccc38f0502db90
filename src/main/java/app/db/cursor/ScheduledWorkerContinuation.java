/*
 * Suspended state for ScheduledRecordingWorker.doWork, keeping a running flag, a start time and
 * the elapsed time across suspensions. Unlike the other continuations here, it stores the resumed
 * value in inputValue. label still gets its sign bit before doWork is re-entered.
 */
package app.db.cursor;

import com.dradevex.recording.ScheduledRecordingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduledWorkerContinuation extends ContinuationImpl {
    public Object inputValue;
    public int label;
    public boolean isRunning;
    public ScheduledRecordingWorker scheduler;
    public Object savedValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final ScheduledRecordingWorker worker;
    public long startTime;
    public long elapsedMs;

    public ScheduledWorkerContinuation(ScheduledRecordingWorker scheduledRecordingWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = scheduledRecordingWorker;
    }
}

/*
 * Suspended state for RecordingWatchdogWorker.doWork. It keeps an iterator, the Recording in hand
 * and a pending set across suspensions, so the walk can resume at the same element. invokeSuspend
 * stores the resumed value, flags label and re-enters doWork.
 */
package app.db.cursor;

import app.cache.recording.Recording;

import com.dradevex.recording.RecordingWatchdogWorker;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchdogWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final RecordingWatchdogWorker worker;
    public Object savedValue;
    public Recording currentStream;
    public Set pendingSet;

    public WatchdogWorkerContinuation(RecordingWatchdogWorker recordingWatchdogWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = recordingWatchdogWorker;
    }
}

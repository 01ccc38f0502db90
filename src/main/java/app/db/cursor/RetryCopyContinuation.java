/*
 * Suspended state for RecordingScheduler.startScheduledRecording, holding the scheduler and a
 * Recording between suspensions. invokeSuspend saves the resumed value, flags label and calls
 * startScheduledRecording again with this continuation.
 */
package app.db.cursor;

import app.cache.recording.Recording;
import app.navigation.entry.RecordingScheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryCopyContinuation extends ContinuationImpl {
    public RecordingScheduler copier;
    public Recording stream;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.copierRef.startScheduledRecording(null, null, this);
    }

    public final RecordingScheduler copierRef;

    public RetryCopyContinuation(RecordingScheduler recordingScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.copierRef = recordingScheduler;
    }
}

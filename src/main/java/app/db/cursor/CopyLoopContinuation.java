/*
 * Holds the suspended state of RecordingScheduler.scheduleRecording between suspension points.
 * Fields such as totalBytes, bytesCopied and limitBytes keep that method's local values, and label
 * records where it paused.
 */
package app.db.cursor;

import app.navigation.entry.RecordingScheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyLoopContinuation extends ContinuationImpl {
    public int label;
    public long totalBytes;
    public long bytesCopied;
    public long limitBytes;
    public RecordingScheduler copier;
    public boolean isDone;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming. The same method is then
        // re-entered with zero and null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.copierRef.scheduleRecording(0L, 0L, 0L, null, this);
    }

    public final RecordingScheduler copierRef;

    public CopyLoopContinuation(RecordingScheduler recordingScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.copierRef = recordingScheduler;
    }
}

/*
 * Suspended state for RecordingService.stopRecording, with no saved locals besides result and
 * label. invokeSuspend stores the resumed value, sets the sign bit of label and calls
 * stopRecording again with zero, nulls and this object.
 */
package app.db.cursor;

import com.dradevex.recording.RecordingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStopContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RecordingService.Companion companion = RecordingService.Companion;
        return this.recordingService.stopRecording(0L, null, null, this);
    }

    public final RecordingService recordingService;

    public ServiceStopContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.recordingService = recordingService;
    }
}

/*
 * Suspended state for RecordingService.restartRecording, holding the service and the recording id
 * across suspensions. invokeSuspend records the resumed value, marks label with the sign bit and
 * calls restartRecording with a zero id, null and this continuation.
 */
package app.db.cursor;

import com.dradevex.recording.RecordingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceRestartContinuation extends ContinuationImpl {
    public RecordingService recordingService;
    public long recordingId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RecordingService.Companion companion = RecordingService.Companion;
        return this.service.restartRecording(0L, null, this);
    }

    public final RecordingService service;

    public ServiceRestartContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = recordingService;
    }
}

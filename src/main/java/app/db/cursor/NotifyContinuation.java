/*
 * Suspended state for RecordingService.notifyRecording, holding the app and a Recording across
 * suspension. invokeSuspend records the resumed value, flags label with the sign bit and calls
 * notifyRecording again with this object.
 */
package app.db.cursor;

import com.dradevex.DradeVexApp;
import com.dradevex.recording.RecordingService;

import app.cache.recording.Recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotifyContinuation extends ContinuationImpl {
    public DradeVexApp app;
    public Recording stopper;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RecordingService.Companion companion = RecordingService.Companion;
        return this.service.notifyRecording(null, this);
    }

    public final RecordingService service;

    public NotifyContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = recordingService;
    }
}

/*
 * Suspended state for the static RecordingService.finalizeRecording. It keeps the service, the
 * app, the elapsed time and the Ref holders for status and report across suspensions.
 * invokeSuspend stores the resumed value in result and re-enters the method with this object.
 */
package app.db.cursor;

import kotlin.jvm.internal.Ref;
import com.dradevex.DradeVexApp;
import com.dradevex.recording.RecordingService;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinalizeContinuation extends ContinuationImpl {
    /**
     * Ref boxes are mutable, so code that resumes later can still update the same status and
     * report values.
     */
    public Ref.ObjectRef status;
    public Ref.BooleanRef report;
    public Object stateA;
    public Serializable key;
    public Serializable value;
    public RecordingService recordingService;
    public DradeVexApp app;
    public long elapsedMs;
    public Serializable tagValue;
    public Object stateB;
    public Object pendingValue;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordingService.finalizeRecording(this.service, 0L, this);
    }

    public final RecordingService service;

    public FinalizeContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = recordingService;
    }
}

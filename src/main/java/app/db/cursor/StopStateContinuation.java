/*
 * Suspended state for the static RecordingService.updateStopState. It keeps the finished and
 * stopping flags, timestamps, the repository, a Recording and the recording id across suspensions.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls updateStopState
 * again with the service, zero, null and false arguments and this continuation.
 */
package app.db.cursor;

import com.dradevex.recording.RecordingService;

import app.cache.recording.Recording;
import app.cache.recording.RecordingsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopStateContinuation extends ContinuationImpl {
    public boolean isFinished;
    public boolean isStopping;
    public Object result;
    public int label;
    public RecordingService recordingService;
    public Recording stopper;
    public RecordingsRepository copier;
    public long startTime;
    public long lastTime;
    public long elapsedMs;
    public Object recordingId;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordingService.updateStopState(this.service, 0L, null, null, null, false, false, 0L, null, this);
    }

    public final RecordingService service;

    public StopStateContinuation(RecordingService recordingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = recordingService;
    }
}

/*
 * Continuation object for RecordingsRepository.deleteRecording; on resumption invokeSuspend stores
 * the result and re-enters that method with itself.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingLookupContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Recording recording;
    public int label;
    public final RecordingsRepository repository;
    public Object result;

    public RecordingLookupContinuation(RecordingsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteRecording(null, this);
    }
}

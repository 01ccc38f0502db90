/*
 * Continuation object for RecordingsRepository.deleteRecordingFile, re-entering it with itself on
 * resumption.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingPollContinuation extends ContinuationImpl {
    public int label;
    public final RecordingsRepository repository;
    public Object result;

    public RecordingPollContinuation(RecordingsRepository recordingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = recordingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so the re-entered method continues from its
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteRecordingFile(0L, this);
    }
}

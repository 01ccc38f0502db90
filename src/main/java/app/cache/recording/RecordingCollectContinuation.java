/*
 * Continuation object for RecordingsRepository.markStaleScheduledAsFailed: when the coroutine
 * resumes, invokeSuspend re-enters that method with this instance.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class RecordingCollectContinuation extends ContinuationImpl {
    public RecordingsRepository spilledRepository;
    public Collection collection;
    public Iterator iterator;
    public long timestamp;
    public int label;
    public final RecordingsRepository repository;
    public Object result;

    public RecordingCollectContinuation(RecordingsRepository repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered method this is a resumption, so it
        // reuses this object and its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.markStaleScheduledAsFailed(null, this);
    }
}

package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public final SubtitleRepository repository;
    public int label;

    public RefreshContinuation(SubtitleRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Keeps the resumed result, sets label's sign bit, then re-enters update with null and this.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, this);
    }
}

/*
 * Keeps the state of a suspended saveLocalStreamPreference call, with its locals, including a
 * StreamPreferenceDao, saved in the spill fields while it waits.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation state for {@link PlaylistCacheRepository#saveLocalStreamPreference}.
 */
public final class SyncContinuationB extends ContinuationImpl {

    public StreamPreferenceDao spillW;
    public String spillT;
    public String spillU;
    public Object result;

    public int spillInt;
    public int labelBits;
    public boolean spillFlag;

    public final PlaylistCacheRepository repository;

    public SyncContinuationB(PlaylistCacheRepository repository,
                             Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, and saveLocalStreamPreference then continues from the state
        // stored here.
        labelBits |= Integer.MIN_VALUE;
        return repository.saveLocalStreamPreference(0, null, null, false, this);
    }
}

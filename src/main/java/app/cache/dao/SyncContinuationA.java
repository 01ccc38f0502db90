/*
 * Keeps the state of a suspended syncPlaylist call: the spill fields hold its locals between
 * suspensions, labelBits is its state word, and result receives the value that the awaited step
 * resumed with.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation state for {@link PlaylistCacheRepository#syncPlaylist}.
 */
public final class SyncContinuationA extends ContinuationImpl {

    public Object spillV;
    public Object spillT;
    public String spillU;
    public Object spillW;
    public Object spillY;
    public Object spillX;
    public Object result;

    public int labelBits;
    public int spillInt;
    public boolean spillFlag;

    public final PlaylistCacheRepository repository;

    public SyncContinuationA(PlaylistCacheRepository repository,
                             Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption before syncPlaylist is re-entered with this
        // object.
        labelBits |= Integer.MIN_VALUE;
        return repository.syncPlaylist(null, false, this);
    }
}

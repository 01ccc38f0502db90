/*
 * Continuation for PlaylistCacheRepository.getVisibleNames: on resume it stores the value in
 * result, sets label's top bit and calls getVisibleNames again with itself and two null arguments.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistCacheRepository stateMachine;

    public FlowContinuation(PlaylistCacheRepository playlistCacheRepository, Continuation continuation) {
        super(continuation);
        this.stateMachine = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.getVisibleNames(null, null, this);
    }
}

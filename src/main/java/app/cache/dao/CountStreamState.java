/*
 * Continuation for a suspended PlaylistCacheRepository.hasSeriesEpisode call; it keeps no saved
 * locals, only the resumed result and the flag word, and invokeSuspend re-enters hasSeriesEpisode
 * with 0, null and itself.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CountStreamState extends ContinuationImpl {
    public int stateFlags;
    public final PlaylistCacheRepository owner;
    public Object result;

    public CountStreamState(PlaylistCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.stateFlags |= -2147483648;
        return this.owner.hasSeriesEpisode(0, null, this);
    }
}

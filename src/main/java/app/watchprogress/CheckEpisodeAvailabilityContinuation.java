/*
 * Holds the suspended state of WatchProgressRepository.checkEpisodeAvailability. When resumed,
 * invokeSuspend saves the result and sets label's top bit while keeping its lower bits. It then
 * calls that method again with null, null, 0, null, 0L and itself.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.PlaylistCacheRepository;

public final class CheckEpisodeAvailabilityContinuation extends ContinuationImpl {
   public int label;
   public final WatchProgressRepository owner;
   public Object result;
   public PlaylistCacheRepository progress;
   public int seasonNum;
   public String streamId;

   public CheckEpisodeAvailabilityContinuation(WatchProgressRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkEpisodeAvailability(null, null, 0, null, 0L, this);
   }
}

/*
 * Holds suspended state for WatchProgressRepository.findNextEpisode. On resume it records the
 * value in result and ORs Integer.MIN_VALUE into label, keeping the lower bits. It then calls
 * findNextEpisode again with null, null, 0, 0L and itself.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindNextEpisodeContinuation extends ContinuationImpl {
   public int label;
   public final WatchProgressRepository owner;
   public long positionMs;
   public Object result;
   public WatchProgressRepository stage;
   public String streamId;
   public String credentialId;

   public FindNextEpisodeContinuation(WatchProgressRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.findNextEpisode(null, null, 0, 0L, this);
   }
}

package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupEpisodeInfoContinuation extends ContinuationImpl {
   public int label;
   public final WatchProgressRepository owner;
   public Object result;
   public int seasonNum;
   public String seriesId;
   public Object state;

   public LookupEpisodeInfoContinuation(WatchProgressRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores result and sets label's top bit, keeping its lower bits. Then it re-enters
    * lookupEpisodeInfo on owner with itself.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.lookupEpisodeInfo(null, null, null, this);
   }
}

package app.watchprogress;

public final class LookupEpisodeInfoContinuation extends F7.c_2 {
   public int label;
   public final WatchProgressRepository owner;
   public Object result;
   public int seasonNum;
   public String seriesId;
   public Object state;

   public LookupEpisodeInfoContinuation(WatchProgressRepository owner, F7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores result and sets label's top bit, keeping its lower bits. Then it re-enters the static
    * lookupEpisodeInfo with owner and itself.
    */
   @Override
   public final Object x(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return WatchProgressRepository.lookupEpisodeInfo(this.owner, null, null, null, this);
   }
}

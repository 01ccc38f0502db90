package app.watchprogress;

public final class FindNextEpisodeContinuation extends F7.c_2 {
   public int label;
   public final WatchProgressRepository owner;
   public long positionMs;
   public Object result;
   public WatchProgressRepository stage;
   public String streamId;
   public String credentialId;

   public FindNextEpisodeContinuation(WatchProgressRepository owner, F7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores result and sets label's top bit, keeping its lower bits. Then it re-enters
    * findNextEpisode, passing itself; the other arguments are zero or null.
    */
   @Override
   public final Object x(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.findNextEpisode(null, null, 0, 0L, this);
   }
}

package app.watchprogress;

public final class FormatEpisodeLabelContinuation extends F7.c_2 {
   public int label;
   public final WatchProgressRepository owner;
   public Object result;
   public Object state;

   public FormatEpisodeLabelContinuation(WatchProgressRepository owner, F7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores result and sets label's top bit, keeping its lower bits. Then it re-enters
    * formatEpisodeLabel, passing itself.
    */
   @Override
   public final Object x(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.formatEpisodeLabel(null, this);
   }
}

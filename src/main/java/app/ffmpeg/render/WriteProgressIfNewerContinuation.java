package app.ffmpeg.render;

// Continuation state for WatchProgressManager.writeProgressIfNewer.
public final class WriteProgressIfNewerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public WatchProgressManager L$0;
   public String L$1;
   public Object L$2;
   public String L$3;
   public StreamMeta L$4;
   public Integer L$5;
   public kotlinx.coroutines.sync.MutexImpl L$6;
   public long J$0;
   public long J$1;
   public long J$2;
   public Object result;
   public int label;
   public final WatchProgressManager outer;

   public WriteProgressIfNewerContinuation(final WatchProgressManager outer, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of label, then re-enters writeProgressIfNewer with this
      // object. Its L$ and J$ fields carry the state to resume from.
      this.label |= Integer.MIN_VALUE;
      value = this.outer.writeProgressIfNewer(null, null, null, 0L, 0L, null, null, 0L, this);
      return value;
   }
}

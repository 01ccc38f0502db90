/*
 * invokeSuspend keeps the resumed value in result and sets the sign bit of label. It then calls
 * WatchProgressManager.saveProgressOnExit again with this object, passing nulls, zeros and false
 * for the rest. The fields hold the values that method keeps: a manager, strings, an object, a
 * Mutex, three longs and a flag.
 */
package app.ffmpeg.render;

// Continuation state for WatchProgressManager.saveProgressOnExit.
public final class SaveProgressOnExitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public WatchProgressManager L$0;
   public String L$1;
   public Object L$2;
   public String L$3;
   public kotlinx.coroutines.sync.Mutex L$4;
   public long J$0;
   public long J$1;
   public long J$2;
   public boolean Z$0;
   public Object result;
   public int label;
   public final WatchProgressManager outer;

   public SaveProgressOnExitContinuation(final WatchProgressManager outer, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.outer.saveProgressOnExit(null, null, null, 0L, 0L, 0L, false, this);
      return value;
   }
}

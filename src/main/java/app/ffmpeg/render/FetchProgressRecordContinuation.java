package app.ffmpeg.render;

// Continuation state for WatchProgressManager.fetchProgressRecord.
public final class FetchProgressRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public String L$4;
   public String L$5;
   public int I$0;
   public Object result;
   public int label;
   public final WatchProgressManager owner;

   public FetchProgressRecordContinuation(final WatchProgressManager owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of label, then re-enters fetchProgressRecord with this
      // object. Its fields carry the state to resume from.
      this.label |= Integer.MIN_VALUE;
      value = this.owner.fetchProgressRecord(null, null, this);
      return value;
   }
}

/*
 * invokeSuspend keeps the resumed value in result and sets the sign bit of label. It then calls
 * RecordedPlayback.saveProgress again with this object, passing null and two zeros. The L$0, J$0
 * and J$1 fields hold a playback reference and two longs for that method.
 */
package app.ffmpeg.render;

// Continuation state for RecordedPlayback.saveProgress.
public final class SaveProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public RecordedPlayback L$0;
   public long J$0;
   public long J$1;
   public Object result;
   public int label;
   public final RecordedPlayback source;

   public SaveProgressContinuation(final RecordedPlayback source, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.source.saveProgress(null, 0L, 0L, this);
      return value;
   }
}

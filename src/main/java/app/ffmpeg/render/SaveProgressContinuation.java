package app.ffmpeg.render;

// Continuation state for RecordedPlayback.saveProgress.
public final class SaveProgressContinuation extends F7.c_2 {
   public RecordedPlayback L$0;
   public long J$0;
   public long J$1;
   public Object result;
   public int label;
   public final RecordedPlayback source;

   public SaveProgressContinuation(final RecordedPlayback source, final F7.c_2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object x(Object value) {
      this.result = value;
      // Sets the sign bit of label, then re-enters saveProgress with this object. Its saved fields
      // hold the receiver and the two longs.
      this.label |= Integer.MIN_VALUE;
      value = this.source.saveProgress(null, 0L, 0L, this);
      return value;
   }
}

package app.ffmpeg.render;

// Continuation state for RecordedPlayback.beginPlayback.
public final class BeginPlaybackContinuation extends F7.c_2 {
   public Object result;
   public int label;
   public final RecordedPlayback owner;

   public BeginPlaybackContinuation(final RecordedPlayback owner, final F7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object x(Object value) {
      this.result = value;
      // Sets the sign bit of label, then re-enters beginPlayback with this object. Its fields
      // carry the state to resume from.
      this.label |= Integer.MIN_VALUE;
      value = this.owner.beginPlayback(null, this);
      return value;
   }
}

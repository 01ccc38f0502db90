/*
 * invokeSuspend keeps the resumed value in result and sets the sign bit of label. It then calls
 * RecordedPlayback.beginPlayback again with this object and null, and returns whatever that call
 * returns.
 */
package app.ffmpeg.render;

// Continuation state for RecordedPlayback.beginPlayback.
public final class BeginPlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final RecordedPlayback owner;

   public BeginPlaybackContinuation(final RecordedPlayback owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.owner.beginPlayback(null, this);
      return value;
   }
}

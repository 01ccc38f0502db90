/*
 * invokeSuspend keeps the resumed value in result and sets the sign bit of label. It then calls
 * RecordedPlayback.restorePosition again with this object and null, and returns that call's
 * result.
 */
package app.ffmpeg.render;

// Continuation state for RecordedPlayback.restorePosition.
public final class RestorePositionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final RecordedPlayback owner;

   public RestorePositionContinuation(final RecordedPlayback owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.owner.restorePosition(null, this);
      return value;
   }
}

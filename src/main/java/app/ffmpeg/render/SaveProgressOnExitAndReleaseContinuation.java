/*
 * invokeSuspend keeps the resumed value in lastInput and sets the sign bit of suspendLabel. It
 * then calls WatchProgressManager.saveProgressOnExitAndRelease again with this object, passing
 * nulls, zeros and false for the other arguments. The L$0, L$1 and Z$0 fields hold a manager, a
 * string and a flag for that method.
 */
package app.ffmpeg.render;

// Continuation state for WatchProgressManager.saveProgressOnExitAndRelease.
public final class SaveProgressOnExitAndReleaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public WatchProgressManager L$0;
   public String L$1;
   public boolean Z$0;
   public Object lastInput;
   public int suspendLabel;
   public final WatchProgressManager owner;

   public SaveProgressOnExitAndReleaseContinuation(final WatchProgressManager owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.lastInput = value;
      this.suspendLabel |= Integer.MIN_VALUE;
      Object outcome = this.owner.saveProgressOnExitAndRelease(null, null, null, 0L, 0L, 0L, false, false, this);
      return outcome;
   }
}

/*
 * Holds suspended state for WatchProgressRepository.countPending. invokeSuspend stores the resumed
 * value in result and sets label's sign bit without clearing its other bits. It then re-enters
 * countPending, passing null and this object.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountPendingContinuation extends ContinuationImpl {
   public int label;
   public final WatchProgressRepository owner;
   public Object result;
   public kotlin.jvm.internal.Ref.IntRef state;

   public CountPendingContinuation(WatchProgressRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.countPending(null, this);
   }
}

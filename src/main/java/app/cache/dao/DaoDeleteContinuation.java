/*
 * Saved state of a suspended PlaylistCacheRepository.resolveStreamUrl call; invokeSuspend stores
 * the resumed value, sets the top bit of label while keeping the step in the low bits, and
 * re-enters resolveStreamUrl with null arguments and this object.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DaoDeleteContinuation extends ContinuationImpl {
   public PlaylistCacheRepository repository;
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final PlaylistCacheRepository owner;

   public DaoDeleteContinuation(PlaylistCacheRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveStreamUrl(null, null, this);
   }
}

/*
 * Saved state of a suspended PlaylistCacheRepository.deleteStaleStreams call. Resuming records the
 * delivered value, sets label's top bit without touching its low step bits, and calls
 * deleteStaleStreams again with three nulls and this object.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DaoReplaceContinuation extends ContinuationImpl {
   public PlaylistCacheRepository repository;
   public String text;
   public Object value;
   public Object result;
   public int label;
   public final PlaylistCacheRepository owner;

   public DaoReplaceContinuation(PlaylistCacheRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteStaleStreams(null, null, null, this);
   }
}

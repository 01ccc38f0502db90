/*
 * Saved state of a suspended PlaylistCacheRepository.refreshSeriesIds call, keeping a text value
 * and a collection across suspension. invokeSuspend saves the delivered value, sets label's top
 * bit and re-enters refreshSeriesIds with three nulls and this object.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;

public final class DaoUpdateContinuation extends ContinuationImpl {
   public PlaylistCacheRepository repository;
   public String text;
   public Collection collection;
   public Object result;
   public int label;
   public final PlaylistCacheRepository owner;

   public DaoUpdateContinuation(PlaylistCacheRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshSeriesIds(null, null, null, this);
   }
}

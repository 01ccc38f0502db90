/*
 * Saved state of a suspended PlaylistCacheRepository.countVodStreams call, including an iterator
 * and source and target collections held across suspensions. invokeSuspend stores the resumed
 * value, sets label's top bit and re-enters countVodStreams with null arguments and this object.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class DaoInsertContinuation extends ContinuationImpl {
   public int label;
   public PlaylistCacheRepository repository;
   public String text;
   public Collection collection;
   public Iterator iterator;
   public Collection target;
   public Object result;
   public final PlaylistCacheRepository owner;

   public DaoInsertContinuation(PlaylistCacheRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.countVodStreams(null, null, this);
   }
}

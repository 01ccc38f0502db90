package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Resume state for ListCacheDao.replaceEpisodes. The x method passes owner and this object,
 * with null or 0 for the rest.
 */
public final class RepositoryLoadContinuation extends ContinuationImpl {
   public ListCacheDao dao;
   public List list;
   public Object result;
   public int label;
   public final ListCacheDao owner;

   public RepositoryLoadContinuation(ListCacheDao owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.replaceEpisodes(null, 0, null, this);
   }
}

/*
 * Carries the suspended state of the catalog service's fetchSyncState.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public SupabaseCatalogService repository;
   public Object result;
   public int label;
   public final SupabaseCatalogService repository2;

   public FetchContinuation(SupabaseCatalogService repository, ContinuationImpl completion) {
      super(completion);
      this.repository2 = repository;
   }

   /**
    * Stores the resumed result and sets the top bit of label, then calls fetchSyncState again with
    * a null argument and this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.repository2.fetchSyncState(null, this);
   }
}

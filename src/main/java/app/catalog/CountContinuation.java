package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of fetchDeletionPage across a suspension. Resuming stores the result, sets the
 * sign bit of label and calls it again.
 */
public final class CountContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SupabaseCatalogService repository;

   public CountContinuation(SupabaseCatalogService repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.repository.fetchDeletionPage(null, null, null, null, this);
   }
}

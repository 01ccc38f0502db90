/*
 * Holds the suspended state of the catalog service's fetchCategories.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public SupabaseCatalogService repository;
   public String catalogName;
   public Object result;
   public String primaryId;
   public String cursorText;
   public Object result2;
   public final SupabaseCatalogService repository2;
   public int label;

   public SyncContinuation(SupabaseCatalogService repository, ContinuationImpl completion) {
      super(completion);
      this.repository2 = repository;
   }

   /**
    * Saves the resumed value in result2, not result, and sets the top bit of label, then calls
    * fetchCategories again with null arguments and this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result2 = result;
      this.label |= 0x80000000;
      return this.repository2.fetchCategories(null, null, null, null, this);
   }
}

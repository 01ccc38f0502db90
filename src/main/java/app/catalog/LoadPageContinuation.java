/*
 * Holds the suspended state of the catalog service's fetchDeletions.
 */
package app.catalog;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
   public int label;
   public SupabaseCatalogService repository2;
   public String catalogName;
   public String primaryId;
   public List items;
   public String cursorText;
   public DeletionCursor cursor;
   public Object result;
   public final SupabaseCatalogService repository;

   public LoadPageContinuation(SupabaseCatalogService repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   /**
    * Saves the resumed result and sets the top bit of label, then re-enters fetchDeletions with
    * null arguments and this continuation. The other fields are slots for that method's state and
    * are not written here.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.repository.fetchDeletions(null, null, null, this);
   }
}

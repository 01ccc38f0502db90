/*
 * Holds the suspended state of fetchCategoryKeys, including slots for an iterator, a map and a
 * key.
 */
package app.catalog;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
   public Iterator iterator;
   public Object result;
   public final SupabaseCatalogService repository;
   public int label;
   public SupabaseCatalogService repository2;
   public String catalogName;
   public String primaryId;
   public Object items;
   public Object cursorText;
   public String key;
   public Map values;

   public MergeContinuation(SupabaseCatalogService repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   /**
    * Saves the result and sets the top bit of label, then re-enters fetchCategoryKeys with five
    * null arguments and this continuation, which carries the saved state.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.repository.fetchCategoryKeys(null, null, null, null, null, this);
   }
}

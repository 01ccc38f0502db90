/*
 * Wraps a ListBuilder as a function of one numeric index. Each call reads the element at that
 * index through get and returns null instead of it, so callers see only whatever get raises for a
 * bad index.
 */
package app.ui3;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

public final class IndexLookup implements Function1 {
   public final int kind;
   public final ListBuilder source;

   public IndexLookup(ListBuilder source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object indexArg) {
      switch(this.kind) {
      case 0: {
         int index = ((Number)indexArg).intValue();
         this.source.get(index);
         return null;
      }
      default: {
         int index = ((Number)indexArg).intValue();
         this.source.get(index);
         return null;
      }
      }
   }
}

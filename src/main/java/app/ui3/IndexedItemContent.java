/*
 * Item content for a lazy list: for each index it draws the OptionItem at that position at full
 * width, marked selected when the index equals selectedIndex and first when it equals firstIndex.
 * invoke hands the scope, index, composer and change value to s, which decides whether to draw or
 * skip.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class IndexedItemContent implements kotlin.jvm.functions.Function4 {
   public final List items;
   public final int selectedIndex;
   public final int firstIndex;

   public IndexedItemContent(int selectedIndex, int firstIndex, List items) {
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.firstIndex = firstIndex;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      return this.s(scopeArg, indexArg, composerArg, changedArg);
   }

   public final Object s(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int dirty = ((Number)changedArg).intValue();
      int bits;
      // When the caller left the scope bits (mask 6) empty, 4 records a changed scope and 2 an
      // unchanged one.
      if ((dirty & 6) == 0) {
         if (composer.changed(itemScope)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty |= bits;
      }

      // The index bits (mask 48) work the same way. Example: dirty 0 with scope and index
      // unchanged becomes 2 | 16 = 18, and 18 & 147 is 18, not 146, so the body runs.
      if ((dirty & 48) == 0) {
         if (composer.changed(index)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      // The body runs unless dirty masked with 147 equals 146. Otherwise composer.skipToGroupEnd() is called
      // instead.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         OptionItem item = (OptionItem)this.items.get(index);
         // items.get runs before this group opens, so an index outside the list throws before any
         // group is started.
         composer.startReplaceGroup(1753108404);
         boolean isSelected;
         if (index == this.selectedIndex) {
            isSelected = true;
         } else {
            isSelected = false;
         }

         boolean isFirst;
         if (index == this.firstIndex) {
            isFirst = true;
         } else {
            isFirst = false;
         }

         Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         d2.h_2.G(item, isSelected, isFirst, fillWidth, composer, 3072);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

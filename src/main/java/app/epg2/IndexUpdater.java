/*
 * Marks one row as selected and widens a shared visible-end value; mode holds the row's index.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

import java.util.List;

public final class IndexUpdater implements Function0 {
   public final int mode;
   public final Function1 onSelected;
   public final List items;
   public final MutableIntState selectedIndex;
   public final MutableIntState visibleEnd;

   public IndexUpdater(int mode, Function1 onSelected, List items, MutableIntState selectedIndex, MutableIntState visibleEnd) {
      this.mode = mode;
      this.onSelected = onSelected;
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.visibleEnd = visibleEnd;
   }

   @Override
   public final Object invoke() {
      this.selectedIndex.setIntValue(this.mode);
      this.onSelected.invoke(Boolean.TRUE);
      MutableIntState end = this.visibleEnd;
      // visibleEnd only grows here: it becomes the larger of its current value and mode + 3
      // clamped to 0..size. For example, with mode 5, size 7 and end 4, it becomes min(8, 7) = 7.
      end.setIntValue(Math.max(end.getIntValue(), RangesKt.coerceIn(this.mode + 3, 0, this.items.size())));
      return Unit.INSTANCE;
   }
}

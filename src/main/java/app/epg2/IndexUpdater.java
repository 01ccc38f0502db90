package app.epg2;

import app.subtitles.model.MediaUtilKt;

import java.util.List;

/**
 * Focus handler for row mode: selects it, reports true and extends visibleEnd.
 */
public final class IndexUpdater implements N7.a_2 {
   public final int mode;
   public final N7.k_2 onSelected;
   public final List items;
   public final c0.b0_2 selectedIndex;
   public final c0.b0_2 visibleEnd;

   public IndexUpdater(int mode, N7.k_2 onSelected, List items, c0.b0_2 selectedIndex, c0.b0_2 visibleEnd) {
      this.mode = mode;
      this.onSelected = onSelected;
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.visibleEnd = visibleEnd;
   }

   @Override
   public final Object a() {
      this.selectedIndex.f(this.mode);
      this.onSelected.e(Boolean.TRUE);
      c0.b0_2 end = this.visibleEnd;
      // visibleEnd never shrinks: mode 5 with 6 items gives clamp(8, 0, 6), and Math.max keeps any
      // larger value.
      end.f(Math.max(end.e(), MediaUtilKt.clamp(this.mode + 3, 0, this.items.size())));
      return z7.B_2.a;
   }
}

package app.player.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group read by snapshotFlow. Kind 3: the guide list's rows on screen, as (first
 * visible index, last visible index or 0 before the first layout), which LayoutEmitter prefetches
 * programmes around.
 */
public final class RepositoryValueSupplier implements Function0 {
   public final Object controller;
   public final int kind;

   public RepositoryValueSupplier(Object controller, int kind) {
      this.controller = controller;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      LazyListState listState = (LazyListState) this.controller;
      LazyListItemInfo last = (LazyListItemInfo) CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
      return new Pair(listState.getFirstVisibleItemIndex(), last != null ? last.getIndex() : 0);
   }
}

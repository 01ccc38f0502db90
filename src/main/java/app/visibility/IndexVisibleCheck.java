package app.visibility;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf block of a guide row: true while the row's index lies at or past the rows drawn
 * so far (IndexUpdater moves that end three rows past the focused one), so the row shows its
 * placeholder until the end reaches it.
 */
public final class IndexVisibleCheck implements Function0 {
   public final int index;
   public final MutableIntState visibleEnd;

   public IndexVisibleCheck(int index, MutableIntState visibleEnd) {
      this.index = index;
      this.visibleEnd = visibleEnd;
   }

   @Override
   public final Object invoke() {
      return this.index >= this.visibleEnd.getIntValue();
   }
}

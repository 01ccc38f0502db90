/*
 * Draws one row of a lazy settings list for a given index. It reads the string label at that index
 * and marks the row active when the index equals the model's activeIndex. When the boolean option
 * is on and the index equals lastPageIndex, it also sets the third flag, then calls d2.h_2.N.
 * invoke only delegates to s.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;

public final class SectionItemBuilder implements kotlin.jvm.functions.Function4 {

    public final List zoomWdpdata;
    /**
     * Compared with the row index only while widthList is true.
     */
    public final int lastPageIndex;
    public final SettingsColumnModel ZipCentralDirectoryEntry;
    public final boolean widthList;

    public SectionItemBuilder(List list, SettingsColumnModel source, boolean maybeCacheHlsBandwidthStats, int i) {
        this.zoomWdpdata = list;
        this.ZipCentralDirectoryEntry = source;
        this.widthList = maybeCacheHlsBandwidthStats;
        this.lastPageIndex = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        return s(scopeArg, indexArg, composerArg, changedArg);
    }

    public final Object s(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope provider_suggestion = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int derivedState_areDependentFlags_i = ((Number) indexArg).intValue();
        Composer target_composer = (Composer) composerArg;
        int banks_1_13 = ((Number) changedArg).intValue();
        // If the caller has not stated the scope's status (bits of 6 clear), ask the composer and
        // record 4 for changed or 2 for same. The index uses bits 48 with 32 or 16.
        if ((banks_1_13 & 6) == 0) {
            banks_1_13 |= target_composer.changed(provider_suggestion) ? 4 : 2;
        }
        if ((banks_1_13 & 48) == 0) {
            banks_1_13 |= target_composer.changed(derivedState_areDependentFlags_i) ? 32 : 16;
        }
        int javaFunction2 = banks_1_13;
        if (target_composer.shouldExecute((javaFunction2 & 147) != 146, javaFunction2 & 1)) {
            // Elements must be strings, and the index must lie within the list, or the cast or get
            // throws.
            String label = (String) this.zoomWdpdata.get(derivedState_areDependentFlags_i);
            boolean r = true;
            target_composer.startReplaceGroup(521808338);
            if (derivedState_areDependentFlags_i != this.ZipCentralDirectoryEntry.activeIndex) {
                r = false;
            }
            // Example: with widthList true, lastPageIndex 2 and activeIndex 0, row 0 passes (true,
            // false), row 2 passes (false, true) and row 1 passes (false, false).
            d2.h_2.N(label, r, this.widthList && derivedState_areDependentFlags_i == this.lastPageIndex, null, target_composer, 0);
            target_composer.endReplaceGroup();
        } else {
            // When skipped, the previously composed row stays as it was.
            target_composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

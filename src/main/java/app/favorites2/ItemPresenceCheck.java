/*
 * Zero-argument callback that reads the grid's current layout info and returns a boxed Boolean
 * telling whether the item at position itemId is on screen. The three branches of the mode switch
 * run identical scans.
 */
package app.favorites2;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * Reports whether any item visible in the source grid has an index equal to itemId.
 */
public final class ItemPresenceCheck implements Function0 {
    /**
     * Selects the switch branch: 0, 1, or the default case for any other value.
     */
    public final int mode;
    public final LazyGridState source;
    /**
     * Compared with LazyGridItemInfo.getIndex, which is an item's position in the grid, not its
     * key.
     */
    public final int itemId;

    public ItemPresenceCheck(LazyGridState source, int itemId, int mode) {
        this.mode = mode;
        this.source = source;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Reads the layout from the grid's last measure pass, so the answer reflects what
                // is visible at call time.
                Object items = this.source.getLayoutInfo().getVisibleItemsInfo();
                int id = this.itemId;
                boolean any = false;
                // An empty visible list skips the loop and yields false.
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    // Example: with visible indices 4 through 11 and itemId 7, the scan stops at
                    // the fourth element and returns true; with itemId 12 it runs to the end and
                    // returns false.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Every element must be a LazyGridItemInfo or the cast throws; the scan stops at the
                        // first match.
                        if (((LazyGridItemInfo) it.next()).getIndex() == id) {
                            any = true;
                            break;
                        }
                    }
                }
                return any ? Boolean.valueOf(true) : Boolean.valueOf(false);

            case 1:
                Object items2 = this.source.getLayoutInfo().getVisibleItemsInfo();
                int id2 = this.itemId;
                any = false;
                if (!((Collection) items2).isEmpty()) {
                    Iterator it2 = ((Iterable) items2).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (((LazyGridItemInfo) it2.next()).getIndex() == id2) {
                            any = true;
                            break;
                        }
                    }
                }
                return any ? Boolean.valueOf(true) : Boolean.valueOf(false);

            default:
                Object items3 = this.source.getLayoutInfo().getVisibleItemsInfo();
                int id3 = this.itemId;
                any = false;
                if (!((Collection) items3).isEmpty()) {
                    Iterator it3 = ((Iterable) items3).iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        if (((LazyGridItemInfo) it3.next()).getIndex() == id3) {
                            any = true;
                            break;
                        }
                    }
                }
                return any ? Boolean.valueOf(true) : Boolean.valueOf(false);
        }
    }
}

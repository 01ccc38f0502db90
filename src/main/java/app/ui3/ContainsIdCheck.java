/*
 * The answer is recomputed on every invoke from the list state's current layout info, so it
 * follows the latest layout pass, not the state at construction, and nothing is cached between
 * calls. The result is a boxed Boolean.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Reports whether the list state's visible items include the item at index target. Every
 * kind runs the same check.
 */
public final class ContainsIdCheck implements Function0 {
    public final int kind;
    public final LazyListState tracker;
    /**
     * Compared against LazyListItemInfo.getIndex, so it is a position in the list, not a key, and
     * a negative target never matches.
     */
    public final int target;

    public ContainsIdCheck(LazyListState tracker, int target, int kind) {
        // kind only picks the switch branch; the constructor takes it last, after the list state
        // and target.
        this.kind = kind;
        this.tracker = tracker;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Only entries in the visible items info are scanned, so an item that exists in
                // the list but has been scrolled past reports false.
                Object items = this.tracker.getLayoutInfo().getVisibleItemsInfo();
                // An empty visible list returns false without creating an iterator.
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        // The scan stops at the first match: with visible indexes 4 through 9, a
                        // target of 7 returns true after four items and a target of 12 returns
                        // false after all six.
                        if (((LazyListItemInfo) it.next()).getIndex() == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            case 1: {
                Object items = this.tracker.getLayoutInfo().getVisibleItemsInfo();
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((LazyListItemInfo) it.next()).getIndex() == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            case 2: {
                Object items = this.tracker.getLayoutInfo().getVisibleItemsInfo();
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((LazyListItemInfo) it.next()).getIndex() == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            default: {
                Object items = this.tracker.getLayoutInfo().getVisibleItemsInfo();
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((LazyListItemInfo) it.next()).getIndex() == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        }
    }
}

package app.ui3;

import app.player.ui.ItemEntry;
import app.player.ui.ItemRepository;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Reports whether the repository's current items contain an entry whose id equals target. Every
 * kind runs the same check.
 */
public final class ContainsIdCheck implements Function0 {
    public final int kind;
    public final ItemRepository tracker;
    public final int target;

    public ContainsIdCheck(ItemRepository tracker, int target, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state is read again on each call, so the answer follows the latest items
                // rather than a snapshot.
                Object items = this.tracker.getState().items;
                // An empty list gives false. Otherwise the scan stops at the first matching id.
                // Order does not matter and duplicates do not change the answer.
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((ItemEntry) it.next()).id == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            case 1: {
                Object items = this.tracker.getState().items;
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((ItemEntry) it.next()).id == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            case 2: {
                Object items = this.tracker.getState().items;
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((ItemEntry) it.next()).id == this.target) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            default: {
                Object items = this.tracker.getState().items;
                if (!((Collection) items).isEmpty()) {
                    Iterator it = ((Iterable) items).iterator();
                    while (it.hasNext()) {
                        if (((ItemEntry) it.next()).id == this.target) {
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

/*
 * Holds one snapshot in an AtomicReference so that a whole snapshot can be read or swapped in one
 * step. The starting value depends on kind.
 */
package app.navigation;

import kotlin.collections.EmptyList;

import java.util.concurrent.atomic.AtomicReference;

public final class SnapshotHolder {

    public final AtomicReference current;
    public SnapshotHolder(int kind) {
        super();
        // kind 1 holds the live-list snapshot, any other value the plain stream snapshot
        switch (kind) {
            case 1:
                this.current = new AtomicReference<>(new LiveListsSnapshot());
                return;
            default: {
                EmptyList empty = EmptyList.INSTANCE;
                // Starts at index 0 with both lists empty; StreamSnapshot rejects null lists, so
                // EmptyList is passed instead of null.
                this.current = new AtomicReference<>(new StreamSnapshot(0, empty, empty));
                return;
            }
        }
    }
}

/*
 * Derives values from the entries in a PairInt snapshot, reading an index from the upper 32 bits
 * of each entry's packed long. Variant 0 returns the String values of the entries that share the
 * smallest index, as a set. Any other variant returns the count of distinct indices, floored at 1.
 * Each invocation takes a fresh snapshot, so the result reflects the state at call time.
 */
package app.trending2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;

import layout.PairInt;
import layout.PackedEntry;


import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionComputer implements Function0 {

    public final int variant;

    public final PairInt state;

    public SelectionComputer(PairInt state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PairInt pairInt = this.state;
                Object entries = pairInt.getSnapshot().entries;
                Iterator it = ((Iterable) entries).iterator();
                // Smallest index held in the upper 32 bits of the packed values.
                Integer minIndex = !it.hasNext() ? null : (Integer) Integer.valueOf((int) (((PackedEntry) it.next()).packed >> 32));
                while (it.hasNext()) {
                    Integer index = (Integer) Integer.valueOf((int) (((PackedEntry) it.next()).packed >> 32));
                    if (((Comparable) minIndex).compareTo((Object) index) > 0) {
                        minIndex = index;
                    }
                }
                // A null minimum means the snapshot had no entries, which produces the empty set.
                if (minIndex != null) {
                    int minIndexValue = minIndex.intValue();
                    ArrayList matching = new ArrayList();
                    // A second pass is needed because the minimum is known only after the first
                    // pass; with indices 3, 1, 1, only the two entries with index 1 are kept.
                    for (Object entry : (Iterable) entries) {
                        if ((int) (((PackedEntry) entry).packed >> 32) == minIndexValue) {
                            matching.add(entry);
                        }
                    }
                    ArrayList keys = new ArrayList();
                    Iterator matchingIt = matching.iterator();
                    while (matchingIt.hasNext()) {
                        Object value = ((PackedEntry) matchingIt.next()).value;
                        // Non-String values, including null, are skipped rather than cast, so the
                        // set can be smaller than the number of matching entries.
                        String str = value instanceof String ? (String) value : null;
                        if (str != null) {
                            keys.add(str);
                        }
                    }
                    // toSet removes duplicate strings among entries that share the minimum index.
                    return CollectionsKt.toSet(keys);
                }
                return EmptySet.INSTANCE;
            default:
                Object allEntries = this.state.getSnapshot().entries;
                ArrayList indices = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) allEntries, 10));
                Iterator entryIt = ((Iterable) allEntries).iterator();
                while (entryIt.hasNext()) {
                    indices.add(Integer.valueOf((int) (((PackedEntry) entryIt.next()).packed >> 32)));
                }
                // For indices 3, 1, 1 the distinct count is 2.
                int size = CollectionsKt.distinct(indices).size();
                // With no entries the count would be 0, but it is raised to 1.
                if (size < 1) {
                    size = 1;
                }
                return Integer.valueOf(size);
        }
    }
}

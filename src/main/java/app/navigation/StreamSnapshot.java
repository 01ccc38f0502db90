/*
 * Immutable value of two lists, stream ids and titles, plus a current index, with value equality,
 * hash and string form. Unlike LiveListsSnapshot, it rejects null lists when it is constructed.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StreamSnapshot {

    public final List streamIds;

    public final List titles;

    public final int currentIndex;
    public StreamSnapshot(int currentIndex, List streamIds, List titles) {
        super();
        // These checks fail fast, so equals, hashCode and toString can rely on both lists being
        // non-null.
        Intrinsics.checkNotNullParameter(streamIds, "streamIds");
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.streamIds = streamIds;
        this.titles = titles;
        this.currentIndex = currentIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSnapshot)) {
            return false;
        }
        StreamSnapshot snapshot = (StreamSnapshot) other;
        if (!Intrinsics.areEqual(streamIds, snapshot.streamIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(titles, snapshot.titles)) {
            return false;
        }
        return currentIndex == snapshot.currentIndex;
    }

    @Override
    public final int hashCode() {
        // Example: two empty lists (a List hash of 1 each) and index 2 give (1*31 + 1)*31 + 2 =
        // 994.
        return (streamIds.hashCode() * 31 + titles.hashCode()) * 31 + currentIndex;
    }

    @Override
    public final String toString() {
        return "Snapshot(streamIds=" + streamIds + ", titles=" + titles + ", currentIndex=" + currentIndex + ")";
    }
}

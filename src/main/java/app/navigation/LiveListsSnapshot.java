/*
 * Immutable value made of eight lists about live streams (ids, titles, EPG channel ids, numbers,
 * archive flags, archive durations, credential ids and icons) plus a current index. It provides
 * value equality, a hash and a readable string over all nine fields. SnapshotHolder kind 1 starts
 * from the no-argument instance. Nothing here checks that the lists have the same length or that
 * currentIndex falls inside them.
 */
package app.navigation;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LiveListsSnapshot {

    public final List streamIds;

    public final List streamTitles;

    public final List epgChannelIds;

    public final List streamNums;

    public final List tvArchiveFlags;

    public final List tvArchiveDurations;

    public final List credentialIds;

    public final List streamIcons;

    public final int currentIndex;

    public LiveListsSnapshot() {
        // Every list starts from the same EmptyList.INSTANCE value, and the index starts at 0.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, 0);
    }

    /**
     * Stores the list references exactly as passed, without copying, so a later change to a
     * mutable list passed in shows through this snapshot, its equality and its hash.
     */
    public LiveListsSnapshot(List streamIds, List streamTitles, List epgChannelIds, List streamNums, List tvArchiveFlags, List tvArchiveDurations, List credentialIds, List streamIcons, int currentIndex) {
        super();
        this.streamIds = streamIds;
        this.streamTitles = streamTitles;
        this.epgChannelIds = epgChannelIds;
        this.streamNums = streamNums;
        this.tvArchiveFlags = tvArchiveFlags;
        this.tvArchiveDurations = tvArchiveDurations;
        this.credentialIds = credentialIds;
        this.streamIcons = streamIcons;
        this.currentIndex = currentIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveListsSnapshot)) {
            return false;
        }
        LiveListsSnapshot snapshot = (LiveListsSnapshot) other;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // list equality is element by element, per the List contract.
        if (!Intrinsics.areEqual(streamIds, snapshot.streamIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamTitles, snapshot.streamTitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(epgChannelIds, snapshot.epgChannelIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamNums, snapshot.streamNums)) {
            return false;
        }
        if (!Intrinsics.areEqual(tvArchiveFlags, snapshot.tvArchiveFlags)) {
            return false;
        }
        if (!Intrinsics.areEqual(tvArchiveDurations, snapshot.tvArchiveDurations)) {
            return false;
        }
        if (!Intrinsics.areEqual(credentialIds, snapshot.credentialIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamIcons, snapshot.streamIcons)) {
            return false;
        }
        return currentIndex == snapshot.currentIndex;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order equals uses, so equal snapshots always hash alike and swapping two lists
        // changes the result.
        return (((((((streamIds.hashCode() * 31 + streamTitles.hashCode()) * 31 + epgChannelIds.hashCode()) * 31 + streamNums.hashCode()) * 31 + tvArchiveFlags.hashCode()) * 31 + tvArchiveDurations.hashCode()) * 31 + credentialIds.hashCode()) * 31 + streamIcons.hashCode()) * 31 + currentIndex;
    }

    @Override
    public final String toString() {
        // The text starts with "Snapshot(", the same prefix StreamSnapshot.toString uses, so log
        // output alone does not tell the two types apart.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Snapshot(streamIds=");
        stringBuilder.append(streamIds);
        stringBuilder.append(", streamTitles=");
        stringBuilder.append(streamTitles);
        stringBuilder.append(", epgChannelIds=");
        stringBuilder.append(epgChannelIds);
        stringBuilder.append(", streamNums=");
        stringBuilder.append(streamNums);
        stringBuilder.append(", tvArchiveFlags=");
        stringBuilder.append(tvArchiveFlags);
        stringBuilder.append(", tvArchiveDurations=");
        stringBuilder.append(tvArchiveDurations);
        stringBuilder.append(", credentialIds=");
        stringBuilder.append(credentialIds);
        stringBuilder.append(", streamIcons=");
        stringBuilder.append(streamIcons);
        stringBuilder.append(", currentIndex=");
        stringBuilder.append(currentIndex);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

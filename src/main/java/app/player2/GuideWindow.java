/*
 * Immutable snapshot of a program guide window: a time range, per-row channel, stream, credential
 * and archive lists, the current row index, programs keyed by string, two loading flags and an
 * archive-exhausted row index. Two convenience constructors fill defaults from a bitmask and pass
 * everything to the full constructor, which rejects null for its five lists. copy$default builds a
 * changed copy in which only the range, programs, loading flags and exhausted index can differ;
 * the lists and current row always carry over. Equality and hashing cover all twelve fields.
 */
package app.player2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GuideWindow {
    public final long windowStartMs;
    public final long windowEndMs;
    public final List<String> epgChannelIds;
    /**
     * The mask constructor sets this to -1 when bit 8 is set, as the no-argument constructor does.
     */
    public final int currentRowIndex;
    public final Map<String, List<app.epg.ChannelProgram>> programs;
    public final List<String> streamIds;
    public final List<String> credentialIds;
    public final List<Boolean> tvArchiveFlags;
    public final List tvArchiveDurations;
    public final boolean isLoading;
    public final boolean isLoadingEarlier;
    /**
     * The mask constructor always sets this to -1; only the full constructor or copy$default can
     * give it another value.
     */
    public final int archiveExhaustedRowIndex;

    /** An empty window: no bounds, channels or programs, and no current row. */
    public GuideWindow() {
        // 0x1EF sets bits 1, 2, 4, 8, 0x20, 0x40, 0x80 and 0x100, so every argument takes its
        // default (start and end 0, empty lists, row -1) and the nulls passed here are never used.
        this(0L, 0L, null, 0, null, null, null, null, 0x1EF);
    }

    // Bits of mask pick the defaults for omitted arguments; programs always start empty.
    public GuideWindow(long windowStartMs, long windowEndMs, ArrayList epgChannelIds, int currentRowIndex,
            ArrayList streamIds, ArrayList credentialIds, ArrayList tvArchiveFlags, ArrayList tvArchiveDurations,
            int mask) {
        // For example, mask 8 keeps every given value but replaces currentRowIndex with -1. Bit
        // 0x10 has no effect because programs is always an empty map, and both loading flags start
        // false. A null list passed with its bit clear reaches the full constructor and throws
        // there.
        this((mask & 1) != 0 ? 0L : windowStartMs, (mask & 2) != 0 ? 0L : windowEndMs,
                (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : epgChannelIds, (mask & 8) != 0 ? -1 : currentRowIndex, kotlin.collections.MapsKt.emptyMap(),
                (mask & 0x20) != 0 ? kotlin.collections.CollectionsKt.emptyList() : streamIds, (mask & 0x40) != 0 ? kotlin.collections.CollectionsKt.emptyList() : credentialIds,
                (mask & 0x80) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tvArchiveFlags, (mask & 0x100) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tvArchiveDurations,
                false, false, -1);
    }

    public GuideWindow(long windowStartMs, long windowEndMs, List epgChannelIds, int currentRowIndex, Map programs,
            List streamIds, List credentialIds, List tvArchiveFlags, List tvArchiveDurations, boolean isLoading,
            boolean isLoadingEarlier, int archiveExhaustedRowIndex) {
        // These checks cover the five lists only; programs is stored without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgChannelIds, "epgChannelIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamIds, "streamIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialIds, "credentialIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvArchiveFlags, "tvArchiveFlags");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvArchiveDurations, "tvArchiveDurations");
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
        this.epgChannelIds = epgChannelIds;
        this.currentRowIndex = currentRowIndex;
        this.programs = programs;
        this.streamIds = streamIds;
        this.credentialIds = credentialIds;
        this.tvArchiveFlags = tvArchiveFlags;
        this.tvArchiveDurations = tvArchiveDurations;
        this.isLoading = isLoading;
        this.isLoadingEarlier = isLoadingEarlier;
        this.archiveExhaustedRowIndex = archiveExhaustedRowIndex;
    }

    // Bits of mask select which of the given values replace those of guideWindow.
    public static GuideWindow copy$default(GuideWindow guideWindow, long windowStartMs, long windowEndMs, Map programs,
            boolean isLoading, boolean isLoadingEarlier, int archiveExhaustedRowIndex, int mask) {
        // A set bit keeps guideWindow's value and a clear bit takes the argument. To change only
        // programs, pass mask 0xE03, which sets bits 1, 2, 0x200, 0x400 and 0x800 and leaves 0x10
        // clear.
        long startMs = (mask & 1) != 0 ? guideWindow.windowStartMs : windowStartMs;
        long endMs = (mask & 2) != 0 ? guideWindow.windowEndMs : windowEndMs;
        // The channel, stream, credential and archive lists and currentRowIndex have no
        // parameters, so they always carry over, and the copy shares the same list objects.
        List epgChannelIds = guideWindow.epgChannelIds;
        int currentRowIndex = guideWindow.currentRowIndex;
        Map newPrograms;
        if ((mask & 0x10) != 0) {
            newPrograms = guideWindow.programs;
        } else {
            newPrograms = programs;
        }
        List streamIds = guideWindow.streamIds;
        List credentialIds = guideWindow.credentialIds;
        List tvArchiveFlags = guideWindow.tvArchiveFlags;
        List tvArchiveDurations = guideWindow.tvArchiveDurations;
        boolean loading = (mask & 0x200) != 0 ? guideWindow.isLoading : isLoading;
        boolean loadingEarlier = (mask & 0x400) != 0 ? guideWindow.isLoadingEarlier : isLoadingEarlier;
        int exhaustedRowIndex = (mask & 0x800) != 0 ? guideWindow.archiveExhaustedRowIndex : archiveExhaustedRowIndex;
        guideWindow.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgChannelIds, "epgChannelIds");
        // Unlike the full constructor, this path checks programs, so a null programs with bit 0x10
        // clear throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPrograms, "programs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamIds, "streamIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialIds, "credentialIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvArchiveFlags, "tvArchiveFlags");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvArchiveDurations, "tvArchiveDurations");
        return new GuideWindow(startMs, endMs, epgChannelIds, currentRowIndex, newPrograms, streamIds, credentialIds,
                tvArchiveFlags, tvArchiveDurations, loading, loadingEarlier, exhaustedRowIndex);
    }

    public final float getElapsedMinutes() {
        // Dividing the millisecond span by 60000 gives minutes as a float; a start of 0 and an end
        // of 90000 give 1.5.
        float f = (this.windowEndMs - this.windowStartMs) / 60000.0F;
        // An end before the start would give a negative span, which is reported as 0.
        if (f < 0.0F) {
            return 0.0F;
        }
        return f;
    }

    public final Map<String, List<app.epg.ChannelProgram>> getPrograms() {
        return this.programs;
    }

    public final long getWindowEndMs() {
        return this.windowEndMs;
    }

    public final long getWindowStartMs() {
        return this.windowStartMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideWindow)) {
            return false;
        }
        GuideWindow guideWindow = (GuideWindow) obj;
        // The lists and the map are compared with their own equals, so contents matter rather than
        // identity.
        return this.windowStartMs == guideWindow.windowStartMs && this.windowEndMs == guideWindow.windowEndMs && kotlin.jvm.internal.Intrinsics.areEqual(this.epgChannelIds, guideWindow.epgChannelIds) && this.currentRowIndex == guideWindow.currentRowIndex && kotlin.jvm.internal.Intrinsics.areEqual(this.programs, guideWindow.programs) && kotlin.jvm.internal.Intrinsics.areEqual(this.streamIds, guideWindow.streamIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.credentialIds, guideWindow.credentialIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.tvArchiveFlags, guideWindow.tvArchiveFlags) && kotlin.jvm.internal.Intrinsics.areEqual(this.tvArchiveDurations, guideWindow.tvArchiveDurations) && this.isLoading == guideWindow.isLoading && this.isLoadingEarlier == guideWindow.isLoadingEarlier && this.archiveExhaustedRowIndex == guideWindow.archiveExhaustedRowIndex;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingEarlier() {
        return this.isLoadingEarlier;
    }

    @Override
    public final int hashCode() {
        long startMs = this.windowStartMs;
        long endMs = this.windowEndMs;
        int partial = ((((int) (startMs ^ startMs >>> 32) * 31 + (int) (endMs ^ endMs >>> 32)) * 31 + this.epgChannelIds.hashCode()) * 31 + this.currentRowIndex) * 31;
        // Continues the 31-multiplier chain over all twelve fields in declaration order; the
        // booleans add 1231 for true and 1237 for false, matching Boolean.hashCode.
        return (((((((this.programs.hashCode() + partial) * 31 + this.streamIds.hashCode()) * 31 + this.credentialIds.hashCode()) * 31 + this.tvArchiveFlags.hashCode()) * 31 + this.tvArchiveDurations.hashCode()) * 31
                + (this.isLoading ? 1231 : 1237)) * 31 + (this.isLoadingEarlier ? 1231 : 1237)) * 31
                + this.archiveExhaustedRowIndex;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.m(new StringBuilder("GuideWindow(windowStartMs=")
                .append(this.windowStartMs).append(", windowEndMs=").append(this.windowEndMs)
                .append(", epgChannelIds=").append(this.epgChannelIds).append(", currentRowIndex=")
                .append(this.currentRowIndex).append(", programs=").append(this.programs).append(", streamIds=")
                .append(this.streamIds).append(", credentialIds=").append(this.credentialIds)
                .append(", tvArchiveFlags=").append(this.tvArchiveFlags).append(", tvArchiveDurations=")
                .append(this.tvArchiveDurations).append(", isLoading=").append(this.isLoading)
                .append(", isLoadingEarlier=").append(this.isLoadingEarlier)
                .append(", archiveExhaustedRowIndex="), this.archiveExhaustedRowIndex, ")");
    }
}

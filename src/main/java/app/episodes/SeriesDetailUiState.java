/*
 * Immutable value describing the series detail screen: the series, its seasons and episodes, watch
 * progress, loading and error state, favourite flag and where to resume. Changes are made by
 * building a new instance through copy$default, which takes selected fields from an existing
 * state. equals and hashCode compare all ten fields, so two states built from equal parts are
 * equal.
 */
package app.episodes;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedEpisode;
import app.cache.dao.CachedSeason;
import app.watchprogress.WatchProgress;
import app.xtream.models.EpisodeModel;

import java.util.List;

public final class SeriesDetailUiState {
    /**
     * Ordered episode list. The click and playback handlers search it by episodeId and use its
     * order as the player queue.
     */
    public final List<CachedEpisode> episodes;
    /**
     * Error text, or null. SeriesLoadCoroutine sets it when a load ends with no series or no
     * episodes.
     */
    public final String error;
    public final boolean hasAnySeriesProgress;
    public final boolean isFavorite;
    public final boolean isLoading;
    /**
     * Id of the episode to resume, or null, in which case playback starts at the first episode.
     */
    public final String resumeEpisodeId;
    public final long resumePositionMs;
    public final List<CachedSeason> seasons;
    public final EpisodeModel series;
    public final List<WatchProgress> watchProgressList;

    // Each set bit of the mask keeps the matching field of the given state
    public static SeriesDetailUiState copy$default(SeriesDetailUiState seriesDetailUiState, EpisodeModel episodeModel, List<CachedSeason> list, List<CachedEpisode> list2, List<WatchProgress> list3, boolean z, String str, boolean z2, String str2, long j, boolean z3, int i) {
        // Bits run in field order: 1 series, 2 seasons, 4 episodes, 8 watchProgressList, 16
        // isLoading, 32 error, 64 isFavorite, 128 resumeEpisodeId, 256 resumePositionMs, 512
        // hasAnySeriesProgress. With mask 975 only bits 16 and 32 are clear, so only isLoading and
        // error come from the arguments.
        if ((i & 1) != 0) {
            episodeModel = seriesDetailUiState.series;
        }
        if ((i & 2) != 0) {
            list = seriesDetailUiState.seasons;
        }
        if ((i & 4) != 0) {
            list2 = seriesDetailUiState.episodes;
        }
        if ((i & 8) != 0) {
            list3 = seriesDetailUiState.watchProgressList;
        }
        if ((i & 16) != 0) {
            z = seriesDetailUiState.isLoading;
        }
        if ((i & 32) != 0) {
            str = seriesDetailUiState.error;
        }
        if ((i & 64) != 0) {
            z2 = seriesDetailUiState.isFavorite;
        }
        if ((i & 128) != 0) {
            str2 = seriesDetailUiState.resumeEpisodeId;
        }
        if ((i & 256) != 0) {
            j = seriesDetailUiState.resumePositionMs;
        }
        if ((i & 512) != 0) {
            z3 = seriesDetailUiState.hasAnySeriesProgress;
        }
        // The list checks run after masking, so a null list is rejected only when its bit is clear
        // and the caller passed null.
        Intrinsics.checkNotNullParameter(list, "seasons");
        Intrinsics.checkNotNullParameter(list2, "episodes");
        Intrinsics.checkNotNullParameter(list3, "watchProgressList");
        return new SeriesDetailUiState(episodeModel, list, list2, list3, z, str, z2, str2, j, z3);
    }

    @Override
    public final String toString() {
        return "SeriesDetailUiState(series=" + this.series + ", seasons=" + this.seasons + ", episodes=" + this.episodes + ", watchProgressList=" + this.watchProgressList + ", isLoading=" + this.isLoading + ", error=" + this.error + ", isFavorite=" + this.isFavorite + ", resumeEpisodeId=" + this.resumeEpisodeId + ", resumePositionMs=" + this.resumePositionMs + ", hasAnySeriesProgress=" + this.hasAnySeriesProgress + ")";
    }

    @Override
    public final int hashCode() {
        EpisodeModel episodeModel = this.series;
        // Combines the fields in declaration order with factor 31. Booleans hash to 1231 or 1237,
        // matching Boolean.hashCode, and null fields hash to 0.
        int hashCode = (((((((((episodeModel == null ? 0 : episodeModel.hashCode()) * 31) + this.seasons.hashCode()) * 31) + this.episodes.hashCode()) * 31) + this.watchProgressList.hashCode()) * 31) + (this.isLoading ? 1231 : 1237)) * 31;
        String str = this.error;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.isFavorite ? 1231 : 1237)) * 31;
        String str2 = this.resumeEpisodeId;
        long j = this.resumePositionMs;
        // The long is folded as its high 32 bits XOR its low 32 bits, the same as Long.hashCode.
        return ((((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.hasAnySeriesProgress ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetailUiState)) {
            return false;
        }
        SeriesDetailUiState seriesDetailUiState = (SeriesDetailUiState) other;
        // Any one differing field makes the states unequal. Keep this list in step with hashCode.
        if (!Intrinsics.areEqual(this.series, seriesDetailUiState.series) || !Intrinsics.areEqual(this.seasons, seriesDetailUiState.seasons) || !Intrinsics.areEqual(this.episodes, seriesDetailUiState.episodes) || !Intrinsics.areEqual(this.watchProgressList, seriesDetailUiState.watchProgressList) || this.isLoading != seriesDetailUiState.isLoading || !Intrinsics.areEqual(this.error, seriesDetailUiState.error) || this.isFavorite != seriesDetailUiState.isFavorite || !Intrinsics.areEqual(this.resumeEpisodeId, seriesDetailUiState.resumeEpisodeId) || this.resumePositionMs != seriesDetailUiState.resumePositionMs || this.hasAnySeriesProgress != seriesDetailUiState.hasAnySeriesProgress) {
            return false;
        }
        return true;
    }

    public SeriesDetailUiState(EpisodeModel episodeModel, List<CachedSeason> seasons, List<CachedEpisode> episodes, List<WatchProgress> watchProgressList, boolean z, String str, boolean z2, String str2, long j, boolean z3) {
        // The three lists must be non-null. series, error and resumeEpisodeId may be null.
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        Intrinsics.checkNotNullParameter(watchProgressList, "watchProgressList");
        this.series = episodeModel;
        this.seasons = seasons;
        this.episodes = episodes;
        this.watchProgressList = watchProgressList;
        this.isLoading = z;
        this.error = str;
        this.isFavorite = z2;
        this.resumeEpisodeId = str2;
        this.resumePositionMs = j;
        this.hasAnySeriesProgress = z3;
    }
}

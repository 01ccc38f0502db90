/*
 * Value holder that bundles a series model with its cached seasons, cached episodes, watch
 * progress, the credential id used to load them and a presence flag. All six fields are final.
 * equals, hashCode and toString cover every field, and copyWithEpisodes derives a bundle that
 * differs only in its episode list.
 */
package app.episodes;

import kotlin.jvm.internal.Intrinsics;

import app.sync.BuilderFormats;
import app.util.HashUtils;
import app.cache.dao.CachedEpisode;
import app.cache.dao.CachedSeason;
import app.watchprogress.WatchProgress;
import app.xtream.models.EpisodeModel;
import java.util.List;

public final class CombinedSeriesData {
    public final List<CachedEpisode> episodes;
    public final boolean isEntityPresent;
    public final String resolvedCredentialId;
    public final List<CachedSeason> seasons;
    /**
     * series is the only field the constructor lets be null; the three lists and the credential id
     * are checked and throw NullPointerException when null.
     */
    public final EpisodeModel series;
    public final List<WatchProgress> watchProgressList;

    public CombinedSeriesData(EpisodeModel episodeModel, List<CachedSeason> list, List<CachedEpisode> list2, List<WatchProgress> list3, String str, boolean z) {
        Intrinsics.checkNotNullParameter(list, "seasons");
        Intrinsics.checkNotNullParameter(list2, "episodes");
        Intrinsics.checkNotNullParameter(list3, "watchProgressList");
        Intrinsics.checkNotNullParameter(str, "resolvedCredentialId");
        this.series = episodeModel;
        this.seasons = list;
        this.episodes = list2;
        this.watchProgressList = list3;
        this.resolvedCredentialId = str;
        this.isEntityPresent = z;
    }

    /**
     * Static helper that takes the source bundle first. The new episode list is not checked here,
     * but the constructor called below rejects a null one.
     */
    public static CombinedSeriesData copyWithEpisodes(CombinedSeriesData combinedSeriesData, List<CachedEpisode> list) {
        EpisodeModel episodeModel = combinedSeriesData.series;
        List<CachedSeason> list2 = combinedSeriesData.seasons;
        List<WatchProgress> list3 = combinedSeriesData.watchProgressList;
        String str = combinedSeriesData.resolvedCredentialId;
        boolean z = combinedSeriesData.isEntityPresent;
        Intrinsics.checkNotNullParameter(list2, "seasons");
        Intrinsics.checkNotNullParameter(list3, "watchProgressList");
        Intrinsics.checkNotNullParameter(str, "resolvedCredentialId");
        return new CombinedSeriesData(episodeModel, list2, list, list3, str, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedSeriesData)) {
            return false;
        }
        CombinedSeriesData combinedSeriesData = (CombinedSeriesData) obj;
        // List equality compares element by element in order, so the same episodes in a different
        // order make two bundles unequal.
        return Intrinsics.areEqual(this.series, combinedSeriesData.series) && Intrinsics.areEqual(this.seasons, combinedSeriesData.seasons) && Intrinsics.areEqual(this.episodes, combinedSeriesData.episodes) && Intrinsics.areEqual(this.watchProgressList, combinedSeriesData.watchProgressList) && Intrinsics.areEqual(this.resolvedCredentialId, combinedSeriesData.resolvedCredentialId) && this.isEntityPresent == combinedSeriesData.isEntityPresent;
    }

    public final int hashCode() {
        EpisodeModel episodeModel = this.series;
        // Starts from the series hash times 31, or 0 for a null series. It chains
        // BuilderFormats.mix over the three lists and HashUtils.mixString over the credential id,
        // then adds 1231 for a true flag or 1237 for false, the values Boolean.hashCode uses.
        return HashUtils.mixString(this.resolvedCredentialId, BuilderFormats.mix(BuilderFormats.mix(BuilderFormats.mix((episodeModel == null ? 0 : episodeModel.hashCode()) * 31, 31, this.seasons), 31, this.episodes), 31, this.watchProgressList), 31) + (this.isEntityPresent ? 1231 : 1237);
    }

    public final String toString() {
        return "CombinedSeriesData(series=" + this.series + ", seasons=" + this.seasons + ", episodes=" + this.episodes + ", watchProgressList=" + this.watchProgressList + ", resolvedCredentialId=" + this.resolvedCredentialId + ", isEntityPresent=" + this.isEntityPresent + ")";
    }
}

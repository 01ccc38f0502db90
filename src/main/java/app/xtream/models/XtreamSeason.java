/*
 * Holds one season of a series as the provider's series-info reply lists it, decoded through the
 * serializer that XtreamSeasonCompanion hands out. The constructor keeps a value only when its bit
 * in the presence mask is set, so a value passed for an absent key is dropped. equals, hashCode
 * and toString cover all seven fields, nulls included, so two seasons with the same values compare
 * equal. The seven fields match the season columns of the series_seasons table, which adds the
 * provider, the series id and lastUpdated.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * One entry of the "seasons" array of get_series_info. Decoded through XtreamSeasonSerializer;
 * keys missing from the reply leave 0 (season_number) or null.
 */
@Serializable
public final class XtreamSeason {
    public static final XtreamSeasonCompanion Companion = new XtreamSeasonCompanion();
    public final int seasonNumber;
    public final String name;
    public final String cover;
    public final String coverBig;
    public final Integer episodeCount;
    public final String airDate;
    public final String overview;

    // seen: bit mask of the elements present, bit n for element index n
    public XtreamSeason(int seen, int seasonNumber, String name, String cover, String coverBig, Integer episodeCount, String airDate, String overview) {
        // Example: seen = 3 sets bits 0 and 1, so seasonNumber and name are kept and the other
        // five fields become null even when values were passed; the masks run 1, 2, 4 up to 64 in
        // field order.
        this.seasonNumber = (seen & 1) == 0 ? 0 : seasonNumber;
        this.name = (seen & 2) == 0 ? null : name;
        this.cover = (seen & 4) == 0 ? null : cover;
        this.coverBig = (seen & 8) == 0 ? null : coverBig;
        this.episodeCount = (seen & 16) == 0 ? null : episodeCount;
        this.airDate = (seen & 32) == 0 ? null : airDate;
        this.overview = (seen & 64) == 0 ? null : overview;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeason)) {
            return false;
        }
        XtreamSeason season = (XtreamSeason) other;
        return seasonNumber == season.seasonNumber
                && Intrinsics.areEqual(name, season.name)
                && Intrinsics.areEqual(cover, season.cover)
                && Intrinsics.areEqual(coverBig, season.coverBig)
                && Intrinsics.areEqual(episodeCount, season.episodeCount)
                && Intrinsics.areEqual(airDate, season.airDate)
                && Intrinsics.areEqual(overview, season.overview);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so season 2 with every other field null hashes to 2 × 31^6 =
        // 1775007362; larger products wrap around in int arithmetic.
        int result = seasonNumber;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (cover == null ? 0 : cover.hashCode());
        result = result * 31 + (coverBig == null ? 0 : coverBig.hashCode());
        result = result * 31 + (episodeCount == null ? 0 : episodeCount.hashCode());
        result = result * 31 + (airDate == null ? 0 : airDate.hashCode());
        return result * 31 + (overview == null ? 0 : overview.hashCode());
    }

    @Override
    public String toString() {
        return "XtreamSeason(seasonNumber=" + seasonNumber + ", name=" + name + ", cover=" + cover
                + ", coverBig=" + coverBig + ", episodeCount=" + episodeCount + ", airDate=" + airDate
                + ", overview=" + overview + ")";
    }
}

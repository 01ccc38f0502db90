/*
 * Bundles a series' info, its seasons and its episodes grouped by string key, as
 * XtreamSeriesInfoResponseSerializer builds them from the top-level JSON object. The no-argument
 * constructor gives the empty result that the serializer returns when it cannot read its input.
 */
package app.xtream.models;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


import java.util.List;
import java.util.Map;

/**
 * Decoding and encoding both go through XtreamSeriesInfoResponseSerializer rather than
 * field-by-field handling.
 */
@Serializable(with = XtreamSeriesInfoResponseSerializer.class)
public final class XtreamSeriesInfoResponse {
    public static final XtreamSeriesInfoResponseCompanion Companion = new XtreamSeriesInfoResponseCompanion();
    public final XtreamSeriesInfo info;
    public final List<XtreamSeason> seasons;
    /**
     * Keys are the property names of the "episodes" object, kept in their JSON order.
     */
    public final Map<String, List<XtreamEpisode>> episodes;

    public XtreamSeriesInfoResponse(XtreamSeriesInfo xtreamSeriesInfo, List<XtreamSeason> list, Map<String, List<XtreamEpisode>> map) {
        this.info = xtreamSeriesInfo;
        this.seasons = list;
        this.episodes = map;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof XtreamSeriesInfoResponse)) {
                return false;
            }
            XtreamSeriesInfoResponse xtreamSeriesInfoResponse = (XtreamSeriesInfoResponse) obj;
            if (!Intrinsics.areEqual(this.info, xtreamSeriesInfoResponse.info)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.seasons, xtreamSeriesInfoResponse.seasons)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episodes, xtreamSeriesInfoResponse.episodes)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        XtreamSeriesInfo info = this.info;
        // Only info is null-guarded. With info null, an empty list (hash 1) and an empty map (hash
        // 0), the result is (0 * 31 + 1) * 31 + 0 = 31.
        int partial = ((info == null ? 0 : info.hashCode()) * 31 + this.seasons.hashCode()) * 31;
        return this.episodes.hashCode() + partial;
    }

    public final String toString() {
        return "XtreamSeriesInfoResponse(info=" + this.info + ", seasons=" + this.seasons + ", episodes=" + this.episodes + ")";
    }

    /**
     * Null info, no seasons and no episodes.
     */
    public XtreamSeriesInfoResponse() {
        this(null, CollectionsKt.emptyList(), MapsKt.emptyMap());
    }
}

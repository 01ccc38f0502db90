/*
 * Immutable value holding one cached series: listing fields, detail fields such as plot, cast and
 * ratings, display settings such as customName, isVisible and sortOrder, and two timestamps. The
 * constructor takes every field and rejects null only for credentialId and name. copy builds a new
 * instance from an existing one. In it, name, the detail fields, detailFetched and lastUpdated
 * come from its arguments unless a mask bit keeps the source value, and the remaining fields are
 * always carried over. equals, hashCode and toString each walk every field in declaration order,
 * so any difference, a timestamp included, makes two instances unequal.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtils;

/**
 * Cached TV series entity with TMDB detail data.
 */
public final class CachedSeries {

    /**
     * Never null, since the constructor checks it, and hashCode calls its hashCode directly on
     * that basis. Identical series data under two different credentials still compares unequal.
     */
    public final String credentialId;

    /**
     * copy always carries seriesId and num over from the source, so a copy never changes which
     * series it describes.
     */
    public final int seriesId;

    public final int num;

    public final String name;

    public final String categoryId;

    public final String coverPath;

    public final String plot;

    public final String cast;

    public final String director;

    public final String genre;

    public final String releaseDate;

    public final String rating;

    /**
     * Boxed and nullable. equals goes through Intrinsics.areEqual and so through Double.equals,
     * where two NaN values compare equal and 0.0 differs from -0.0.
     */
    public final Double rating5Based;

    public final String backdropPath;

    public final String youtubeTrailer;

    public final String episodeRunTime;

    /**
     * Nullable; null hashes as 0 and equals only another null.
     */
    public final Integer tmdbId;

    /**
     * copy has no argument for this flag. Unless mask bit 0x20000 is set it becomes true, so copy
     * can set it but never clear it.
     */
    public final boolean detailFetched;

    /**
     * copy always keeps the source's value, so a copy that turns detailFetched to true leaves this
     * timestamp as it was.
     */
    public final long detailFetchedAt;

    public final String lastModified;

    public final String customName;

    public final String customIconUrl;

    public final String coverUrl;

    public final boolean isVisible;

    public final int sortOrder;

    public final String userCategoryId;

    /**
     * The only field after detailFetched that copy can replace; its mask bit is 0x4000000.
     */
    public final long lastUpdated;

    public CachedSeries(String credentialId, int seriesId, int num,
                       String name, String categoryId, String coverPath,
                       String plot, String cast, String director, String genre,
                       String releaseDate, String rating, Double rating5Based,
                       String backdropPath, String youtubeTrailer, String episodeRunTime,
                       Integer tmdbId, boolean detailFetched, long detailFetchedAt,
                       String lastModified, String customName, String customIconUrl,
                       String coverUrl, boolean isVisible, int sortOrder,
                       String userCategoryId, long lastUpdated) {
        // Only credentialId and name are checked. Every other object field may be null, and
        // equals, hashCode and toString all accept null there.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.num = num;
        this.name = name;
        this.categoryId = categoryId;
        this.coverPath = coverPath;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.tmdbId = tmdbId;
        this.detailFetched = detailFetched;
        this.detailFetchedAt = detailFetchedAt;
        this.lastModified = lastModified;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.coverUrl = coverUrl;
        this.isVisible = isVisible;
        this.sortOrder = sortOrder;
        this.userCategoryId = userCategoryId;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Copies the source; a field whose bit is set in mask keeps the source's value.
     * Without its bit, detailFetched becomes true.
     */
    public static CachedSeries copy(CachedSeries source, String name, String categoryId, String coverPath,
                                    String plot, String cast, String director, String genre,
                                    String releaseDate, String rating, Double rating5Based,
                                    String backdropPath, String youtubeTrailer, String episodeRunTime,
                                    Integer tmdbId, long lastUpdated, int mask) {
        // Each mask bit is 1 shifted by the field's zero-based position in the constructor: name
        // is position 3, giving 8, and lastUpdated is position 26, giving 0x4000000. Bits 1, 2, 4
        // and 0x40000 through 0x2000000 are never read. Example: mask 0x28 keeps source.name (bit
        // 8) and source.coverPath (bit 0x20). categoryId (0x10 clear) and every other listed field
        // take the argument, and detailFetched becomes true.
        String newName;
        if ((mask & 8) != 0) {
            newName = source.name;
        } else {
            newName = name;
        }
        // With its bit clear, a null argument is stored as null, because these fields have no null
        // check; passing null therefore clears the cached value.
        String newCategoryId = (mask & 0x10) != 0 ? source.categoryId : categoryId;
        String newCoverPath = (mask & 0x20) != 0 ? source.coverPath : coverPath;
        String newPlot = (mask & 0x40) != 0 ? source.plot : plot;
        String newCast = (mask & 0x80) != 0 ? source.cast : cast;
        String newDirector = (mask & 0x100) != 0 ? source.director : director;
        String newGenre = (mask & 0x200) != 0 ? source.genre : genre;
        String newReleaseDate = (mask & 0x400) != 0 ? source.releaseDate : releaseDate;
        String newRating = (mask & 0x800) != 0 ? source.rating : rating;
        Double newRating5Based = (mask & 0x1000) != 0 ? source.rating5Based : rating5Based;
        String newBackdropPath = (mask & 0x2000) != 0 ? source.backdropPath : backdropPath;
        String newYoutubeTrailer = (mask & 0x4000) != 0 ? source.youtubeTrailer : youtubeTrailer;
        String newEpisodeRunTime = (0x8000 & mask) != 0 ? source.episodeRunTime : episodeRunTime;
        Integer newTmdbId = (0x10000 & mask) != 0 ? source.tmdbId : tmdbId;
        boolean newDetailFetched = (0x20000 & mask) != 0 ? source.detailFetched : true;
        long newLastUpdated = (mask & 0x4000000) != 0 ? source.lastUpdated : lastUpdated;
        // credentialId, seriesId, num and the fields from detailFetchedAt to userCategoryId are
        // taken from the source, with no argument or bit to override them.
        String credentialId = source.credentialId;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        // Runs after the mask is applied. With bit 8 clear, a null name argument fails here. With
        // bit 8 set, the argument is ignored and may be null.
        Intrinsics.checkNotNullParameter(newName, "name");
        return new CachedSeries(
            credentialId,
            source.seriesId,
            source.num,
            newName,
            newCategoryId,
            newCoverPath,
            newPlot,
            newCast,
            newDirector,
            newGenre,
            newReleaseDate,
            newRating,
            newRating5Based,
            newBackdropPath,
            newYoutubeTrailer,
            newEpisodeRunTime,
            newTmdbId,
            newDetailFetched,
            source.detailFetchedAt,
            source.lastModified,
            source.customName,
            source.customIconUrl,
            source.coverUrl,
            source.isVisible,
            source.sortOrder,
            source.userCategoryId,
            newLastUpdated
        );
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Object fields
     * go through Intrinsics.areEqual, so two nulls match. The same fields are mixed into hashCode,
     * which keeps equal instances at equal hashes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedSeries)) {
            return false;
        }
        CachedSeries that = (CachedSeries) other;
        if (!Intrinsics.areEqual(credentialId, that.credentialId)) {
            return false;
        }
        if (seriesId != that.seriesId) {
            return false;
        }
        if (num != that.num) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, that.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverPath, that.coverPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(plot, that.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(cast, that.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(director, that.director)) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, that.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseDate, that.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, that.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating5Based, that.rating5Based)) {
            return false;
        }
        if (!Intrinsics.areEqual(backdropPath, that.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(youtubeTrailer, that.youtubeTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeRunTime, that.episodeRunTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdbId, that.tmdbId)) {
            return false;
        }
        if (detailFetched != that.detailFetched) {
            return false;
        }
        if (detailFetchedAt != that.detailFetchedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(lastModified, that.lastModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(customName, that.customName)) {
            return false;
        }
        if (!Intrinsics.areEqual(customIconUrl, that.customIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, that.coverUrl)) {
            return false;
        }
        if (isVisible != that.isVisible) {
            return false;
        }
        if (sortOrder != that.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(userCategoryId, that.userCategoryId)) {
            return false;
        }
        // lastUpdated takes part, so two copies that differ only in refresh time are unequal.
        return lastUpdated == that.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // Chains fields with multiplier 31 and wraps on int overflow. Example: credentialId hash
        // 1, seriesId 2 and num 3 give ((1*31+2)*31+3)*31 = 1026*31 = 31806 before name is added.
        int result = ((credentialId.hashCode() * 31 + seriesId) * 31 + num) * 31;
        result = HashUtils.addHashCode(name, result, 31);
        // A nullable field adds 0 when null, then the running total is multiplied by 31 ready for
        // the next field.
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = (result + (coverPath == null ? 0 : coverPath.hashCode())) * 31;
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        result = (result + (cast == null ? 0 : cast.hashCode())) * 31;
        result = (result + (director == null ? 0 : director.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        result = (result + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        result = (result + (episodeRunTime == null ? 0 : episodeRunTime.hashCode())) * 31;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        // Uses the constants Boolean.hashCode uses: 1231 for true, 1237 for false.
        result = (result + (detailFetched ? 1231 : 1237)) * 31;
        // Folds the long into an int as Long.hashCode does; >>> binds tighter than ^, so this is v
        // ^ (v >>> 32).
        result = (result + (int) (detailFetchedAt ^ detailFetchedAt >>> 32)) * 31;
        result = (result + (lastModified == null ? 0 : lastModified.hashCode())) * 31;
        result = (result + (customName == null ? 0 : customName.hashCode())) * 31;
        result = (result + (customIconUrl == null ? 0 : customIconUrl.hashCode())) * 31;
        result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        result = (result + (isVisible ? 1231 : 1237)) * 31;
        result = (result + sortOrder) * 31;
        result = (result + (userCategoryId == null ? 0 : userCategoryId.hashCode())) * 31;
        // The last field is added without a trailing multiply.
        return result + (int) (lastUpdated ^ lastUpdated >>> 32);
    }

    @Override
    public final String toString() {
        // Emits the fields in declaration order as CachedSeries(field=value, ...); null object
        // fields print as null.
        StringBuilder builder = new StringBuilder("CachedSeries(credentialId=").append(credentialId)
                .append(", seriesId=").append(seriesId).append(", num=").append(num).append(", name=").append(name)
                .append(", categoryId=").append(categoryId).append(", coverPath=").append(coverPath)
                .append(", plot=").append(plot).append(", cast=").append(cast).append(", director=").append(director)
                .append(", genre=").append(genre).append(", releaseDate=").append(releaseDate)
                .append(", rating=").append(rating).append(", rating5Based=").append(rating5Based)
                .append(", backdropPath=").append(backdropPath).append(", youtubeTrailer=").append(youtubeTrailer)
                .append(", episodeRunTime=").append(episodeRunTime).append(", tmdbId=").append(tmdbId)
                .append(", detailFetched=").append(detailFetched).append(", detailFetchedAt=").append(detailFetchedAt)
                .append(", lastModified=").append(lastModified).append(", customName=").append(customName)
                .append(", customIconUrl=").append(customIconUrl).append(", coverUrl=").append(coverUrl)
                .append(", isVisible=").append(isVisible).append(", sortOrder=").append(sortOrder)
                .append(", userCategoryId=").append(userCategoryId).append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(lastUpdated, ")", builder);
    }
}

/*
 * Immutable record of one series entry in a catalog, with four required identity fields
 * (credentialId, seriesId, num, name) and twenty optional descriptive, display and bookkeeping
 * fields. Instances are built either directly through the 24-argument constructor or by
 * CatalogSeriesDtoSerializer. The serializer decodes elements in any order and passes a presence
 * mask to the second constructor, which rejects input lacking a required element and gives each
 * absent optional element its default. equals, hashCode and toString all cover the 24 fields in
 * declaration order.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CatalogSeriesDto {
    /**
     * Static access point to the serialization support; its serializer() hands back the
     * CatalogSeriesDtoSerializer singleton.
     */
    public static final CatalogSeriesDtoCompanion Companion = new CatalogSeriesDtoCompanion();

    /**
     * Element 0 of the serial form and one of the four required elements; the serializer reads and
     * writes it as a plain string element.
     */
    public final String credentialId;
    /**
     * Elements 1 and 2 (seriesId, num) are required ints; their presence bits are 2 and 4 in the
     * decode mask.
     */
    public final int seriesId;
    public final int num;
    /**
     * The only value the public constructor null-checks; it is required element 3 (mask bit 8).
     */
    public final String name;
    public final String categoryId;
    public final String cover;
    public final String plot;
    public final String cast;
    public final String director;
    public final String genre;
    public final String releaseDate;
    public final String rating;
    /**
     * Nullable boxed Double (element 12), kept as null rather than 0.0 when the input lacks it.
     */
    public final Double rating5Based;
    public final String backdropPath;
    public final String youtubeTrailer;
    public final String episodeRunTime;
    /**
     * Serialized under the element name tmdb_id rather than the field name, so input must use that
     * key for this value to be read.
     */
    public final Integer tmdbId;
    /**
     * Becomes false when absent from input; serialize writes it only when it is true, unless the
     * encoder asks for defaults.
     */
    public final boolean detailFetched;
    public final String lastModified;
    public final String customName;
    public final String customIconUrl;
    public final String coverUrl;
    /**
     * Becomes true when absent from input, unlike detailFetched; serialize writes it only when it
     * is false, unless the encoder asks for defaults.
     */
    public final boolean isVisible;
    /**
     * Becomes 0 when absent from input and is written only when nonzero, unless the encoder asks
     * for defaults.
     */
    public final long lastUpdated;

    /**
     * Takes every field explicitly with no defaults applied; a null name makes
     * checkNotNullParameter throw before any field is assigned, while other reference arguments
     * are stored as given.
     */
    public CatalogSeriesDto(String credentialId, int seriesId, int num, String name, String categoryId, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, Double rating5Based, String backdropPath, String youtubeTrailer, String episodeRunTime, Integer tmdbId, boolean detailFetched, String lastModified, String customName, String customIconUrl, String coverUrl, boolean isVisible, long lastUpdated) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.num = num;
        this.name = name;
        this.categoryId = categoryId;
        this.cover = cover;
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
        this.lastModified = lastModified;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.coverUrl = coverUrl;
        this.isVisible = isVisible;
        this.lastUpdated = lastUpdated;
    }

    // Used by the serializer; seen1 marks which elements were present in the input.
    public CatalogSeriesDto(int seen1, String credentialId, int seriesId, int num, String name, String categoryId, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, Double rating5Based, String backdropPath, String youtubeTrailer, String episodeRunTime, Integer tmdbId, boolean detailFetched, String lastModified, String customName, String customIconUrl, String coverUrl, boolean isVisible, long lastUpdated) {
        // Bits 0 to 3 stand for the four required elements, so all must be set (15). Example:
        // input lacking num gives seen1 = 1|2|8 = 11, and 11 & 15 = 11, not 15, so decoding stops
        // with a missing-field error built from the mask and the descriptor.
        if ((seen1 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, CatalogSeriesDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw; this statement ends the path for
            // Java's definite-assignment check, so the final fields below need no values on it.
            throw null;
        }
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.num = num;
        this.name = name;
        // Each optional element has its own bit, doubling from 16 for element 4 up to 8388608 for
        // element 23. A clear bit means the element was absent, so the field takes its default and
        // ignores the argument, which is only the decoder's starting value in that case.
        if ((seen1 & 16) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen1 & 32) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((seen1 & 64) == 0) {
            this.plot = null;
        } else {
            this.plot = plot;
        }
        if ((seen1 & 128) == 0) {
            this.cast = null;
        } else {
            this.cast = cast;
        }
        if ((seen1 & 256) == 0) {
            this.director = null;
        } else {
            this.director = director;
        }
        if ((seen1 & 512) == 0) {
            this.genre = null;
        } else {
            this.genre = genre;
        }
        if ((seen1 & 1024) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen1 & 2048) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen1 & 4096) == 0) {
            this.rating5Based = null;
        } else {
            this.rating5Based = rating5Based;
        }
        if ((seen1 & 8192) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }
        if ((seen1 & 16384) == 0) {
            this.youtubeTrailer = null;
        } else {
            this.youtubeTrailer = youtubeTrailer;
        }
        if ((seen1 & 32768) == 0) {
            this.episodeRunTime = null;
        } else {
            this.episodeRunTime = episodeRunTime;
        }
        if ((seen1 & 65536) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seen1 & 131072) == 0) {
            // The default for an absent detailFetched is false, the same as the decoder's starting
            // value.
            this.detailFetched = false;
        } else {
            this.detailFetched = detailFetched;
        }
        if ((seen1 & 262144) == 0) {
            this.lastModified = null;
        } else {
            this.lastModified = lastModified;
        }
        if ((seen1 & 524288) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }
        if ((seen1 & 1048576) == 0) {
            this.customIconUrl = null;
        } else {
            this.customIconUrl = customIconUrl;
        }
        if ((seen1 & 2097152) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        // An absent isVisible becomes true here even though deserialize starts its local at false,
        // so this branch, not the decoder's starting value, decides the default.
        if ((seen1 & 4194304) == 0) {
            this.isVisible = true;
        } else {
            this.isVisible = isVisible;
        }
        // An absent lastUpdated becomes 0, matching the value serialize omits.
        if ((seen1 & 8388608) == 0) {
            this.lastUpdated = 0L;
        } else {
            this.lastUpdated = lastUpdated;
        }
    }

    @Override
    public String toString() {
        // Lists all 24 fields in declaration order; null optional fields print as the text null.
        return "CatalogSeriesDto(credentialId=" + this.credentialId + ", seriesId=" + this.seriesId + ", num=" + this.num + ", name=" + this.name + ", categoryId=" + this.categoryId + ", cover=" + this.cover + ", plot=" + this.plot + ", cast=" + this.cast + ", director=" + this.director + ", genre=" + this.genre + ", releaseDate=" + this.releaseDate + ", rating=" + this.rating + ", rating5Based=" + this.rating5Based + ", backdropPath=" + this.backdropPath + ", youtubeTrailer=" + this.youtubeTrailer + ", episodeRunTime=" + this.episodeRunTime + ", tmdbId=" + this.tmdbId + ", detailFetched=" + this.detailFetched + ", lastModified=" + this.lastModified + ", customName=" + this.customName + ", customIconUrl=" + this.customIconUrl + ", coverUrl=" + this.coverUrl + ", isVisible=" + this.isVisible + ", lastUpdated=" + this.lastUpdated + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + hash, with a null
        // optional field adding 0. For example, after credentialId with hash h, the seriesId step
        // gives h * 31 + seriesId. equals compares the same 24 fields, so equal objects get equal
        // hashes.
        int result = this.credentialId.hashCode();
        result = result * 31 + this.seriesId;
        result = result * 31 + this.num;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
        result = result * 31 + (this.plot == null ? 0 : this.plot.hashCode());
        result = result * 31 + (this.cast == null ? 0 : this.cast.hashCode());
        result = result * 31 + (this.director == null ? 0 : this.director.hashCode());
        result = result * 31 + (this.genre == null ? 0 : this.genre.hashCode());
        result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        result = result * 31 + (this.rating5Based == null ? 0 : this.rating5Based.hashCode());
        result = result * 31 + (this.backdropPath == null ? 0 : this.backdropPath.hashCode());
        result = result * 31 + (this.youtubeTrailer == null ? 0 : this.youtubeTrailer.hashCode());
        result = result * 31 + (this.episodeRunTime == null ? 0 : this.episodeRunTime.hashCode());
        result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags change the
        // result even though they are primitives.
        result = result * 31 + Boolean.hashCode(this.detailFetched);
        result = result * 31 + (this.lastModified == null ? 0 : this.lastModified.hashCode());
        result = result * 31 + (this.customName == null ? 0 : this.customName.hashCode());
        result = result * 31 + (this.customIconUrl == null ? 0 : this.customIconUrl.hashCode());
        result = result * 31 + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.isVisible);
        return result * 31 + Long.hashCode(this.lastUpdated);
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns at once, before any field comparison.
        if (this == other) {
            return true;
        }
        if (other instanceof CatalogSeriesDto) {
            CatalogSeriesDto catalogSeriesDto = (CatalogSeriesDto) other;
            // Ints, booleans and the long use ==, while references use areEqual. areEqual treats
            // two nulls as equal and otherwise calls equals, so boxed rating5Based and tmdbId
            // compare by value, not by reference.
            return Intrinsics.areEqual(this.credentialId, catalogSeriesDto.credentialId) && this.seriesId == catalogSeriesDto.seriesId && this.num == catalogSeriesDto.num && Intrinsics.areEqual(this.name, catalogSeriesDto.name) && Intrinsics.areEqual(this.categoryId, catalogSeriesDto.categoryId) && Intrinsics.areEqual(this.cover, catalogSeriesDto.cover) && Intrinsics.areEqual(this.plot, catalogSeriesDto.plot) && Intrinsics.areEqual(this.cast, catalogSeriesDto.cast) && Intrinsics.areEqual(this.director, catalogSeriesDto.director) && Intrinsics.areEqual(this.genre, catalogSeriesDto.genre) && Intrinsics.areEqual(this.releaseDate, catalogSeriesDto.releaseDate) && Intrinsics.areEqual(this.rating, catalogSeriesDto.rating) && Intrinsics.areEqual(this.rating5Based, catalogSeriesDto.rating5Based) && Intrinsics.areEqual(this.backdropPath, catalogSeriesDto.backdropPath) && Intrinsics.areEqual(this.youtubeTrailer, catalogSeriesDto.youtubeTrailer) && Intrinsics.areEqual(this.episodeRunTime, catalogSeriesDto.episodeRunTime) && Intrinsics.areEqual(this.tmdbId, catalogSeriesDto.tmdbId) && this.detailFetched == catalogSeriesDto.detailFetched && Intrinsics.areEqual(this.lastModified, catalogSeriesDto.lastModified) && Intrinsics.areEqual(this.customName, catalogSeriesDto.customName) && Intrinsics.areEqual(this.customIconUrl, catalogSeriesDto.customIconUrl) && Intrinsics.areEqual(this.coverUrl, catalogSeriesDto.coverUrl) && this.isVisible == catalogSeriesDto.isVisible && this.lastUpdated == catalogSeriesDto.lastUpdated;
        }
        // A null argument or any object that is not a CatalogSeriesDto is unequal.
        return false;
    }
}

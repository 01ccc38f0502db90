/*
 * Immutable detail record for one VOD item: id, name, descriptive text fields, image URLs, rating,
 * trailer, an optional tmdbId and a credential id. Only name and credentialId must be non-null;
 * the rest may be null. A mask-driven constructor fills defaults for omitted arguments, and
 * copy$default rebuilds the record with a new name or credential id while keeping every other
 * field. Equality, hash and text form cover all thirteen fields.
 */
package app.player2;

import app.text.TextFormatter;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VodDetailUiModel {
    public final String backdropUrl;
    public final int vodId;
    public final String name;
    public final String plot;
    public final String actors;
    public final String director;
    public final String genre;
    public final String releaseDate;
    public final String coverUrl;
    public final String rating;
    public final String youtubeTrailer;
    public final Integer tmdbId;
    /**
     * Never null: the primary constructor rejects null, and the mask constructor turns an omitted
     * value into the empty string.
     */
    public final String credentialId;

    /**
     * Bit i of n3 set means argument i (counting vodId as 0) was omitted: plot through
     * releaseDate, backdropUrl, youtubeTrailer and tmdbId then become null and credentialId
     * becomes "". coverUrl and rating have no bit and are always passed as given; for example n3 =
     * 0x1004 nulls plot and gives credentialId "".
     */
    public VodDetailUiModel(int n, String object, String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, Integer n2, String string10, int n3) {
        this(n, (String)object, (n3 & 4) != 0 ? null : string, (n3 & 8) != 0 ? null : string2, (n3 & 0x10) != 0 ? null : string3, (n3 & 0x20) != 0 ? null : string4, (n3 & 0x40) != 0 ? null : string5, string6, (n3 & 0x100) != 0 ? null : string7, string8, (n3 & 0x400) != 0 ? null : string9, (n3 & 0x800) != 0 ? null : n2, (n3 & 0x1000) != 0 ? "" : string10);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An argument of any other type becomes null here and is rejected by the null check below.
        object = object instanceof VodDetailUiModel ? (VodDetailUiModel)object : null;
        int n = this.vodId;
        if (object == null) return false;
        if (n != ((VodDetailUiModel)object).vodId) return false;
        // Fields are compared with Intrinsics.areEqual, so null on both sides counts as equal; a
        // difference in any one field returns false.
        if (!Intrinsics.areEqual((Object)this.name, (Object)((VodDetailUiModel)object).name)) return false;
        if (!Intrinsics.areEqual((Object)this.plot, (Object)((VodDetailUiModel)object).plot)) return false;
        if (!Intrinsics.areEqual((Object)this.actors, (Object)((VodDetailUiModel)object).actors)) return false;
        if (!Intrinsics.areEqual((Object)this.director, (Object)((VodDetailUiModel)object).director)) return false;
        if (!Intrinsics.areEqual((Object)this.genre, (Object)((VodDetailUiModel)object).genre)) return false;
        if (!Intrinsics.areEqual((Object)this.releaseDate, (Object)((VodDetailUiModel)object).releaseDate)) return false;
        if (!Intrinsics.areEqual((Object)this.coverUrl, (Object)((VodDetailUiModel)object).coverUrl)) return false;
        if (!Intrinsics.areEqual((Object)this.backdropUrl, (Object)((VodDetailUiModel)object).backdropUrl)) return false;
        if (!Intrinsics.areEqual((Object)this.rating, (Object)((VodDetailUiModel)object).rating)) return false;
        if (!Intrinsics.areEqual((Object)this.youtubeTrailer, (Object)((VodDetailUiModel)object).youtubeTrailer)) return false;
        if (!Intrinsics.areEqual((Object)this.tmdbId, (Object)((VodDetailUiModel)object).tmdbId)) return false;
        if (!Intrinsics.areEqual((Object)this.credentialId, (Object)((VodDetailUiModel)object).credentialId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n2 = this.vodId;
        // vodId times 31 seeds the hash, and HashUtils.combine folds the name into it with
        // multiplier 31.
        int n3 = HashUtils.combine(this.name, n2 * 31, 31);
        String string = this.plot;
        int n4 = 0;
        // Each nullable field adds 0 when null and its own hashCode otherwise, which keeps the
        // hash consistent with equals for null fields.
        int n5 = string == null ? 0 : string.hashCode();
        string = this.actors;
        int n6 = string == null ? 0 : string.hashCode();
        string = this.director;
        int n7 = string == null ? 0 : string.hashCode();
        string = this.genre;
        int n8 = string == null ? 0 : string.hashCode();
        string = this.releaseDate;
        int n9 = string == null ? 0 : string.hashCode();
        string = this.coverUrl;
        int n10 = string == null ? 0 : string.hashCode();
        string = this.backdropUrl;
        int n11 = string == null ? 0 : string.hashCode();
        string = this.rating;
        int n12 = string == null ? 0 : string.hashCode();
        string = this.youtubeTrailer;
        int n13 = string == null ? 0 : string.hashCode();
        Integer n14 = this.tmdbId;
        if (n14 != null) {
            n4 = n14.hashCode();
        }
        // Each term is multiplied by 31 before the next is added, with credentialId last; it is
        // read without a null check because the constructors reject null.
        return ((((((((((n3 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n10) * 31 + n11) * 31 + n12) * 31 + n13) * 31 + n4) * 31 + this.credentialId.hashCode();
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, vodId first and credentialId last.
        return TextFormatter.appendAndBuild(new StringBuilder("VodDetailUiModel(vodId=").append(this.vodId).append(", name=").append(this.name)
                .append(", plot=").append(this.plot).append(", actors=").append(this.actors).append(", director=").append(this.director)
                .append(", genre=").append(this.genre).append(", releaseDate=").append(this.releaseDate).append(", coverUrl=").append(this.coverUrl)
                .append(", backdropUrl=").append(this.backdropUrl).append(", rating=").append(this.rating).append(", youtubeTrailer=").append(this.youtubeTrailer)
                .append(", tmdbId=").append(this.tmdbId).append(", credentialId="), this.credentialId, ")");
    }

    public VodDetailUiModel(int vodId, String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, Integer n, String string11) {
        // Only name and credentialId are checked; a null in either throws at construction with the
        // parameter name in the message.
        Intrinsics.checkNotNullParameter((Object)string, (String)"name");
        Intrinsics.checkNotNullParameter((Object)string11, (String)"credentialId");
        this.vodId = vodId;
        this.name = string;
        this.plot = string2;
        this.actors = string3;
        this.director = string4;
        this.genre = string5;
        this.releaseDate = string6;
        this.coverUrl = string7;
        this.backdropUrl = string8;
        this.rating = string9;
        this.youtubeTrailer = string10;
        this.tmdbId = n;
        this.credentialId = string11;
    }

    // Copies the model, replacing the name (flag 2 unset) and the credential id (flag 0x1000 unset).
    public static VodDetailUiModel copy$default(VodDetailUiModel vodDetailUiModel, String string, String string2, int n) {
        int n2 = vodDetailUiModel.vodId;
        String name;
        // A set bit keeps the existing value: n = 2 keeps the name and takes string2 as
        // credentialId, while n = 0 replaces both.
        if ((2 & n) != 0) {
            name = vodDetailUiModel.name;
        } else {
            name = string;
        }
        String credentialId;
        if ((4096 & n) != 0) {
            credentialId = vodDetailUiModel.credentialId;
        } else {
            credentialId = string2;
        }
        vodDetailUiModel.getClass();
        Intrinsics.checkNotNullParameter((Object)name, (String)"name");
        Intrinsics.checkNotNullParameter((Object)credentialId, (String)"credentialId");
        // Every other field, including vodId and tmdbId, is carried over unchanged.
        return new VodDetailUiModel(n2, name, vodDetailUiModel.plot, vodDetailUiModel.actors, vodDetailUiModel.director, vodDetailUiModel.genre, vodDetailUiModel.releaseDate, vodDetailUiModel.coverUrl, vodDetailUiModel.backdropUrl, vodDetailUiModel.rating, vodDetailUiModel.youtubeTrailer, vodDetailUiModel.tmdbId, credentialId);
    }
}

/*
 * Immutable record of seven strings with value-based equals, hashCode and toString. Callers build
 * it through the public constructor, which rejects null in its first five arguments.
 * SupabaseFavoriteSerializer decodes through the mask constructor instead, which requires only
 * credentialId, contentId and contentType and fills the rest with defaults: empty strings for
 * userId and title, and null for thumbnailUrl and updatedAt. Those defaults are exactly what the
 * serializer leaves out when encoding, so a decoded record equals the record that was encoded.
 */
package app.sync3;

@kotlinx.serialization.Serializable
public final class SupabaseFavorite {
    /**
     * Exposes serializer() for callers that look up the serializer through the companion.
     */
    public static final SupabaseFavoriteCompanion Companion = new SupabaseFavoriteCompanion();
    public final String contentId;
    public final String contentType;
    public final String credentialId;
    public final String thumbnailUrl;
    public final String title;
    public final String updatedAt;
    public final String userId;

    /**
     * thumbnailUrl and updatedAt may be null; each of the other five is checked, and the
     * constructor throws if any of them is null.
     */
    public SupabaseFavorite(String userId, String credentialId, String contentId, String contentType, String title, String thumbnailUrl, String updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentId, "contentId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "contentType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.userId = userId;
        this.credentialId = credentialId;
        this.contentId = contentId;
        this.contentType = contentType;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.updatedAt = updatedAt;
    }

    // Used by the generated serializer; bit n of seen marks element n as present, absent ones take their defaults.
    public SupabaseFavorite(int seen, String userId, String credentialId, String contentId, String contentType, String title, String thumbnailUrl, String updatedAt) {
        // 0xe covers bits 1 to 3: credentialId, contentId and contentType, which are required.
        // userId at bit 0 is optional. seen 0x0e passes, but 0x0c fails for lacking credential_id.
        // If throwMissingFieldException returns, throw null raises NullPointerException.
        if (14 != (seen & 0xe)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 14, SupabaseFavoriteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent user_id becomes the empty string, which is the value serialize omits, so an
        // omitted element and an empty one decode to the same field.
        if ((seen & 1) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        this.credentialId = credentialId;
        this.contentId = contentId;
        this.contentType = contentType;
        // title defaults to the empty string like userId, while the two nullable strings below
        // default to null.
        if ((seen & 0x10) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x20) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((seen & 0x40) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Only these three required values have getters; the other fields are read directly as public
     * finals.
     */
    public final String getContentId() {
        return this.contentId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getCredentialId() {
        return this.credentialId;
    }

    /**
     * Compares all seven fields with null-safe Intrinsics.areEqual; hashCode uses the same fields,
     * so equal records hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupabaseFavorite)) {
            return false;
        }
        SupabaseFavorite supabaseFavorite = (SupabaseFavorite) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, supabaseFavorite.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, supabaseFavorite.credentialId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentId, supabaseFavorite.contentId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentType, supabaseFavorite.contentType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, supabaseFavorite.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailUrl, supabaseFavorite.thumbnailUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, supabaseFavorite.updatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor parameter order with multiplier 31. The nullable
     * thumbnailUrl and updatedAt add 0 when null, and the five other strings go through M8.a_2.p.
     */
    @Override
    public final int hashCode() {
        int updatedHash = 0;
        int hash = M8.a_2.p(this.title, M8.a_2.p(this.contentType, M8.a_2.p(this.contentId, M8.a_2.p(this.credentialId, this.userId.hashCode() * 31, 31), 31), 31), 31);
        String thumbnailUrl = this.thumbnailUrl;
        int afterThumbnail = (hash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedHash = updatedAt.hashCode();
        }
        return afterThumbnail + updatedHash;
    }

    @Override
    public final String toString() {
        // Builds the text field by field in constructor order; the last value and the closing
        // parenthesis are passed to h2.f_2.z together with the builder.
        StringBuilder sb = new StringBuilder("SupabaseFavorite(userId=");
        sb.append(this.userId);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", updatedAt=");
        return h2.f_2.z(sb, this.updatedAt, ")");
    }
}

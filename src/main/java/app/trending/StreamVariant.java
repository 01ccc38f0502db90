/*
 * Immutable description of one stream option. It is identified by streamId and credentialId,
 * carries optional provider name, resolution and language text, and has a required serverName.
 * Equality, hashing and toString cover all six fields. TrendingOrderComparator looks variants up
 * by credentialId, and TrendingItem returns the streamId of its first variant.
 */
package app.trending;

import M8.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import h2.TextFormatter;

public final class StreamVariant {
    public final String credentialId;
    public final String language;
    public final String providerName;
    public final String resolution;
    public final String serverName;
    public final String streamId;

    /**
     * Shorthand for a variant with no resolution or language. The third argument becomes
     * providerName and the fourth becomes serverName, not resolution.
     */
    public StreamVariant(String str, String str2, String str3, String str4) {
        this(str, str2, str3, null, null, str4);
    }

    /**
     * streamId, credentialId and serverName are checked for null and throw when missing.
     * providerName, resolution and language may be null.
     */
    public StreamVariant(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, "streamId");
        Intrinsics.checkNotNullParameter(str2, "credentialId");
        Intrinsics.checkNotNullParameter(str6, "serverName");
        this.streamId = str;
        this.credentialId = str2;
        this.providerName = str3;
        this.resolution = str4;
        this.language = str5;
        this.serverName = str6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamVariant)) {
            return false;
        }
        StreamVariant streamVariant = (StreamVariant) obj;
        if (!Intrinsics.areEqual(this.streamId, streamVariant.streamId) || !Intrinsics.areEqual(this.credentialId, streamVariant.credentialId) || !Intrinsics.areEqual(this.providerName, streamVariant.providerName) || !Intrinsics.areEqual(this.resolution, streamVariant.resolution) || !Intrinsics.areEqual(this.language, streamVariant.language) || !Intrinsics.areEqual(this.serverName, streamVariant.serverName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashWith = HashUtils.hashWith(this.providerName, HashUtils.hashWith(this.credentialId, this.streamId.hashCode() * 31, 31), 31);
        String str = this.resolution;
        // A null resolution or language adds 0 to the hash. Two variants that both lack the field,
        // which equals treats as equal, therefore hash the same.
        int iHashCode = (iHashWith + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.language;
        // serverName is dereferenced directly because the constructor already rejected a null
        // serverName.
        return this.serverName.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamVariant(streamId=");
        sb.append(this.streamId);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", serverName=");
        // The builder, serverName and the closing ")" are handed to TextFormatter.appendWrapped,
        // and its result is the returned text.
        return TextFormatter.appendWrapped(sb, this.serverName, ")");
    }
}

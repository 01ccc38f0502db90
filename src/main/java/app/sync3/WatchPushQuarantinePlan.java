package app.sync3;

import app.format.TextFormatter;
import app.hash.HashUtils;
import app.sync.BuilderFormats;

import java.util.List;
import java.util.Map;

public final class WatchPushQuarantinePlan {
    /**
     * skippedVersions is not checked by the constructor, yet equals and hashCode call methods on
     * it, so it must be non-null.
     */
    public final Object skippedVersions;
    public final List retainedEntries;
    public final List storedEntries;
    public final String credentialFingerprint;
    public final String storedFingerprint;

    /**
     * The four names passed to O7.k_2.e label the list and fingerprint arguments. The Map argument
     * is not passed to it.
     */
    public WatchPushQuarantinePlan(Map map, List list2, List list3, String str, String str2) {
        O7.k_2.e("retainedEntries", list2);
        O7.k_2.e("storedEntries", list3);
        O7.k_2.e("credentialFingerprint", str);
        O7.k_2.e("storedFingerprint", str2);
        this.skippedVersions = map;
        this.retainedEntries = list2;
        this.storedEntries = list3;
        this.credentialFingerprint = str;
        this.storedFingerprint = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchPushQuarantinePlan)) {
            return false;
        }
        WatchPushQuarantinePlan watchPushQuarantinePlan = (WatchPushQuarantinePlan) obj;
        // Equality needs all five fields to match, both fingerprints included.
        return this.skippedVersions.equals(watchPushQuarantinePlan.skippedVersions) && O7.k_2.a(this.retainedEntries, watchPushQuarantinePlan.retainedEntries) && O7.k_2.a(this.storedEntries, watchPushQuarantinePlan.storedEntries) && O7.k_2.a(this.credentialFingerprint, watchPushQuarantinePlan.credentialFingerprint) && O7.k_2.a(this.storedFingerprint, watchPushQuarantinePlan.storedFingerprint);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, so equal plans hash alike. Change both
        // methods together when a field is added.
        return this.storedFingerprint.hashCode() + HashUtils.mixString(this.credentialFingerprint, BuilderFormats.mixList(BuilderFormats.mixList(this.skippedVersions.hashCode() * 31, 31, this.retainedEntries), 31, this.storedEntries), 31);
    }

    @Override
    public final String toString() {
        return TextFormatter.appendTail(new StringBuilder("WatchPushQuarantinePlan(skippedVersions=").append(this.skippedVersions).append(", retainedEntries=").append(this.retainedEntries).append(", storedEntries=").append(this.storedEntries).append(", credentialFingerprint=").append(this.credentialFingerprint).append(", storedFingerprint="), this.storedFingerprint, ")");
    }
}

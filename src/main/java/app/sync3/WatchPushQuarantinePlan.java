/*
 * Value holder for a map of skipped versions, two entry lists and two fingerprint strings. equals,
 * hashCode and toString are all built field by field.
 */
package app.sync3;

import app.format.TextFormatter;
import app.hash.HashUtils;
import app.sync.BuilderFormats;

import java.util.List;
import java.util.Map;

public final class WatchPushQuarantinePlan {
    /**
     * This field is not null-checked by the constructor, yet equals and hashCode call its methods
     * directly, so both require it to be non-null.
     */
    public final Object skippedVersions;
    public final List retainedEntries;
    public final List storedEntries;
    public final String credentialFingerprint;
    public final String storedFingerprint;

    /**
     * The four names passed to kotlin.jvm.internal.Intrinsics.e label the list and fingerprint arguments. The Map argument
     * is not passed to it.
     */
    public WatchPushQuarantinePlan(Map map, List list2, List list3, String str, String str2) {
        // Each check throws on a null argument, so the two lists and both fingerprints are
        // non-null once a plan is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "retainedEntries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "storedEntries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "credentialFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "storedFingerprint");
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
        // Two plans are equal only when all five fields match; the map uses its own equals, and
        // the other fields use Intrinsics.areEqual.
        return this.skippedVersions.equals(watchPushQuarantinePlan.skippedVersions) && kotlin.jvm.internal.Intrinsics.areEqual(this.retainedEntries, watchPushQuarantinePlan.retainedEntries) && kotlin.jvm.internal.Intrinsics.areEqual(this.storedEntries, watchPushQuarantinePlan.storedEntries) && kotlin.jvm.internal.Intrinsics.areEqual(this.credentialFingerprint, watchPushQuarantinePlan.credentialFingerprint) && kotlin.jvm.internal.Intrinsics.areEqual(this.storedFingerprint, watchPushQuarantinePlan.storedFingerprint);
    }

    @Override
    public final int hashCode() {
        // Passes a running value through BuilderFormats.mixList and HashUtils.mixString over
        // skippedVersions, retainedEntries, storedEntries and credentialFingerprint in that order,
        // then adds storedFingerprint's hash, covering the same five fields as equals.
        return this.storedFingerprint.hashCode() + HashUtils.mixString(this.credentialFingerprint, BuilderFormats.mixList(BuilderFormats.mixList(this.skippedVersions.hashCode() * 31, 31, this.retainedEntries), 31, this.storedEntries), 31);
    }

    @Override
    public final String toString() {
        // Prints every field by name; the last value and the closing ")" are passed to
        // TextFormatter.appendTail.
        return TextFormatter.appendTail(new StringBuilder("WatchPushQuarantinePlan(skippedVersions=").append(this.skippedVersions).append(", retainedEntries=").append(this.retainedEntries).append(", storedEntries=").append(this.storedEntries).append(", credentialFingerprint=").append(this.credentialFingerprint).append(", storedFingerprint="), this.storedFingerprint, ")");
    }
}

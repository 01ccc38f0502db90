/*
 * A serializable record of one finished sync: a credential id, the completion time, a success
 * flag, item counts, duration, an optional failure message and a provider-changed flag. Instances
 * come from the plain constructor, as used by SyncSummaryCompanion.fromResult, or from the mask
 * constructor, which SyncSummarySerializer calls and which fills in defaults for optional fields
 * that were absent.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.Serializable;

@Serializable
public final class SyncSummary {
    public static final SyncSummaryCompanion Companion = new SyncSummaryCompanion();
    /**
     * Matches a scheme that starts with a letter and is followed by letters, digits, plus, dot or
     * hyphen, then "://" and a run of non-whitespace. A match therefore ends at the first space.
     */
    public static final Regex urlPattern = new Regex("[a-zA-Z][a-zA-Z0-9+.-]*://\\S+");
    /**
     * This pattern is anchored at the start of the text. Group 1 captures the scheme with its
     * "://", and group 2 captures the host part up to the first whitespace, slash, question mark
     * or hash.
     */
    public static final Regex urlPrefixPattern = new Regex("^([a-zA-Z][a-zA-Z0-9+.-]*://)([^\\s/?#]+)");
    /**
     * Never null in either constructor, which hashCode relies on when it calls
     * credentialId.hashCode() without a check.
     */
    public final String credentialId;
    public final long completedAtMs;
    public final boolean isSuccess;
    public final int inserted;
    public final int changed;
    public final int unchanged;
    public final int deleted;
    public final int checked;
    public final int categoriesChecked;
    public final long durationMs;
    public final String failureMessage;
    public final boolean providerChanged;

    /**
     * Bit i of seenMask is set when element i was decoded, in the index order of
     * SyncSummarySerializer's descriptor.
     */
    public SyncSummary(int seenMask, String credentialId, long completedAtMs, boolean isSuccess, int inserted, int changed, int unchanged, int deleted, int checked, int categoriesChecked, long durationMs, String failureMessage, boolean providerChanged) {
        // The first three elements are required
        if (7 != (seenMask & 7)) {
            // For example, a mask of 5 has bits 0 and 2 but lacks bit 1, completedAtMs, so 5 & 7
            // is 5, not 7, and the call throws MissingFieldException.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 7, SyncSummarySerializer.INSTANCE.getDescriptor());
            // This statement is never reached because the helper throws. It is there so every
            // final field is definitely assigned on all paths.
            throw null;
        }
        this.credentialId = credentialId;
        this.completedAtMs = completedAtMs;
        this.isSuccess = isSuccess;
        // An optional field whose bit is clear gets its default: 0, 0L, null or false. For
        // example, a mask of 1039 (7 | 8 | 1024) keeps inserted and failureMessage and defaults
        // the rest.
        if ((seenMask & 8) == 0) {
            this.inserted = 0;
        } else {
            this.inserted = inserted;
        }
        if ((seenMask & 16) == 0) {
            this.changed = 0;
        } else {
            this.changed = changed;
        }
        if ((seenMask & 32) == 0) {
            this.unchanged = 0;
        } else {
            this.unchanged = unchanged;
        }
        if ((seenMask & 64) == 0) {
            this.deleted = 0;
        } else {
            this.deleted = deleted;
        }
        if ((seenMask & 128) == 0) {
            this.checked = 0;
        } else {
            this.checked = checked;
        }
        if ((seenMask & 256) == 0) {
            this.categoriesChecked = 0;
        } else {
            this.categoriesChecked = categoriesChecked;
        }
        if ((seenMask & 512) == 0) {
            this.durationMs = 0L;
        } else {
            this.durationMs = durationMs;
        }
        if ((seenMask & 1024) == 0) {
            this.failureMessage = null;
        } else {
            this.failureMessage = failureMessage;
        }
        if ((seenMask & 2048) == 0) {
            this.providerChanged = false;
        } else {
            this.providerChanged = providerChanged;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncSummary)) {
            return false;
        }
        SyncSummary syncSummary = (SyncSummary) obj;
        // All twelve fields are compared, and the two strings are compared null-safely.
        if (!Intrinsics.areEqual(this.credentialId, syncSummary.credentialId)) {
            return false;
        }
        if (this.completedAtMs != syncSummary.completedAtMs) {
            return false;
        }
        if (this.isSuccess != syncSummary.isSuccess) {
            return false;
        }
        if (this.inserted != syncSummary.inserted) {
            return false;
        }
        if (this.changed != syncSummary.changed) {
            return false;
        }
        if (this.unchanged != syncSummary.unchanged) {
            return false;
        }
        if (this.deleted != syncSummary.deleted) {
            return false;
        }
        if (this.checked != syncSummary.checked) {
            return false;
        }
        if (this.categoriesChecked != syncSummary.categoriesChecked) {
            return false;
        }
        if (this.durationMs != syncSummary.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureMessage, syncSummary.failureMessage)) {
            return false;
        }
        return this.providerChanged == syncSummary.providerChanged;
    }

    @Override
    public final int hashCode() {
        // credentialId is multiplied by 31 first, and then each field is folded in with a
        // multiplier of 31. Booleans add 1231 or 1237, and longs add the xor of their high and low
        // halves.
        int hashCode = this.credentialId.hashCode() * 31;
        long completedAtMs = this.completedAtMs;
        int partial = ((((((((hashCode + (int) (completedAtMs ^ (completedAtMs >>> 32))) * 31 + (this.isSuccess ? 1231 : 1237)) * 31 + this.inserted) * 31 + this.changed) * 31 + this.unchanged) * 31 + this.deleted) * 31 + this.checked) * 31 + this.categoriesChecked) * 31;
        long durationMs = this.durationMs;
        String str = this.failureMessage;
        // A null failureMessage adds 0, so summaries that differ only between null and an empty
        // message can still hash differently.
        return ((partial + (int) (durationMs ^ (durationMs >>> 32))) * 31 + (str == null ? 0 : str.hashCode())) * 31 + (this.providerChanged ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String credentialId = this.credentialId;
        long completedAtMs = this.completedAtMs;
        boolean isSuccess = this.isSuccess;
        int inserted = this.inserted;
        int changed = this.changed;
        int unchanged = this.unchanged;
        int deleted = this.deleted;
        int checked = this.checked;
        int categoriesChecked = this.categoriesChecked;
        long durationMs = this.durationMs;
        String failureMessage = this.failureMessage;
        boolean providerChanged = this.providerChanged;
        StringBuilder sb = new StringBuilder("SyncSummary(credentialId=");
        sb.append(credentialId);
        sb.append(", completedAtMs=");
        sb.append(completedAtMs);
        sb.append(", isSuccess=");
        sb.append(isSuccess);
        sb.append(", inserted=");
        sb.append(inserted);
        sb.append(", changed=");
        sb.append(changed);
        sb.append(", unchanged=");
        sb.append(unchanged);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(", checked=");
        sb.append(checked);
        sb.append(", categoriesChecked=");
        sb.append(categoriesChecked);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", failureMessage=");
        sb.append(failureMessage);
        sb.append(", providerChanged=");
        sb.append(providerChanged);
        sb.append(")");
        return sb.toString();
    }

    /**
     * This plain constructor checks only that credentialId is not null and stores every value as
     * given, with no mask and no defaults.
     */
    public SyncSummary(String credentialId, long completedAtMs, boolean isSuccess, int inserted, int changed, int unchanged, int deleted, int checked, int categoriesChecked, long durationMs, String failureMessage, boolean providerChanged) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.credentialId = credentialId;
        this.completedAtMs = completedAtMs;
        this.isSuccess = isSuccess;
        this.inserted = inserted;
        this.changed = changed;
        this.unchanged = unchanged;
        this.deleted = deleted;
        this.checked = checked;
        this.categoriesChecked = categoriesChecked;
        this.durationMs = durationMs;
        this.failureMessage = failureMessage;
        this.providerChanged = providerChanged;
    }
}

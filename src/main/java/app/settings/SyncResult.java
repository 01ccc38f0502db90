/*
 * Outcome of one sync run: a success flag, an optional message, totals of inserted, changed,
 * unchanged, deleted and checked items and of checked categories, the run's duration, a list of
 * breakdowns, and whether the provider itself changed. Two constructor forms and a static copy
 * build instances; the masked forms use bit flags to pick either defaults or kept values.
 * hasNoChanges reduces the totals to one yes-or-no answer.
 */
package app.settings;

import app.sync.BuilderFormats;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SyncResult {

    /**
     * Taken from the constructor as is; copy never alters it.
     */
    public final boolean success;
    public final String message;
    public final int inserted;
    public final int changed;
    public final int unchanged;
    public final int deleted;
    public final int checked;
    public final int categoriesChecked;
    /**
     * Also kept as is by copy, so a copied result reports the original run's duration.
     */
    public final long durationMs;
    /**
     * Raw List; the masked constructor substitutes EmptyList.INSTANCE when bit 512 is set.
     */
    public final List breakdown;
    public final boolean providerChanged;

    public SyncResult(boolean success, String message, int inserted, int changed, int unchanged, int deleted, int checked, int categoriesChecked, long durationMs, List breakdown, boolean providerChanged) {
        this.success = success;
        this.message = message;
        this.inserted = inserted;
        this.changed = changed;
        this.unchanged = unchanged;
        this.deleted = deleted;
        this.checked = checked;
        this.categoriesChecked = categoriesChecked;
        this.durationMs = durationMs;
        this.breakdown = breakdown;
        this.providerChanged = providerChanged;
    }

    // Set bits in mask replace the matching argument with its default
    public SyncResult(boolean success, String message, int inserted, int changed, int unchanged, int deleted, int checked, int categoriesChecked, long durationMs, List breakdown, boolean providerChanged, int mask) {
        // Bit values follow parameter order, from 2 for message up to 1024 for providerChanged;
        // success has no bit and is always used. For example, mask 6 (2 plus 4) gives a null
        // message and 0 inserted, while every other argument passes through.
        this(success, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? 0 : inserted, (mask & 8) != 0 ? 0 : changed, (mask & 16) != 0 ? 0 : unchanged, (mask & 32) != 0 ? 0 : deleted, (mask & 64) != 0 ? 0 : checked, (mask & 128) != 0 ? 0 : categoriesChecked, (mask & 256) != 0 ? 0L : durationMs, (mask & 512) != 0 ? EmptyList.INSTANCE : breakdown, (mask & 1024) != 0 ? false : providerChanged);
    }

    // Set bits in mask keep the current value of the matching field
    public static SyncResult copy(SyncResult syncResult, String message, int inserted, int changed, int unchanged, int deleted, int checked, int categoriesChecked, List list, boolean providerChanged, int mask) {
        // Here a set bit keeps syncResult's field and a clear bit takes the argument. For example,
        // mask 1788 sets every bit from 4 to 1024 except 256, so only message is replaced. Success
        // and durationMs always come from syncResult.
        String newMessage = (mask & 2) != 0 ? syncResult.message : message;
        int newInserted = (mask & 4) != 0 ? syncResult.inserted : inserted;
        int newChanged = (mask & 8) != 0 ? syncResult.changed : changed;
        int newUnchanged = (mask & 16) != 0 ? syncResult.unchanged : unchanged;
        int newDeleted = (mask & 32) != 0 ? syncResult.deleted : deleted;
        int newChecked = (mask & 64) != 0 ? syncResult.checked : checked;
        int newCategoriesChecked = (mask & 128) != 0 ? syncResult.categoriesChecked : categoriesChecked;
        List breakdown = (mask & 512) != 0 ? syncResult.breakdown : list;
        boolean newProviderChanged = (mask & 1024) != 0 ? syncResult.providerChanged : providerChanged;
        return new SyncResult(syncResult.success, newMessage, newInserted, newChanged, newUnchanged, newDeleted, newChecked, newCategoriesChecked, syncResult.durationMs, breakdown, newProviderChanged);
    }

    public final boolean hasNoChanges() {
        // Ignores unchanged, checked, categoriesChecked, success and message: a run with 500
        // unchanged and nothing else gives true, while a single insert or a provider change gives
        // false.
        return this.inserted == 0 && this.changed == 0 && this.deleted == 0 && !this.providerChanged;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult syncResult = (SyncResult) obj;
        return this.success == syncResult.success && Intrinsics.areEqual(this.message, syncResult.message) && this.inserted == syncResult.inserted && this.changed == syncResult.changed && this.unchanged == syncResult.unchanged && this.deleted == syncResult.deleted && this.checked == syncResult.checked && this.categoriesChecked == syncResult.categoriesChecked && this.durationMs == syncResult.durationMs && Intrinsics.areEqual(this.breakdown, syncResult.breakdown) && this.providerChanged == syncResult.providerChanged;
    }

    public final int hashCode() {
        int result = (this.success ? 1231 : 1237) * 31;
        String message = this.message;
        // Each field is folded in with the usual multiply-by-31 step; a null message contributes
        // 0.
        int partial = (((((((((((((result + (message == null ? 0 : message.hashCode())) * 31) + this.inserted) * 31) + this.changed) * 31) + this.unchanged) * 31) + this.deleted) * 31) + this.checked) * 31) + this.categoriesChecked) * 31;
        long duration = this.durationMs;
        // The long duration is reduced to an int by XOR of its high and low 32 bits, as
        // Long.hashCode does, and providerChanged adds 1231 or 1237 last.
        return BuilderFormats.combineHash((partial + ((int) (duration ^ (duration >>> 32)))) * 31, 31, this.breakdown) + (this.providerChanged ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncResult(success=");
        sb.append(this.success);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", inserted=");
        sb.append(this.inserted);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", unchanged=");
        sb.append(this.unchanged);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", categoriesChecked=");
        sb.append(this.categoriesChecked);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", breakdown=");
        sb.append(this.breakdown);
        sb.append(", providerChanged=");
        return BuilderFormats.appendValue(sb, this.providerChanged, ")");
    }
}

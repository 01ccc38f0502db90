/*
 * Per-label sync counters: how many items a sync inserted, changed, left unchanged, deleted and
 * checked, plus the number of categories checked. Equality and hashing cover every field, so two
 * breakdowns match only when the label and all six counts agree.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class SyncBreakdown {

    public final String label;
    public final int inserted;
    public final int changed;
    public final int unchanged;
    public final int deleted;
    public final int checked;
    public final int categoriesChecked;

    public SyncBreakdown(String label, int inserted, int changed, int unchanged, int deleted, int checked, int categoriesChecked) {
        this.label = label;
        this.inserted = inserted;
        this.changed = changed;
        this.unchanged = unchanged;
        this.deleted = deleted;
        this.checked = checked;
        this.categoriesChecked = categoriesChecked;
    }

    // Set bits in mask replace the matching argument with its default
    public SyncBreakdown(int unchanged, int checked, int categoriesChecked, int mask, String label) {
        // Bits follow the parameter order of the full constructor, with 8 standing for unchanged
        // and 32 for checked. For example, mask 40 zeroes both. Inserted, changed and deleted are
        // always 0 here, while label and categoriesChecked are kept as passed.
        this(label, 0, 0, (mask & 8) != 0 ? 0 : unchanged, 0, (mask & 32) != 0 ? 0 : checked, categoriesChecked);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncBreakdown)) {
            return false;
        }
        SyncBreakdown syncBreakdown = (SyncBreakdown) obj;
        return Intrinsics.areEqual(this.label, syncBreakdown.label) && this.inserted == syncBreakdown.inserted && this.changed == syncBreakdown.changed && this.unchanged == syncBreakdown.unchanged && this.deleted == syncBreakdown.deleted && this.checked == syncBreakdown.checked && this.categoriesChecked == syncBreakdown.categoriesChecked;
    }

    public final int hashCode() {
        // Calls label.hashCode, so label must be non-null.
        return (((((((((((this.label.hashCode() * 31) + this.inserted) * 31) + this.changed) * 31) + this.unchanged) * 31) + this.deleted) * 31) + this.checked) * 31) + this.categoriesChecked;
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.m(new StringBuilder("SyncBreakdown(label=").append(this.label)
                .append(", inserted=").append(this.inserted).append(", changed=").append(this.changed)
                .append(", unchanged=").append(this.unchanged).append(", deleted=").append(this.deleted)
                .append(", checked=").append(this.checked).append(", categoriesChecked="), this.categoriesChecked, ")");
    }
}

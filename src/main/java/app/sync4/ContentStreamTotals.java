/*
 * An immutable tally of inserted, changed, unchanged, deleted and checked counts for one content
 * stream pass, with value equality over all five counts.
 */
package app.sync4;

public final class ContentStreamTotals {
    public final int changed;
    public final int checked;
    public final int deleted;
    public final int inserted;
    public final int unchanged;

    /**
     * The argument order is inserted, changed, unchanged, deleted, checked, and it differs from
     * the field declaration order. Because all five are ints, swapped arguments still compile.
     */
    public ContentStreamTotals(int inserted, int changed, int unchanged, int deleted, int checked) {
        this.inserted = inserted;
        this.changed = changed;
        this.unchanged = unchanged;
        this.deleted = deleted;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentStreamTotals)) {
            return false;
        }
        // Counts are compared one at a time in constructor order, and the first mismatch returns
        // false.
        ContentStreamTotals contentStreamTotals = (ContentStreamTotals) obj;
        if (this.inserted != contentStreamTotals.inserted) {
            return false;
        }
        if (this.changed != contentStreamTotals.changed) {
            return false;
        }
        if (this.unchanged != contentStreamTotals.unchanged) {
            return false;
        }
        if (this.deleted != contentStreamTotals.deleted) {
            return false;
        }
        return this.checked == contentStreamTotals.checked;
    }

    @Override
    public final int hashCode() {
        // For example, all five counts equal to 1 give 32, then 993, then 30784, then 954305. Each
        // count is folded in with a multiplier of 31.
        return (((((((this.inserted * 31) + this.changed) * 31) + this.unchanged) * 31) + this.deleted) * 31) + this.checked;
    }

    @Override
    public final String toString() {
        // The fields are copied into locals before the text is built, and the order matches the
        // constructor.
        int inserted = this.inserted;
        int changed = this.changed;
        int unchanged = this.unchanged;
        int deleted = this.deleted;
        int checked = this.checked;
        StringBuilder sb = new StringBuilder("ContentStreamTotals(inserted=");
        sb.append(inserted);
        sb.append(", changed=");
        sb.append(changed);
        sb.append(", unchanged=");
        sb.append(unchanged);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(", checked=");
        return android.support.v4.media.session.a_2.m(sb, checked, ")");
    }
}

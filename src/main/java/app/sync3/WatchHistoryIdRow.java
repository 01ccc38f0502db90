/*
 * Wraps one optional id string; equality, hash and text form depend on id alone.
 */
package app.sync3;

@kotlinx.serialization.Serializable
public final class WatchHistoryIdRow {
    public static final WatchHistoryIdRowCompanion Companion = new WatchHistoryIdRowCompanion();
    public final String id;

    /**
     * The value comes before the mask here. Bit 1 set keeps str, and a clear bit stores null, so
     * mask 0 gives a row with a null id.
     */
    public WatchHistoryIdRow(String str, int i) {
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchHistoryIdRow)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((WatchHistoryIdRow) obj).id);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return h2.f_2.z(new StringBuilder("WatchHistoryIdRow(id="), this.id, ")");
    }
}

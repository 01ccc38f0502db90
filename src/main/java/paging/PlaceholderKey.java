/*
 * Parcelable key that stands for an item position by its index alone, so keys with the same index
 * are equal and hash alike.
 */
package paging;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderKey implements Parcelable {
    /**
     * CREATOR is the static field Android reads to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PlaceholderKey> CREATOR = new PlaceholderKeyCreator();
    public final int index;

    public PlaceholderKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderKey)) {
            return false;
        }
        return this.index == ((PlaceholderKey) obj).index;
    }

    public final int hashCode() {
        return this.index;
    }

    public final String toString() {
        return "PagingPlaceholderKey(index=" + this.index + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.index);
    }
}

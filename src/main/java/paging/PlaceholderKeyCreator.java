/*
 * Rebuilds a PlaceholderKey from a Parcel by reading the single int that writeToParcel wrote, and
 * makes typed arrays of it.
 */
package paging;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PlaceholderKey(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start null.
        return new PlaceholderKey[size];
    }
}

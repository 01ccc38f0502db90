package paging;

import android.os.Parcel;
import android.os.Parcelable;

import O7.k_2;

public final class PlaceholderKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        k_2.e("parcel", parcel);
        return new PlaceholderKey(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceholderKey[size];
    }
}

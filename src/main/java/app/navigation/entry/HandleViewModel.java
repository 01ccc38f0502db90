package app.navigation.entry;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.a0_2;

import app.internal.Intrinsics;

public final class HandleViewModel extends a0_2 {
    public final Q_2 handle;

    /**
     * The handle is final, so it stays fixed for this view model's lifetime.
     */
    public HandleViewModel(Q_2 handle) {
        Intrinsics.e("handle", handle);
        this.handle = handle;
    }
}

/*
 * A ViewModel that only holds the SavedStateHandle it is given, rejecting a null handle at
 * construction.
 */
package app.navigation.entry;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public HandleViewModel(SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}

package app.navigation;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

/**
 * Per-route UI state, created on first access by NavigationViewModel.screenStateFor.
 */
public final class ScreenState {

    public final MutableState loading = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

    public final MutableState expanded = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

    public final MutableState selectedItem = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);

    public final MutableState focusedItem = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);

    public final MutableState detail = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
}

/*
 * Per-route bundle of Compose states: loading and expanded flags that start false, and selected
 * item, focused item and detail slots that start null. NavigationViewModel creates one per route
 * and FieldUpdater writes into it. Each state uses structural equality, so setting an equal value
 * does not notify readers.
 */
package app.navigation;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class ScreenState {

    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState focusedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState detail = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}

/*
 * Holds a process-wide snapshot state for an int, starting at 0; structural equality means that
 * writing an equal value triggers no recomposition.
 */
package app.ui3;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public abstract class ScreenWidthHolder {
    public static final MutableState screenWidthState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    public static int currentIntValue() {
        return ((Number) screenWidthState.getValue()).intValue();
    }
}

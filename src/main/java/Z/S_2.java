package Z;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of saved-state initial values of the category settings screen, chosen by kind:
 * 27 the selected tab (0), 28 the hidden-only filter (off), 29 the last clicked category (none);
 * 17 is the player's stall-watch clock (TrackingState.entries), the elapsed-realtime ms.
 */
public final class S_2 implements Function0 {
    public final int kind;

    public S_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17:
                return android.os.SystemClock.elapsedRealtime();
            case 27:
                return SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}

package ads.remote;

import androidx.compose.runtime.MutableState;

/**
 * Static helpers the app's Java lambdas call (R8 outlines): reading and writing a state holder's
 * primitive value.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Stores value in state, boxed. */
    public static void writeBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The Int state holds; it must hold a non-null number. */
    public static int readInt(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
}

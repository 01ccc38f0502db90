package app.ui.state;

import androidx.compose.runtime.MutableState;

/** R8 outline of a boolean state write. */
public final class StateSetters {
    private StateSetters() {
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}

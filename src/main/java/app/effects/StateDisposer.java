package app.effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The onDispose bodies of DisposableEffect blocks that captured one mutable state; kind selects the
 * body. Kind 8 (StateSetterCallback mode 11, which writes nothing when the effect starts) clears the
 * state when the effect leaves the composition.
 */
public final class StateDisposer implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public StateDisposer(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 8:
                this.state.setValue(null);
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

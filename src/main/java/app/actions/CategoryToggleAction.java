package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared body of small click callbacks that put a value into a state; id selects which one runs.
 * Id 24 is the stream manager row's rename button: it puts the row's stream into the state the
 * rename dialog reads.
 */
public final class CategoryToggleAction implements Function0 {
    public final int id;
    public final Object value;
    public final Object state;

    public CategoryToggleAction(int id, Object value, Object state) {
        this.id = id;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default:
                ((MutableState) this.state).setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Adapts two Kotlin function objects into a Compose Saver: save hands the scope and value to the
 * two-argument function, and restore hands the saved value to the one-argument function.
 */
package app.serializers;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepAdapter implements Saver {
    public final Function2 belowOperation;
    public final Function1 bridge;

    public StepAdapter(Function2 op, Function1 bridge) {
        this.belowOperation = op;
        this.bridge = bridge;
    }

    @Override
    public final Object save(SaverScope ctx, Object input) {
        return this.belowOperation.invoke(ctx, input);
    }

    @Override
    public final Object restore(Object value) {
        return this.bridge.invoke(value);
    }
}

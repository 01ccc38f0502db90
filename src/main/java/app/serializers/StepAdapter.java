package app.serializers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepAdapter implements n0.i_2 {
    public final Function2 belowOperation;
    public final Function1 bridge;

    public StepAdapter(Function2 op, Function1 bridge) {
        this.belowOperation = op;
        this.bridge = bridge;
    }

    @Override
    public final Object a(n0.a_2 ctx, Object input) {
        return this.belowOperation.n(ctx, input);
    }
}

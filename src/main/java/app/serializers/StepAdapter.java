package app.serializers;

public final class StepAdapter implements n0.i_2 {
    public final N7.n_2 belowOperation;
    public final N7.k_2 bridge;

    public StepAdapter(N7.n_2 op, N7.k_2 bridge) {
        this.belowOperation = op;
        this.bridge = bridge;
    }

    @Override
    public final Object a(n0.a_2 ctx, Object input) {
        return this.belowOperation.n(ctx, input);
    }
}

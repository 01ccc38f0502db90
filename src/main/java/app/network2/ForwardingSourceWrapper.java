package app.network2;

public final class ForwardingSourceWrapper extends X9.q_2 {
    public ForwardingSourceWrapper(X9.I_2 source) {
        super(source);
    }
}

package app.network2;

import util.LazyFactory;

/**
 * Response body that reports its length as unknown.
 */
public final class UnknownLengthResponseBody extends J9.D_2 {
    public final J9.D_2 delegate;
    public final z7.p_2 lazySource$delegate;

    public UnknownLengthResponseBody(J9.D_2 delegate) {
        O7.k_2.e("delegate", delegate);
        this.delegate = delegate;
        this.lazySource$delegate = LazyFactory.lazy(() -> this.delegate.f());
    }

    @Override
    public final J9.t_2 c() {
        return this.delegate.c();
    }

    @Override
    public final long b() {
        return -1L;
    }

    @Override
    public final X9.j f() {
        return (X9.j) this.lazySource$delegate.getValue();
    }
}

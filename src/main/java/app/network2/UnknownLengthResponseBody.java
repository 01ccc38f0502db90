package app.network2;

import kotlin.LazyKt;

/**
 * Response body that reports its length as unknown.
 */
public final class UnknownLengthResponseBody extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody delegate;
    public final z7.p_2 lazySource$delegate;

    public UnknownLengthResponseBody(okhttp3.ResponseBody delegate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.lazySource$delegate = LazyKt.lazy(() -> this.delegate.f());
    }

    @Override
    public final okhttp3.MediaType c() {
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

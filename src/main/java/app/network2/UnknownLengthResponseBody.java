/*
 * Response body that keeps the wrapped body's content type and bytes but always reports length -1,
 * which OkHttp treats as unknown.
 */
package app.network2;

import kotlin.LazyKt;

/**
 * Response body that reports its length as unknown.
 */
public final class UnknownLengthResponseBody extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody delegate;
    public final kotlin.Lazy lazySource$delegate;

    public UnknownLengthResponseBody(okhttp3.ResponseBody delegate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // The delegate's source is fetched on first use only, so every call to source returns the
        // same BufferedSource.
        this.lazySource$delegate = LazyKt.lazy(() -> this.delegate.source());
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final long contentLength() {
        return -1L;
    }

    @Override
    public final okio.BufferedSource source() {
        return (okio.BufferedSource) this.lazySource$delegate.getValue();
    }
}

package app.http.call;

import clientconfig.CategoryRecord;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.HttpClient;
import io.ktor.http.HttpMessagePropertiesKt;
import protocol.CacheStore;

import io.ktor.utils.io.J_2;

/**
 * A call whose whole response body is already held in memory.
 */
public final class ByteArrayHttpCall extends HttpClientCall {
    public final boolean ready;
    public final byte[] body;

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final Object getContent() {
        return J_2.a(this.body);
    }

    public ByteArrayHttpCall(HttpClient httpClient, CategoryRecord categoryRecord, HttpResponse providerPayload, byte[] bArr) {
        super(httpClient);
        this.body = bArr;
        this.request = new DelegatingRequest(this, categoryRecord);
        this.response = new HttpResponseImpl(this, bArr, providerPayload);
        Long contentLength = HttpMessagePropertiesKt.getContentLength(providerPayload);
        long length = bArr.length;
        CacheStore method = categoryRecord.getMethod();
        // The length check is skipped for GET, and when Content-Length is missing or negative. For
        // example, a non-GET call declaring 100 bytes but holding 80 throws.
        if (contentLength != null && contentLength.longValue() >= 0 && !method.equals(CacheStore.GET) && contentLength.longValue() != length) {
            throw new IllegalStateException("Content-Length mismatch: expected " + contentLength + " bytes, but received " + length + " bytes");
        }
        // Set only after the length check passes. A mismatch aborts construction first.
        this.ready = true;
    }
}

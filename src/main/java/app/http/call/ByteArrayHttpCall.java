/*
 * Wraps a response body that has already been read into a call whose content can be received more
 * than once. The constructor attaches the original request through a forwarding wrapper and builds
 * a response backed by the byte array. It then checks the array size against the declared
 * Content-Length before marking the call ready.
 */
package app.http.call;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;
import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.coroutines.Continuation;

public final class ByteArrayHttpCall extends HttpClientCall {
    /**
     * False until the constructor finishes; getAllowDoubleReceive reports it.
     */
    public final boolean ready;
    public final byte[] body;

    @Override
    public final boolean getAllowDoubleReceive() {
        return this.ready;
    }

    @Override
    public final Object getResponseContent(Continuation continuation) {
        // Each call builds a new channel over the whole array, so earlier reads never drain later
        // ones.
        return ByteChannelCtorKt.ByteReadChannel(this.body, 0, this.body.length);
    }

    public ByteArrayHttpCall(HttpClient httpClient, HttpRequest categoryRecord, HttpResponse providerPayload, byte[] bArr) {
        super(httpClient);
        this.body = bArr;
        this.request = new DelegatingRequest(this, categoryRecord);
        this.response = new HttpResponseImpl(this, bArr, providerPayload);
        Long contentLength = HttpMessagePropertiesKt.contentLength(providerPayload);
        long length = bArr.length;
        HttpMethod method = categoryRecord.getMethod();
        // The length check is skipped for HEAD, and when Content-Length is missing or negative. For
        // example, a non-HEAD call declaring 100 bytes but holding 80 throws.
        if (contentLength != null && contentLength.longValue() >= 0 && !method.equals(HttpMethod.Companion.getHead()) && contentLength.longValue() != length) {
            throw new IllegalStateException("Content-Length mismatch: expected " + contentLength + " bytes, but received " + length + " bytes");
        }
        // Reached only when the length check has passed.
        this.ready = true;
    }
}

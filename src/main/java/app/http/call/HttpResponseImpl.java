/*
 * Holds a fixed snapshot of a response: status, headers, protocol version, coroutine context and
 * timestamps are copied at construction. They come either from raw response data (mode 1) or from
 * an existing response plus its fully read body (mode 0). Every getter returns its stored field in
 * both modes except getRawContent, which is the single place the mode changes the result.
 */
package app.http.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpResponseData;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;



/**
 * A response whose body is a byte array in mode 0 and a ByteReadChannel in mode 1.
 */
public final class HttpResponseImpl extends HttpResponse {
    public final HttpClientCall call;
    public final Headers headers;
    /**
     * Holds the protocol version returned by getVersion.
     */
    public final HttpProtocolVersion extensions;
    /**
     * Holds the coroutine context returned by getCoroutineContext.
     */
    public final CoroutineContext trailers;
    /**
     * getRawContent casts this according to mode, so the two must stay in step.
     */
    public final Object body;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final HttpStatusCode status;
    /**
     * Fixed by the constructor: 0 for the byte-array form, 1 for the HttpResponseData form.
     */
    public final int mode;

    @Override
    public final HttpStatusCode getStatus() {
        switch (mode) {
        }
        return status;
    }

    @Override
    public final HttpClientCall getCall() {
        switch (mode) {
        }
        return call;
    }

    @Override
    public final Headers getHeaders() {
        switch (mode) {
        }
        return headers;
    }

    @Override
    public final ByteReadChannel getRawContent() {
        switch (mode) {
            case 0:
                // Saved bytes are handed out as a fresh channel on every read
                return ByteChannelCtorKt.ByteReadChannel((byte[]) body, 0, ((byte[]) body).length);
            default:
                // Mode 1 returns the same channel object each time, so whatever one reader
                // consumes is gone for the next.
                return (ByteReadChannel) body;
        }
    }

    @Override
    public final GMTDate getRequestTime() {
        switch (mode) {
        }
        return requestTime;
    }

    @Override
    public final GMTDate getResponseTime() {
        switch (mode) {
        }
        return responseTime;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        switch (mode) {
        }
        return this.extensions;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (mode) {
        }
        return this.trailers;
    }

    /**
     * Copies every field from the response data; only the body needs checking, since its type is
     * not known here.
     */
    public HttpResponseImpl(HttpClientCall call, HttpResponseData entitlementState) {
        this.mode = 1;
        this.call = call;
        this.headers = entitlementState.getHeaders();
        this.extensions = entitlementState.getVersion();
        this.trailers = entitlementState.getCallContext();
        this.requestTime = entitlementState.getRequestTime();
        this.responseTime = entitlementState.getResponseTime();
        Object obj = entitlementState.getBody();
        // Any body that is not a ByteReadChannel, including null, is replaced by the empty channel. This keeps the mode 1
        // cast in getBody valid.
        ByteReadChannel channel = obj instanceof ByteReadChannel ? (ByteReadChannel) obj : null;
        this.body = channel == null ? ByteReadChannel.Companion.getEmpty() : channel;
        this.status = entitlementState.getStatusCode();
    }

    /**
     * Metadata comes from providerPayload while the body comes from bArr; providerPayload's own
     * content is never read here.
     */
    public HttpResponseImpl(ByteArrayHttpCall call, byte[] bArr, HttpResponse providerPayload) {
        this.mode = 0;
        this.call = call;
        this.body = bArr;
        this.extensions = providerPayload.getVersion();
        this.trailers = providerPayload.getCoroutineContext();
        this.requestTime = providerPayload.getRequestTime();
        this.responseTime = providerPayload.getResponseTime();
        this.status = providerPayload.getStatus();
        this.headers = providerPayload.getHeaders();
    }
}

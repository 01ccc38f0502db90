package app.http.call;

import app.coroutines.base.SeriesEntity;
import clientconfig.EntitlementState;
import io.ktor.client.statement.HttpResponse;
import protocol.CategoryPreference;
import protocol.PersistBlock;
import protocol.ProviderFactory;
import realtime.RealtimeRemote;

import io.ktor.utils.io.J_2;
import io.ktor.utils.io.ByteReadChannel.Companion;
import io.ktor.utils.io.ByteReadChannel;

/**
 * A response whose body is a byte array in mode 0 and a ByteReadChannel in mode 1.
 */
public final class HttpResponseImpl extends HttpResponse {
    public final HttpClientCall call;
    public final SeriesEntity headers;
    public final ProviderFactory extensions;
    public final CategoryPreference trailers;
    public final Object body;
    public final RealtimeRemote requestTime;
    public final RealtimeRemote responseTime;
    public final PersistBlock status;
    public final int mode;

    @Override
    public final PersistBlock getStatus() {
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
    public final SeriesEntity getHeaders() {
        switch (mode) {
        }
        return headers;
    }

    @Override
    public final ByteReadChannel getBody() {
        // The body's type must match the mode. Mode 1 casts directly and would fail on a byte
        // array.
        switch (mode) {
            case 0:
                // Saved bytes are handed out as a fresh channel on every read
                return J_2.a((byte[]) body);
            default:
                return (ByteReadChannel) body;
        }
    }

    @Override
    public final RealtimeRemote getRequestTime() {
        switch (mode) {
        }
        return requestTime;
    }

    @Override
    public final RealtimeRemote getResponseTime() {
        switch (mode) {
        }
        return responseTime;
    }

    @Override
    public final ProviderFactory getExtensions() {
        switch (mode) {
        }
        return this.extensions;
    }

    @Override
    public final CategoryPreference getTrailers() {
        switch (mode) {
        }
        return this.trailers;
    }

    public HttpResponseImpl(HttpClientCall call, EntitlementState entitlementState) {
        this.mode = 1;
        this.call = call;
        this.headers = entitlementState.headers;
        this.extensions = entitlementState.extensions;
        this.trailers = entitlementState.trailers;
        this.requestTime = entitlementState.requestTime;
        this.responseTime = entitlementState.responseTime;
        Object obj = entitlementState.body;
        // Any body that is not a ByteReadChannel, including null, is replaced by Companion.b. This keeps the mode 1
        // cast in getBody valid.
        ByteReadChannel channel = obj instanceof ByteReadChannel ? (ByteReadChannel) obj : null;
        this.body = channel == null ? Companion.b : channel;
        this.status = entitlementState.status;
    }

    /**
     * Headers, status and timing are copied from the payload once, here. Later changes to the
     * payload are not seen.
     */
    public HttpResponseImpl(ByteArrayHttpCall call, byte[] bArr, HttpResponse providerPayload) {
        this.mode = 0;
        this.call = call;
        this.body = bArr;
        this.extensions = providerPayload.getExtensions();
        this.trailers = providerPayload.getTrailers();
        this.requestTime = providerPayload.getRequestTime();
        this.responseTime = providerPayload.getResponseTime();
        this.status = providerPayload.getStatus();
        this.headers = providerPayload.getHeaders();
    }
}

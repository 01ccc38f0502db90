/*
 * Presents an existing request as belonging to another call: getCall returns the stored call,
 * while content, attributes, URL, coroutine context, headers and method are all read from the
 * wrapped request. Mode records which constructor was used, but each getter here returns the same
 * result in either mode.
 */
package app.http.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingRequest implements HttpRequest {
    public final HttpRequest delegate;
    /**
     * Reported by getCall in place of the wrapped request's own call.
     */
    public final HttpClientCall call;
    /**
     * 0 from the ByteArrayHttpCall constructor, 1 from the general HttpClientCall one.
     */
    public final int mode;

    @Override
    public final OutgoingContent getContent() {
        switch (this.mode) {
        }
        // The empty switch falls through in both modes, so the delegate answers directly.
        return this.delegate.getContent();
    }

    @Override
    public final Attributes getAttributes() {
        switch (this.mode) {
        }
        return this.delegate.getAttributes();
    }

    @Override
    public final Url getUrl() {
        switch (this.mode) {
        }
        return this.delegate.getUrl();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.mode) {
        }
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        switch (this.mode) {
        }
        return this.delegate.getHeaders();
    }

    @Override
    public final HttpMethod getMethod() {
        switch (this.mode) {
        }
        return this.delegate.getMethod();
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    /**
     * The saved call's request (mode 0).
     */
    public DelegatingRequest(ByteArrayHttpCall call, HttpRequest categoryRecord) {
        this.mode = 0;
        this.call = call;
        this.delegate = categoryRecord;
    }

    /**
     * A request of another call (mode 1).
     */
    public DelegatingRequest(HttpClientCall licenseResponse, HttpRequest categoryRecord) {
        this.mode = 1;
        this.call = licenseResponse;
        this.delegate = categoryRecord;
    }
}

/*
 * An IllegalStateException whose message names the call whose response was already read.
 */
package app.http.call;

import io.ktor.client.call.HttpClientCall;

public final class ResponseAlreadyReceivedException extends IllegalStateException {

    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }
    public ResponseAlreadyReceivedException(HttpClientCall call) {
        super();
        StringBuilder sb = new StringBuilder("Response already received: ");
        sb.append(call);
        // Built once here; getMessage returns this field rather than the superclass message.
        this.message = sb.toString();
    }
}

/*
 * REST error that also carries an optional error code; detail falls back to fallbackDetail when
 * null, so RestException gets whichever of the two is non-null.
 */
package app.errors;

import io.github.jan.supabase.exceptions.RestException;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseException extends RestException {
    public final String errorCode;

    public ResponseException(String message, String detail, String fallbackDetail, String errorCode, HttpResponse response) {
        super(message, detail == null ? fallbackDetail : detail, response);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(response, "response");
        this.errorCode = errorCode;
    }
}

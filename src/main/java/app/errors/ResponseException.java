package app.errors;

import O7.k_2;
import app.api.ApiException;
import app.responses.ProviderPayload;

public final class ResponseException extends ApiException {
    public final String errorCode;

    public ResponseException(String message, String detail, String fallbackDetail, String errorCode, ProviderPayload response) {
        // Only a null detail falls back; an empty string is kept. The argument checks run after
        // super returns.
        super(message, detail == null ? fallbackDetail : detail, response);
        k_2.e("message", message);
        k_2.e("response", response);
        this.errorCode = errorCode;
    }
}

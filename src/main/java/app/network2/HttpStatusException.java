/*
 * Checked exception holding an HTTP status code, with messages such as HTTP 404.
 */
package app.network2;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }


}

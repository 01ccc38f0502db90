/*
 * Base unchecked exception for serialization failures, so existing IllegalArgumentException
 * handlers also catch it.
 */
package app.sync2;

public class SerialException extends IllegalArgumentException {

    public SerialException(String message) {
        super(message);
    }

    public SerialException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Serialization error for an unrecognized field, built either from a given message or from the
 * field's index.
 */
package app.sync2;

import app.format.TextFormatter;

public class UnknownFieldException extends SerialException {
    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        super(TextFormatter.format("An unknown field for index ", index));
    }
}

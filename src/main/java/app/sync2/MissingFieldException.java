/*
 * Signals that one or more required fields were absent while decoding, and keeps their names in
 * missingFields next to the message. The two-argument constructor wraps a single field name in a
 * list and builds a message naming both the field and the serial name.
 */
package app.sync2;

import app.text.TextFormatter;
import java.util.List;

public final class MissingFieldException extends SerialException {
  
  public final List missingFields;
  
  public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
    super(message, cause);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(missingFields, "missingFields");
    this.missingFields = missingFields;
  }
  
  public MissingFieldException(String fieldName, String serialName) {
    this(kotlin.collections.CollectionsKt.listOf(fieldName), TextFormatter.concat("Field '", fieldName, "' is required for type with serial name '", serialName, "', but it was missing"), null);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialName, "serialName");
  }
}

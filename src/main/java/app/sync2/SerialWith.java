/*
 * Runtime-retained annotation whose with element names a serializer class, defaulting to the
 * Serializer interface itself.
 */
package app.sync2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface SerialWith {
  
  Class with() default Serializer.class;
}

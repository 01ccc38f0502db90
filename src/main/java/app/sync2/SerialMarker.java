/*
 * Memberless marker annotation, kept at run time so reflection can detect it.
 */
package app.sync2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface SerialMarker {
}

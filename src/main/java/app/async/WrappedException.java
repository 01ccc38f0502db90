/*
 * Unchecked exception that only carries another throwable as its cause.
 */
package app.async;

public final class WrappedException extends RuntimeException {
  public WrappedException(Throwable cause) {
    super(cause);
  }
}

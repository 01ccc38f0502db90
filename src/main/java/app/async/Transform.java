package app.async;

/** Maps an entry to a new value. */
public interface Transform {
  /**
   * Dispatcher kind 0 keeps one of these in its lock field.
   */
  Object apply(SeriesEntity input);
}

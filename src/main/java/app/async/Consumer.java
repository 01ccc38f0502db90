package app.async;

/** Receives an entry. */
public interface Consumer {
  /**
   * Dispatcher kind 1 keeps one of these as its callback.
   */
  void accept(SeriesEntity result);
}

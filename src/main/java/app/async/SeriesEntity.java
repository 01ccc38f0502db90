package app.async;

/**
 * The future a {@link Completer} completes: the first value or exception set under {@link #lock}
 * stays, and {@link #notifier} is then handed the entry.
 */
public final class SeriesEntity {
  public final Object lock = new Object();
  public boolean done;
  public Object value;
  public Exception exception;
  public Dispatcher notifier;
}

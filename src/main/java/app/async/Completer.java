/*
 * Records the first completion of the shared SeriesEntity, either a value or an exception, under
 * the entry's lock. Later calls return without changing anything, and only the completing call
 * notifies the entry's dispatcher.
 */
package app.async;

import com.google.android.gms.common.internal.Preconditions;

public final class Completer {
  public final SeriesEntity future = new SeriesEntity();

  public final void setException(Exception exception) {
    SeriesEntity entry = future;
    Preconditions.checkNotNull(exception, "Exception must not be null");
    synchronized (entry.lock) {
      if (entry.done) {
        return;
      }
      entry.done = true;
      entry.exception = exception;
    }
    // Dispatch runs only after the lock is released.
    entry.notifier.dispatch(entry);
  }

  public final void set(Object value) {
    SeriesEntity entry = future;
    synchronized (entry.lock) {
      if (entry.done) {
        return;
      }
      entry.done = true;
      entry.value = value;
    }
    entry.notifier.dispatch(entry);
  }
}

package app.tasks;

import app.async.Consumer;
import app.async.Dispatcher;
import app.async.SeriesEntity;
import app.async.Transform;

/**
 * Runnables a {@link Dispatcher} queues on its executor: kind 8 applies the dispatcher's
 * {@link Transform} to the entry and completes the dependent entry with the result (or the
 * exception it threw); kind 9 hands the entry to the dispatcher's {@link Consumer}.
 */
public final class Runnable implements java.lang.Runnable {
  public final int kind;
  public final Object owner;
  public final Object entry;
  public final boolean flag;

  public Runnable(int kind, Object owner, Object entry, boolean flag) {
    this.kind = kind;
    this.owner = owner;
    this.entry = entry;
    this.flag = flag;
  }

  @Override
  public final void run() {
    Dispatcher dispatcher = (Dispatcher) this.owner;
    SeriesEntity source = (SeriesEntity) this.entry;
    switch (this.kind) {
      case 8: {
        SeriesEntity target = (SeriesEntity) dispatcher.callback;
        Object result = null;
        Exception failure = null;
        try {
          result = ((Transform) dispatcher.lock).apply(source);
        } catch (Exception e) {
          failure = e;
        }
        synchronized (target.lock) {
          if (target.done) {
            return;
          }
          target.done = true;
          target.value = result;
          target.exception = failure;
        }
        target.notifier.dispatch(target);
        break;
      }
      default:
        ((Consumer) dispatcher.callback).accept(source);
    }
  }
}

package app.async;

import app.tasks.Runnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Hands an entry to a runnable on the executor; kind 0 is built with a [Transform], kind 1 with
 * a [Consumer].
 */
public final class Dispatcher {
   public final int kind;

   // Kind 1: a private lock object; kind 0: the [Transform].
   public final Object lock;
   public final Executor executor;
   // Kind 1: the [Consumer]; kind 0: the dependent entry.
   public final Object callback;

   public Dispatcher(Executor executor, Consumer callback) {
      this.kind = 1;

      this.lock = new Object();
      this.executor = executor;
      this.callback = callback;
   }

   public final void dispatch(SeriesEntity entry) {
      switch (kind) {
         case 0:
            Runnable task = new Runnable(8, this, entry, false);
            ((ExecutorService) this.executor).execute(task);
            break;
         default:
            // Empty block: waits until any thread holding this lock has released it before the
            // task is queued.
            synchronized (this.lock) {}

            // Unlike kind 0, any Executor is accepted here.
            this.executor.execute(new Runnable(9, this, entry, false));
      }
   }

   public Dispatcher(ExecutorService executor, Transform transform, SeriesEntity future) {
      this.kind = 0;

      this.executor = executor;
      this.lock = transform;
      this.callback = future;
   }
}

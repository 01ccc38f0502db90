package app.async;

import java.util.concurrent.Executor;

/** An [Executor] that runs tasks immediately on the current thread. */
public final class DirectExecutor implements Executor {
  public final int mode;

  public DirectExecutor() {
    this.mode = 1;
  }

  @Override
  public final void execute(Runnable runnable) {
    // Both branches run the task inline; the constructor always sets mode 1.
    switch (this.mode) {
      case 0:
        runnable.run();
        break;
      default:
        runnable.run();
    }
  }
}

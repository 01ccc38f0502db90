/*
 * Runs on its own thread from construction, waiting on doneLatch for up to timeoutMillis, and
 * holds its owner only weakly so it does not keep it alive.
 */
package timeouts;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Calls expire() on its owner unless the latch is counted down within the timeout;
 * an interrupted wait expires the owner as well.
 */
public final class ExpiryWatcher extends Thread {
    public final CountDownLatch doneLatch;
    public final WeakReference owner;
    public final long timeoutMillis;

    public ExpiryWatcher(ExpiryOwner expiryOwner, long timeoutMillis) {
        this.owner = new WeakReference<>(expiryOwner);
        this.timeoutMillis = timeoutMillis;
        this.doneLatch = new CountDownLatch(1);
        // start() comes after every field is assigned, so run() sees the owner, the timeout and
        // the latch already set.
        start();
    }

    @Override
    public final void run() {
        Reference weakReference = this.owner;
        try {
            // await returns false when timeoutMillis passes before the count reaches 0; with
            // timeoutMillis 0 that happens at once unless the count is already 0.
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                ExpiryOwner expiryOwner = (ExpiryOwner) weakReference.get();
                // An owner that has been collected reads back as null, and nothing is done.
                if (expiryOwner != null) {
                    expiryOwner.expire();
                }
            }
        } catch (InterruptedException e) {
            ExpiryOwner expiryOwner = (ExpiryOwner) weakReference.get();
            if (expiryOwner != null) {
                expiryOwner.expire();
            }
        }
    }
}

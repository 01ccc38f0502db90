package timeouts;

/**
 * Owner told by its ExpiryWatcher that the wait ran out (or was interrupted).
 */
public interface ExpiryOwner {
    void expire();
}

package app.ui3;

public final class PendingKeyGuard {
    public String key;
    public Long timestamp;
    public String lastKey;
    public boolean pending;

    /**
     * Consumes the pending state and returns the pending key if it was registered
     * less than 600 ms ago and differs from the last key; otherwise returns null.
     */
    public static String takeRecentKey(PendingKeyGuard guard) {
        long now = System.currentTimeMillis();
        if (!guard.pending) {
            return null;
        }
        // pending, timestamp and key are all cleared before any rejection check, so each
        // registered key is offered at most once.
        guard.pending = false;
        Long startedAt = guard.timestamp;
        // A missing timestamp counts as zero elapsed, so the key still passes the age check.
        long elapsed = startedAt != null ? now - startedAt.longValue() : 0L;
        guard.timestamp = null;
        String pendingKey = guard.key;
        if (pendingKey == null) {
            return null;
        }
        guard.key = null;
        // lastKey is only read here and is never updated by this method.
        if (elapsed >= 600 || pendingKey.equals(guard.lastKey)) {
            return null;
        }
        return pendingKey;
    }
}

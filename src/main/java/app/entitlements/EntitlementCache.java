package app.entitlements;

import java.util.concurrent.atomic.AtomicLong;

public abstract class EntitlementCache {
    /**
     * Starts at 0.
     */
    public static final AtomicLong generationCounter = new AtomicLong(0L);
    /**
     * volatile makes a write from one thread visible to later reads in others.
     */
    public static volatile EntitlementEntry cached;

    /**
     * Drops the cached entry and bumps the generation, so a fetch in flight does not store its result.
     */
    public static void clear() {
        cached = null;
        generationCounter.incrementAndGet();
    }
}

package app.cache.recording;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide state. currentSession starts null, and activeFilePaths is a concurrent set that
 * several threads can update without extra locking.
 */
public final class RecordingRegistry {
    public static final RecordingRegistry INSTANCE = new RecordingRegistry();
    public static final AtomicReference currentSession = new AtomicReference<>(null);
    public static final ConcurrentHashMap.KeySetView activeFilePaths = ConcurrentHashMap.newKeySet();
}

package app.cache.recording;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide state. currentSession starts null, and activeFilePaths is a concurrent set that
 * several threads can update without extra locking.
 */
public final class RecordingRegistry {
    public static final RecordingRegistry INSTANCE = new RecordingRegistry();
    public static final AtomicReference currentSession = new AtomicReference<>(null);
    public static final ConcurrentHashMap.KeySetView activeFilePaths = ConcurrentHashMap.newKeySet();

    /** The id of the recording being played back, if any. */
    public static Set<Long> playingRecordingIds() {
        Set<Long> ids = new HashSet<>();
        Object id = currentSession.get();
        if (id != null) {
            ids.add((Long) id);
        }
        return ids;
    }

    /** The files of the recordings being played back. */
    public static Set<String> playingFilePaths() {
        return new HashSet<String>(activeFilePaths);
    }
}

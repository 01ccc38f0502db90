/*
 * Maps a float onto the SyncWatchContinuation entry whose value lies nearest, scanning the entries
 * once and keeping the earliest entry when two distances tie.
 */
package app.settings.ui;

public final class SizeLookup {
    // Entry whose value is nearest to f; FULL when there are no entries.
    public static SyncWatchContinuation closestTo(float f) {
        kotlin.enums.EnumEntries entries = SyncWatchContinuation.getEntries();
        java.util.Iterator itElements = entries.iterator();
        Object next;
        if (!itElements.hasNext()) {
            next = null;
        } else {
            next = itElements.next();
            // With one entry the scan is skipped and that entry is returned.
            if (itElements.hasNext()) {
                float fAbs = Math.abs(((SyncWatchContinuation) next).value - f);
                do {
                    Object next2 = itElements.next();
                    float fAbs2 = Math.abs(((SyncWatchContinuation) next2).value - f);
                    // The strict comparison keeps earlier entries on ties: entries 0.5 and 1.0
                    // with f = 0.75 both give 0.25, so 0.5 wins.
                    if (Float.compare(fAbs, fAbs2) > 0) {
                        next = next2;
                        fAbs = fAbs2;
                    }
                } while (itElements.hasNext());
            }
        }
        SyncWatchContinuation closest = (SyncWatchContinuation) next;
        return closest == null ? SyncWatchContinuation.FULL : closest;
    }
}

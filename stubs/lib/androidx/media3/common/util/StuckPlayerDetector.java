/*
 * Stands in for androidx.media3.common.util.StuckPlayerDetector of media3-common 1.9, which the
 * build's media3 1.8.0 does not have (see StuckPlayerException beside it). Only the type the app
 * names: R8 merged the detector's Player.Listener into app/player2/PlayerEventRouter, whose
 * onEvents branch runs the detector's four private sub-detectors (as its onPlayerEvents does) by
 * reflection against the 1.9 class. The 1.8 player never creates a detector, so this stand-in has
 * no constructor the app could call.
 */
package androidx.media3.common.util;

public final class StuckPlayerDetector {

    private StuckPlayerDetector() {
    }

    /** Callback notified when the player appears stuck. */
    public interface Callback {
        void onStuckPlayerDetected(StuckPlayerException exception);
    }
}

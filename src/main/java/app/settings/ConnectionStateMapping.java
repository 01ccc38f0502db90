/*
 * Static lookup table from WorkInfo.State ordinals to switch case numbers: ordinals 2, 3 and 5 map
 * to cases 1, 2 and 3, and every other ordinal maps to 0.
 */
package app.settings;

import androidx.work.WorkInfo;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$app$playback$PlaybackState;

    // Case indices for switches over PlaybackState ordinals.
    static {
        // Sized by the number of enum values, so any ordinal is a valid index.
        int[] is = new int[WorkInfo.State.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playback$PlaybackState = is;
    }
}

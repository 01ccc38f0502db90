/*
 * Immutable triple of flags for a media wipe: dataWiped, mediaResidue and protectIndex. All three
 * are compared, hashed and printed by value, so two outcomes are equal only when every flag
 * matches.
 */
package app.cleanup;

import app.sync.BuilderFormats;

public final class MediaWipeOutcome {
    public final boolean dataWiped;
    public final boolean mediaResidue;
    public final boolean protectIndex;

    public MediaWipeOutcome(final boolean dataWiped, final boolean mediaResidue, final boolean protectIndex) {
        this.dataWiped = dataWiped;
        this.mediaResidue = mediaResidue;
        this.protectIndex = protectIndex;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MediaWipeOutcome && this.dataWiped == ((MediaWipeOutcome) o).dataWiped && this.mediaResidue == ((MediaWipeOutcome) o).mediaResidue && this.protectIndex == ((MediaWipeOutcome) o).protectIndex) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three Boolean hashes (1231 for true, 1237 for false) left to right with
        // multiplier 31. All false gives (1237*31+1237)*31+1237 = 1228341.
        return (((this.dataWiped ? 1231 : 1237) * 31) + (this.mediaResidue ? 1231 : 1237)) * 31 + (this.protectIndex ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MediaWipeOutcome(dataWiped=");
        sb.append(this.dataWiped);
        sb.append(", mediaResidue=");
        sb.append(this.mediaResidue);
        sb.append(", protectIndex=");
        return BuilderFormats.finish(sb, this.protectIndex, ")");
    }
}

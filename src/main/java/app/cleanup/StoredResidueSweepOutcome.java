/*
 * Value object for the file and directory paths still remaining after a sweep of stored residue,
 * compared, hashed and printed by both sets.
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class StoredResidueSweepOutcome {
    public final Set remainingDirs;
    public final Set remainingFiles;

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StoredResidueSweepOutcome && Intrinsics.areEqual(this.remainingFiles, ((StoredResidueSweepOutcome) o).remainingFiles) && Intrinsics.areEqual(this.remainingDirs, ((StoredResidueSweepOutcome) o).remainingDirs)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is remainingFiles*31 + remainingDirs, consistent with equals, which compares files
        // and then dirs.
        return this.remainingDirs.hashCode() + (this.remainingFiles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StoredResidueSweepOutcome(remainingFiles=" + this.remainingFiles + ", remainingDirs=" + this.remainingDirs + ")";
    }

    /**
     * Stores the given sets as passed; the parameters come in files-then-dirs order, the reverse
     * of the field declarations.
     */
    public StoredResidueSweepOutcome(final Set remainingFiles, final Set remainingDirs) {
        this.remainingFiles = remainingFiles;
        this.remainingDirs = remainingDirs;
    }
}

/*
 * Value object holding the residue file paths and residue directory paths left after a
 * recorded-media cleanup, with equality, hashing and text built from both sets.
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class CleanupOutcome {
    public final Set<String> residueDirs;
    public final Set<String> residueFiles;

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CleanupOutcome && Intrinsics.areEqual(this.residueFiles, ((CleanupOutcome) o).residueFiles) && Intrinsics.areEqual(this.residueDirs, ((CleanupOutcome) o).residueDirs)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is files*31 + dirs, consistent with equals comparing both sets; element order does
        // not matter because a Set's hashCode sums its element hashes.
        return this.residueDirs.hashCode() + (this.residueFiles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecordedMediaCleanupOutcome(residueFiles=" + this.residueFiles + ", residueDirs=" + this.residueDirs + ")";
    }

    public CleanupOutcome(final Set<String> residueFiles, final Set<String> residueDirs) {
        this.residueFiles = residueFiles;
        this.residueDirs = residueDirs;
    }
}

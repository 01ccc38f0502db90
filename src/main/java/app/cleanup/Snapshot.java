/*
 * Value object pairing stored residue file paths with directory paths. isEmpty is true only when
 * both sets are empty, and equality, hashing and text use both sets.
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class Snapshot {
    public final Set<String> dirs;
    public final Set<String> files;

    public final boolean isEmpty() {
        return this.files.isEmpty() && this.dirs.isEmpty();
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Snapshot && Intrinsics.areEqual(this.files, ((Snapshot) o).files) && Intrinsics.areEqual(this.dirs, ((Snapshot) o).dirs)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as files*31 + dirs, matching equals, which compares files and then dirs.
        return this.dirs.hashCode() + (this.files.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Snapshot(files=" + this.files + ", dirs=" + this.dirs + ")";
    }

    public Snapshot(final Set<String> files, final Set<String> dirs) {
        this.files = files;
        this.dirs = dirs;
    }
}

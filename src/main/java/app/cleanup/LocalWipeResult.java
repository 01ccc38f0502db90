/*
 * Immutable pair of flags, dataWiped and mediaResidue, with value equality, hashing and a text
 * form built from both.
 */
package app.cleanup;

import app.sync.BuilderFormats;

public final class LocalWipeResult {
    public final boolean dataWiped;
    public final boolean mediaResidue;

    public LocalWipeResult(final boolean dataWiped, final boolean mediaResidue) {
        this.dataWiped = dataWiped;
        this.mediaResidue = mediaResidue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LocalWipeResult && this.dataWiped == ((LocalWipeResult) o).dataWiped && this.mediaResidue == ((LocalWipeResult) o).mediaResidue) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false, combined as dataWiped*31 +
        // mediaResidue. For example, true,false gives 1231*31+1237 = 39398.
        return (this.dataWiped ? 1231 : 1237) * 31 + (this.mediaResidue ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LocalWipeResult(dataWiped=");
        sb.append(this.dataWiped);
        sb.append(", mediaResidue=");
        return BuilderFormats.finish(sb, this.mediaResidue, ")");
    }
}

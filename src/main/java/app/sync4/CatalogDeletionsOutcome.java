/*
 * An immutable result that carries how many catalog entries were deleted, with value equality on
 * that single count.
 */
package app.sync4;

public final class CatalogDeletionsOutcome {
    public final int deletedCount;

    /**
     * The no-argument form reports zero deletions.
     */
    public CatalogDeletionsOutcome() {
        this(0);
    }

    public final int getDeletedCount() {
        return this.deletedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogDeletionsOutcome)) {
            return false;
        }
        return this.deletedCount == ((CatalogDeletionsOutcome) obj).deletedCount;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so outcomes with equal counts also hash equally, which
        // matches equals.
        return this.deletedCount;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.m(new StringBuilder("CatalogDeletionsOutcome(deletedCount="), this.deletedCount, ")");
    }

    public CatalogDeletionsOutcome(int deletedCount) {
        this.deletedCount = deletedCount;
    }
}

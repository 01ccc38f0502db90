/*
 * Value pair of an optional credential ID and a required bare category ID, with equality, hashing
 * and text based on both.
 */
package app.network2;

public final class ParsedCategoryId {

    /**
     * May be null; two null values compare equal in equals.
     */
    public final String credentialId;
    public final String bareCategoryId;

    public ParsedCategoryId(String credentialId, String bareCategoryId) {
        this.credentialId = credentialId;

        // Only bareCategoryId is null-checked, so a null credentialId is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bareCategoryId, "bareCategoryId");
        this.bareCategoryId = bareCategoryId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParsedCategoryId)) {
                return false;
            } else {
                ParsedCategoryId otherId = (ParsedCategoryId)other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, otherId.credentialId)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bareCategoryId, otherId.bareCategoryId)) {
                    return false;
                } else {

                    return true;
                }
            }
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // A null credentialId contributes 0, so credentialId null with bareCategoryId abc hashes
        // to the string hash of abc, 96354.
        int hash = this.credentialId == null ? 0 : this.credentialId.hashCode();

        return hash * 31 + this.bareCategoryId.hashCode();
    }


    @Override
    public final String toString() {
        return "ParsedCategoryId(credentialId=" + this.credentialId + ", bareCategoryId=" + this.bareCategoryId + ")";
    }

}

package app.network2;

public final class ParsedCategoryId {

    public final String credentialId;
    public final String bareCategoryId;

    public ParsedCategoryId(String credentialId, String bareCategoryId) {
        this.credentialId = credentialId;

        O7.k_2.e("bareCategoryId", bareCategoryId);
        this.bareCategoryId = bareCategoryId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParsedCategoryId)) {
                return false;
            } else {
                ParsedCategoryId otherId = (ParsedCategoryId)other;
                if (!O7.k_2.a(this.credentialId, otherId.credentialId)) {
                    return false;
                } else if (!O7.k_2.a(this.bareCategoryId, otherId.bareCategoryId)) {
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
        int hash = this.credentialId.hashCode();

        return hash * 31 + this.bareCategoryId.hashCode();
    }


    @Override
    public final String toString() {
        return "ParsedCategoryId(credentialId=" + this.credentialId + ", bareCategoryId=" + this.bareCategoryId + ")";
    }

}

/*
 * Wraps the CatalogResponse of a successful catalog operation as a CatalogResult case; equality,
 * hashing and text all come from that response.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends CatalogResult {

    public final CatalogResponse data;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two Success values are equal when areEqual finds their responses equal, which includes
        // the case where both are null.
        return (other instanceof Success) && Intrinsics.areEqual(this.data, ((Success) other).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }

    public Success(CatalogResponse data) {
        this.data = data;
    }
}

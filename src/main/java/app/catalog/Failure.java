/*
 * Holds the exception of a failed catalog operation as one of the CatalogResult cases; equality
 * and hashing come from that exception.
 */
package app.catalog;

public final class Failure extends CatalogResult {

    public final Exception error;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exceptions usually keep Object's identity equality, so two Failure objects are normally
        // equal only when they wrap the same exception instance.
        return other instanceof Failure && this.error.equals(((Failure) other).error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + this.error + ")";
    }

    public Failure(Exception error) {
        this.error = error;
    }
}

package app.catalog;

/**
 * Outcome of one catalog page fetch: {@link Success} with the page, or {@link Failure} with the
 * error.
 */
public abstract class CatalogResult {
    CatalogResult() {
    }
}

/*
 * Memberless marker type; Recorded is one implementation, keyed by providerId.
 */
package app.sync4;

public interface ProviderRef {
}

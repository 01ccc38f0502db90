/*
 * Okio ForwardingSource that adds nothing, so every read and close goes to the wrapped source.
 */
package app.network2;

public final class ForwardingSourceWrapper extends okio.ForwardingSource {
    public ForwardingSourceWrapper(okio.Source source) {
        super(source);
    }
}

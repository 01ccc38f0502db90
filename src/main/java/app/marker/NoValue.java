/*
 * Singleton marker: every NoValue equals every other, and all share the class hash.
 */
package app.marker;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoValue;
    }

    @Override
    public final int hashCode() {
        return NoValue.class.hashCode();
    }
}

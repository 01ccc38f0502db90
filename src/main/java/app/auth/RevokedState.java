/*
 * Singleton DeviceRegResult for the revoked case. Every RevokedState equals every other, with a
 * fixed hash and the text Revoked.
 */
package app.auth;

public final class RevokedState extends DeviceRegResult {
    public static final RevokedState INSTANCE = new RevokedState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RevokedState);
    }

    @Override
    public final int hashCode() {
        return -305986462;
    }

    @Override
    public final String toString() {
        return "Revoked";
    }
}

package app.entitlements;

/**
 * Companion of Entitlements; the class has no static members of its own.
 */
public final class EntitlementsCompanion {
}

/*
 * Singleton with no fields; unlike the other singletons in this package, it implements no
 * interface.
 */
package app.sync6;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();
}

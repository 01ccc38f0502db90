/*
 * Singleton with no fields that implements CategoryUpdateStatement; a single shared INSTANCE
 * exists.
 */
package app.sync6;

public final class StoppedState implements CategoryUpdateStatement {
    public static final StoppedState INSTANCE = new StoppedState();
}

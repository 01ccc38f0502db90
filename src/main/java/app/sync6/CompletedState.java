/*
 * Singleton with no fields that implements CategoryUpdateStatement, so comparing by reference
 * identifies it.
 */
package app.sync6;

public final class CompletedState implements CategoryUpdateStatement {
    public static final CompletedState INSTANCE = new CompletedState();
}

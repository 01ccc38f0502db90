package app.sync6;

/**
 * State of the unique playlist sync chain as read from WorkManager: Running, StoppedState or
 * CompletedState (the state could not be read).
 */
public interface CategoryUpdateStatement {
}

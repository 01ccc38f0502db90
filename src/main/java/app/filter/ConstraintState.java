package app.filter;

/**
 * Whether a work spec's constraints are met (androidx.work.impl.constraints.ConstraintsState);
 * {@link ConstraintsNotMet} is the not-met case. WorkManager's own class is sealed, so the copy
 * here extends this one.
 */
public abstract class ConstraintState {
}

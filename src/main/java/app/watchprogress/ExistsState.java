/*
 * Suspension frame for the static hasCatalogEntries, which receives the repository explicitly;
 * resuming stores the result, flags the frame as resumed and calls it again.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ExistsState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Object result;

    // CONSTRUCTORS
    public ExistsState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // dao is passed as the first argument because hasCatalogEntries is static rather than an
        // instance method.
        return WatchProgressRepository.hasCatalogEntries(dao, null, null, this);
    }
}

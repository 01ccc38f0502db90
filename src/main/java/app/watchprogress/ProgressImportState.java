/*
 * Suspension frame for PagedSource.loadPage rather than for the repository: it keeps the importer,
 * two ArrayLists, an iterator, a FlowCollector and a second PagedSource reference, and on resume
 * stores the result and calls loadPage on the importer with itself.
 */
package app.watchprogress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;
import app.paging.PagedSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProgressImportState extends ContinuationImpl {

    // VALUES
    public final PagedSource importer;
    public int label;
    public ArrayList entries;
    public Object result;
    public FlowCollector item;
    public ArrayList pending;
    public Iterator iterator;
    public PagedSource reader;

    // CONSTRUCTORS
    public ProgressImportState(final PagedSource importer, final Continuation continuation) {
        // Accepts any Continuation, not only a ContinuationImpl, and hands it to the base class as
        // the completion.
        super(continuation);
        this.importer = importer;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return importer.loadPage(null, this);
    }
}

/*
 * A coroutine continuation for SearchViewModel.runSearch$dradevex. It keeps the values that call
 * holds while it is suspended, and it calls runSearch$dradevex again when resumed.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SearchSuspendContinuation extends ContinuationImpl {
    public int label;
    public SearchViewModel viewModel;
    public String query;
    public List items;
    public Iterator iterator;
    public Object result;
    public boolean flag;
    public boolean otherFlag;

    public final SearchViewModel outer;

    public SearchSuspendContinuation(SearchViewModel outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed. The lower bits keep the saved
        // state number.
        this.label = Integer.MIN_VALUE | this.label;
        // Calls runSearch$dradevex again with null, false, false and this object, so the resumed
        // call depends on the fields stored here.
        return outer.runSearch$dradevex(null, false, false, this);
    }
}

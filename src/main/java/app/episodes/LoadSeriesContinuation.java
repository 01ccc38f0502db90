/*
 * Holds the suspended state of ActionHelpers.loadSeries: the fields keep its locals and resume
 * point so the call can continue after a suspension.
 */
package app.episodes;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import app.ui4.ActionHelpers;
import app.util.PairInt;

import java.util.List;
import java.util.Map;

public final class LoadSeriesContinuation extends ContinuationImpl {
    public Function0 callback;
    public List episodes;
    public int index;
    public int label;
    public Map progressMap;
    public Object result;
    public PairInt seasonState;
    public FocusRequester stateHolder;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // loadSeries takes its state from this object on resumption, so the other arguments are
        // passed as null.
        return ActionHelpers.loadSeries(null, null, null, null, null, null, this);
    }

    public LoadSeriesContinuation(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Keeps MetadataFlowCollector.emit's locals across a suspension: the callback, the cached detail,
 * two VodDetailUiModel values and a flag. On resume it stores the result, flags the label and
 * calls emit again with a null value and itself, so emit continues from these saved fields.
 */
package app.browse;

import kotlin.coroutines.Continuation;

import app.cache.dao.CachedVodDetail;
import app.player2.VodDetailUiModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public final MetadataFlowCollector host;

    public MetadataFlowCollector callback;

    public CachedVodDetail detail;

    public VodDetailUiModel firstSource;

    public VodDetailUiModel secondSource;

    public boolean flag;

    public Object result;

    public int user;

    public StateContinuation(MetadataFlowCollector host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.user |= Integer.MIN_VALUE;
        return this.host.emit(null, this);
    }
}

/*
 * Resume state for a suspended call to MappingCollector.r. On resume it saves the result, sets the
 * sign bit of resumeMarker to mark a resumption, and re-enters r with itself.
 */
package app.player2;

import app.flow.MappingCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int resumeMarker;
	public final MappingCollector collector;

	public FlowCollectContinuation(MappingCollector collector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeMarker |= -2147483648;
		return collector.r(null, this);
	}
}

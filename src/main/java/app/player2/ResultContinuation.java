package app.player2;

import app.sync.TaskCollector;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final TaskCollector opponent;

	public ResultContinuation(TaskCollector taskRunner, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.opponent = taskRunner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit in label marks a resumption, and emit is re-entered with this
		// continuation holding the result.
		this.label |= Integer.MIN_VALUE;
		return this.opponent.emit(null, this);
	}
}

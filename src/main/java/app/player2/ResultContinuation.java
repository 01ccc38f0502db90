package app.player2;

import app.home.ui.TaskRunner;

public final class ResultContinuation extends F7.c_2 {
	public Object result;
	public int label;
	public final TaskRunner opponent;

	public ResultContinuation(TaskRunner taskRunner, D7.c_2 continuation) {
		super(continuation);
		this.opponent = taskRunner;
	}

	@Override
	public final Object x(Object obj) {
		this.result = obj;
		// The sign bit in label marks a resumption, and execute is re-entered with this
		// continuation holding the result.
		this.label |= Integer.MIN_VALUE;
		return this.opponent.execute(null, this);
	}
}

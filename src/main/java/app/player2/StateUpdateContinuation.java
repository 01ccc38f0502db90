/*
 * Resume state for PlayerViewModel.updateState. L$0, L$1 and label hold that function's locals and
 * step. invokeSuspend stores the result, sets the sign bit of label to flag a resumption, and
 * re-enters updateState.
 */
package app.player2;

public final class StateUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public PlayerViewModel L$0;
	public M5.b_2 L$1;
	public int label;
	public Object result;
	public final PlayerViewModel this$0;

	public StateUpdateContinuation(PlayerViewModel wrapper, kotlin.coroutines.jvm.internal.ContinuationImpl value) {
		super(value);
		this.this$0 = wrapper;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return PlayerViewModel.updateState(this.this$0, null, this);
	}
}

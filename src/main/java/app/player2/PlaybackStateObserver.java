/*
 * A two-argument suspend lambda bound to a visibility flag and a Compose state holder whose value
 * is a PlayerPlaybackState. Each invoke builds a fresh copy through create and runs its body once
 * with Unit. The body rethrows a failed resume result and then reads selectedStreamId from the
 * holder's current value.
 */
package app.player2;

public final class PlaybackStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final boolean visible;
	public final androidx.compose.runtime.MutableState stateHolder;

	public PlaybackStateObserver(final boolean visible, final androidx.compose.runtime.MutableState stateHolder, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.visible = visible;
		this.stateHolder = stateHolder;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
		// create ignores the scope argument and copies both captured values into the new instance.
		final PlaybackStateObserver observer = (PlaybackStateObserver) create(scope, (kotlin.coroutines.Continuation) continuation);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		observer.invokeSuspend(unit);
		// Unit is returned whatever invokeSuspend produced.
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new PlaybackStateObserver(visible, stateHolder, continuation);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure($result);
		final String selectedStreamId = ((PlayerPlaybackState) this.stateHolder.getValue()).selectedStreamId;
		return kotlin.Unit.INSTANCE;
	}
}

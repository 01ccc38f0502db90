/*
 * A two-argument suspend lambda bound to a Compose state that may hold an ExoPlayer. invoke builds
 * a fresh copy through create, runs its body once with Unit and returns Unit. The body rethrows a
 * failed resume result, then, if the state holds a player, queries the player's playing flag and
 * its playback state.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final androidx.compose.runtime.MutableState playerState;

	public PlayerReleaseTask(final androidx.compose.runtime.MutableState playerState, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.playerState = playerState;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
		final PlayerReleaseTask task = (PlayerReleaseTask) create(scope, (kotlin.coroutines.Continuation) continuation);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		task.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		// The scope argument is ignored, and only the state holder moves into the copy.
		return new PlayerReleaseTask(playerState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure($result);
		final androidx.compose.runtime.MutableState obj = this.playerState;
		final ExoPlayer state = (ExoPlayer) obj.getValue();
		if (state != null) {
			((androidx.media3.common.Player) state).isPlaying();
		}
		// Each query reads the state afresh and skips the call when the state holds null.
		final ExoPlayer state2 = (ExoPlayer) obj.getValue();
		if (state2 != null) {
			((androidx.media3.exoplayer.ExoPlayer) state2).getPlaybackState();
		}
		return kotlin.Unit.INSTANCE;
	}
}

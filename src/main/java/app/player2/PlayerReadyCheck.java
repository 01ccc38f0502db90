/*
 * A two-argument suspend lambda that tells whether a given ExoPlayer is still usable. invoke takes
 * the player as its first argument, create stores it in playerRef on a fresh instance, and
 * invokeSuspend returns the result as a boxed Boolean without suspending.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReadyCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * Set only by create. invokeSuspend casts it to ExoPlayer, so it must hold one before the body
	 * runs.
	 */
	public Object playerRef;

	@Override
	public final Object invoke(Object obj, Object continuation) {
		ExoPlayer player = (ExoPlayer) obj;
		return ((PlayerReadyCheck) create(player, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj2, kotlin.coroutines.Continuation value) {
		final PlayerReadyCheck playerReadyCheck = new PlayerReadyCheck(2, value);
		playerReadyCheck.playerRef = obj2;
		return playerReadyCheck;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) (ExoPlayer) this.playerRef;
		// True while the player has not been released.
		return !exoPlayer.isReleased();
	}

	public PlayerReadyCheck(int arity, kotlin.coroutines.Continuation continuation) {
		super(arity, continuation);
	}
}

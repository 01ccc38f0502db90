package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Coroutine step that answers, for one player, whether it is still usable. Each call to n runs on
 * a new instance that holds that player.
 */
public final class PlayerReadyCheck extends F7.i_2 implements N7.n_2 {
	public Object playerRef;

	@Override
	public final Object n(Object obj, Object continuation) {
		ExoPlayer player = (ExoPlayer) obj;
		return ((PlayerReadyCheck) u((D7.c_2) continuation, player)).x(z7.B_2.a);
	}

	@Override
	public final D7.c_2 u(D7.c_2 value, Object obj2) {
		// The player is kept on the fresh instance so that x reads it from there.
		final PlayerReadyCheck playerReadyCheck = new PlayerReadyCheck(2, value);
		playerReadyCheck.playerRef = obj2;
		return playerReadyCheck;
	}

	@Override
	public final Object x(Object obj) {
		E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
		u7.a_2.f(obj);
		n2.E_2 exoPlayer = (n2.E_2) (ExoPlayer) this.playerRef;
		exoPlayer.c3();
		// True while the player has not been released.
		return !exoPlayer.x0;
	}

	public PlayerReadyCheck(int arity, D7.c_2 continuation) {
		super(arity, continuation);
	}
}

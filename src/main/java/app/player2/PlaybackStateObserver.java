package app.player2;

public final class PlaybackStateObserver extends F7.i_2 implements N7.n_2 {
	public final boolean visible;
	public final c0.V_2 stateHolder;

	public PlaybackStateObserver(final boolean visible, final c0.V_2 stateHolder, final D7.c_2 continuation) {
		super(2, continuation);
		this.visible = visible;
		this.stateHolder = stateHolder;
	}

	/**
	 * Builds a fresh instance through u and runs x at once. Because x never suspends, n returns
	 * Unit directly.
	 */
	@Override
	public final Object n(Object obj, Object continuation) {
		final g9.B_2 scope = (g9.B_2) obj;
		final PlaybackStateObserver observer = (PlaybackStateObserver) u((D7.c_2) continuation, scope);
		final z7.B_2 unit = z7.B_2.a;
		observer.x(unit);
		return unit;
	}

	@Override
	public final D7.c_2 u(D7.c_2 continuation, Object obj) {
		return new PlaybackStateObserver(visible, stateHolder, continuation);
	}

	@Override
	public final Object x(Object $result) {
		final E7.a_2 suspend = E7.a_2.COROUTINE_SUSPENDED;
		u7.a_2.f($result);
		final String selectedStreamId = ((PlayerPlaybackState) this.stateHolder.getValue()).selectedStreamId;
		return z7.B_2.a;
	}
}

package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * One-shot listener. It waits until the player can play, seeks once to seekPosition, then removes
 * itself. All other callbacks are deliberately empty.
 */
public final class PlayerSeekListener implements c2.U_2 {
	public final ExoPlayer playerRef;
	public final androidx.compose.runtime.MutableState pendingSeek;
	public final O7.r_2 stoppedFlag;
	public final Long seekPosition;

	public PlayerSeekListener(O7.r_2 stoppedFlag, ExoPlayer playerRef, Long seekPosition, androidx.compose.runtime.MutableState pendingSeek) {
		this.stoppedFlag = stoppedFlag;
		this.playerRef = playerRef;
		this.seekPosition = seekPosition;
		this.pendingSeek = pendingSeek;
	}

	@Override
	public final void A(float value) {
	}

	@Override
	public final void B(c2.K_2 value) {
	}

	@Override
	public final void C(int value) {
	}

	@Override
	public final void D(int playbackState) {
		// Once stoppedFlag.q is true, state changes are ignored, so the seek never happens.
		if (!this.stoppedFlag.q) {
			final ExoPlayer obj = this.playerRef;
			final androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) obj;
			// Seek once the player is buffering or ready, then stop listening.
			if (!player.isReleased() && (playbackState == 2 || playbackState == 3)) {
				// seekPosition must be non-null here, because it is unboxed.
				long position = seekPosition;
				((androidx.media3.common.Player) obj).seekTo(5, position);
				player.N2(this);
				// Clearing pendingSeek keeps the same position from being applied again.
				this.pendingSeek.setValue(null);
			}
		}
	}

	@Override
	public final void E(long value) {
	}

	@Override
	public final void G(c2.j value) {
	}

	@Override
	public final void I(c2.d_2 value) {
	}

	@Override
	public final void J(c2.p0_2 tracks) {
	}

	@Override
	public final void K(c2.S_2 value) {
	}

	@Override
	public final void L(boolean value) {
	}

	@Override
	public final void N(int width, int height) {
	}

	@Override
	public final void O(c2.I_2 value) {
	}

	@Override
	public final void P(c2.O_2 value) {
	}

	@Override
	public final void T(int reason, c2.V_2 oldPosition, c2.V_2 newPosition) {
	}

	@Override
	public final void U(int value, boolean flag) {
	}

	@Override
	public final void V(boolean value) {
	}

	@Override
	public final void a(c2.v0_2 value) {
	}

	@Override
	public final void b(int value) {
	}

	@Override
	public final void c(int value) {
	}

	@Override
	public final void d(c2.O_2 value) {
	}

	@Override
	public final void e(int value) {
	}

	@Override
	public final void f(long value) {
	}

	@Override
	public final void g(boolean value) {
	}

	@Override
	public final void i(long value) {
	}

	@Override
	public final void j(c5.x0_2 value) {
	}

	@Override
	public final void k(c2.W player, c2.T_2 events) {
	}

	@Override
	public final void m(c2.n0_2 value) {
	}

	@Override
	public final void o(c2.P_2 value) {
	}

	@Override
	public final void q(boolean value) {
	}

	@Override
	public final void r() {
	}

	@Override
	public final void s(c2.I_2 value) {
	}

	@Override
	public final void t(boolean value) {
	}

	@Override
	public final void u(c2.F_2 value, int reason) {
	}

	@Override
	public final void v(e2.c_2 value) {
	}

	@Override
	public final void w(c2.g0_2 value, int reason) {
	}

	@Override
	public final void y(int value, boolean flag) {
	}

	@Override
	public final void z(int value, boolean flag) {
	}
}

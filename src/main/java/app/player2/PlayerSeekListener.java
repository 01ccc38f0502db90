/*
 * Player listener that performs one deferred seek. When the player's playback state becomes
 * buffering or ready, it seeks to seekPosition, removes itself from the player and clears
 * pendingSeek. A shared BooleanRef lets any holder of it cancel the seek by setting its element to
 * true before that happens. Every other listener callback has an empty body, so only playback
 * state changes drive this listener.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerSeekListener implements androidx.media3.common.Player.Listener {
	/**
	 * The player this listener is registered on. It is both the seek target and the player the
	 * listener removes itself from.
	 */
	public final ExoPlayer playerRef;
	/**
	 * Set to null once the seek is done.
	 */
	public final androidx.compose.runtime.MutableState pendingSeek;
	/**
	 * Held by reference, so a true element set by any holder of the same BooleanRef takes effect
	 * at the next state change.
	 */
	public final kotlin.jvm.internal.Ref.BooleanRef stoppedFlag;
	/**
	 * Unboxed when the seek runs, so it must be non-null by then or the unboxing throws.
	 */
	public final Long seekPosition;

	public PlayerSeekListener(kotlin.jvm.internal.Ref.BooleanRef stoppedFlag, ExoPlayer playerRef, Long seekPosition, androidx.compose.runtime.MutableState pendingSeek) {
		this.stoppedFlag = stoppedFlag;
		this.playerRef = playerRef;
		this.seekPosition = seekPosition;
		this.pendingSeek = pendingSeek;
	}

	@Override
	public final void onVolumeChanged(float value) {
	}

	@Override
	public final void onMetadata(androidx.media3.common.Metadata value) {
	}

	@Override
	public final void onPlaybackSuppressionReasonChanged(int value) {
	}

	/**
	 * In Media3, playback state 2 is STATE_BUFFERING and 3 is STATE_READY. State 1, idle, and
	 * state 4, ended, leave the listener registered and waiting.
	 */
	@Override
	public final void onPlaybackStateChanged(int playbackState) {
		// Once stoppedFlag.element is true, state changes are ignored, so the seek never happens.
		if (!this.stoppedFlag.element) {
			// A released player is skipped without removing the listener or clearing pendingSeek.
			final ExoPlayer obj = this.playerRef;
			final androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) obj;
			// Seek once the player is buffering or ready, then stop listening.
			if (!player.isReleased() && (playbackState == 2 || playbackState == 3)) {
				long position = seekPosition;
				((androidx.media3.common.Player) obj).seekTo(position);
				// Removing itself here means the seek happens at most once, even if the state
				// changes again later.
				player.removeListener(this);
				// pendingSeek is cleared only after the seek has been issued and the listener
				// removed.
				this.pendingSeek.setValue(null);
			}
		}
	}

	@Override
	public final void onSeekBackIncrementChanged(long value) {
	}

	@Override
	public final void onDeviceInfoChanged(androidx.media3.common.DeviceInfo value) {
	}

	@Override
	public final void onAudioAttributesChanged(androidx.media3.common.AudioAttributes value) {
	}

	@Override
	public final void onTracksChanged(androidx.media3.common.Tracks tracks) {
	}

	@Override
	public final void onAvailableCommandsChanged(androidx.media3.common.Player.Commands value) {
	}

	@Override
	public final void onIsLoadingChanged(boolean value) {
	}

	@Override
	public final void onSurfaceSizeChanged(int width, int height) {
	}

	@Override
	public final void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata value) {
	}

	@Override
	public final void onPlayerErrorChanged(androidx.media3.common.PlaybackException value) {
	}

	@Override
	public final void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
	}

	@Override
	public final void onDeviceVolumeChanged(int value, boolean flag) {
	}

	@Override
	public final void onIsPlayingChanged(boolean value) {
	}

	@Override
	public final void onVideoSizeChanged(androidx.media3.common.VideoSize value) {
	}

	@Override
	public final void onRepeatModeChanged(int value) {
	}

	@Override
	public final void onAudioSessionIdChanged(int value) {
	}

	@Override
	public final void onPlayerError(androidx.media3.common.PlaybackException value) {
	}

	@Override
	public final void onPositionDiscontinuity(int value) {
	}

	@Override
	public final void onSeekForwardIncrementChanged(long value) {
	}

	@Override
	public final void onLoadingChanged(boolean value) {
	}

	@Override
	public final void onMaxSeekToPreviousPositionChanged(long value) {
	}

	@Override
	public final void onCues(java.util.List<androidx.media3.common.text.Cue> value) {
	}

	@Override
	public final void onEvents(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
	}

	@Override
	public final void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters value) {
	}

	@Override
	public final void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters value) {
	}

	@Override
	public final void onShuffleModeEnabledChanged(boolean value) {
	}

	@Override
	public final void onRenderedFirstFrame() {
	}

	@Override
	public final void onMediaMetadataChanged(androidx.media3.common.MediaMetadata value) {
	}

	@Override
	public final void onSkipSilenceEnabledChanged(boolean value) {
	}

	@Override
	public final void onMediaItemTransition(androidx.media3.common.MediaItem value, int reason) {
	}

	@Override
	public final void onCues(androidx.media3.common.text.CueGroup value) {
	}

	@Override
	public final void onTimelineChanged(androidx.media3.common.Timeline value, int reason) {
	}

	@Override
	public final void onPlayWhenReadyChanged(boolean flag, int value) {
	}

	/**
	 * Like the other empty callbacks here, this deprecated combined callback is accepted and
	 * ignored.
	 */
	@Override
	public final void onPlayerStateChanged(boolean flag, int value) {
	}
}

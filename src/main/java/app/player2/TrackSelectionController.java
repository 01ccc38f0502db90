/*
 * Applies audio and subtitle choices to the current ExoPlayer and mirrors them into the
 * PlayerUiState held by uiState. Each select method gets the player through playerSupplier and
 * does nothing when it is null. Otherwise it rewrites the player's track selection parameters,
 * then swaps the selected track into the UI state with a compare-and-set loop. When the chosen
 * track has a language and the stream id is non-empty, a coroutine on scope saves that language;
 * for subtitles this happens only when the caller asks for it. resolutionLabel turns a pixel
 * height into a display label.
 */
package app.player2;

import app.prefs.UserPrefsRepo;

import android.content.Context;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TrackSelectionController {
	public Job subtitleJob;
	public Job audioJob;
	public boolean subtitleManuallySelected;
	public boolean audioManuallySelected;
	public boolean subtitleRestoreStarted;
	public boolean audioRestoreStarted;
	public String lastVideoFormatKey;
	public androidx.media3.common.Format currentVideoFormat;
	/** Whether the FFmpeg audio extension's native library is available (probed once). */
	public final kotlin.Lazy ffmpegAudioAvailable = kotlin.LazyKt.lazy(new app.compose.ui.ProviderFactory(19));
	public final MutableStateFlow uiState;
	public final CoroutineScope scope;
	public final UserPrefsRepo userPreferencesRepository;
	public final Context context;
	public final Z.S_2 sessionStore;
	public final kotlin.jvm.functions.Function0 playerSupplier;
	public final kotlin.jvm.functions.Function0 credentialIdSupplier;

	/**
	 * Only the repository and the context are null-checked; the state flow, scope, session store
	 * and suppliers are stored as given.
	 */
	public TrackSelectionController(MutableStateFlow _state, CoroutineScope scope, UserPrefsRepo userPreferencesRepository, Context appContext, Z.S_2 sessionStore, kotlin.jvm.functions.Function0 playerSupplier, kotlin.jvm.functions.Function0 credentialIdSupplier) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferencesRepository, "userPreferencesRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
		this.uiState = _state;
		this.scope = scope;
		this.userPreferencesRepository = userPreferencesRepository;
		this.context = appContext;
		this.sessionStore = sessionStore;
		this.playerSupplier = playerSupplier;
		this.credentialIdSupplier = credentialIdSupplier;
	}

	/**
	 * Picks the highest bucket the height reaches. For example, 1440 gives 1080p and 2160 or more
	 * gives 4K. A height above 0 but under 360, such as 240, prints as 240p, and zero or a
	 * negative height gives an empty string.
	 */
	public static String resolutionLabel(int height) {
		return height >= 2160 ? "4K" : height >= 1080 ? "1080p" : height >= 720 ? "720p" : height >= 480 ? "480p" : height >= 360 ? "360p" : height > 0 ? height + "p" : "";
	}

	/**
	 * A null track means automatic audio: the audio overrides are cleared and the selected audio
	 * track in the UI state is set to null.
	 */
	public final void selectAudioTrack(AudioTrack track) {
		final ExoPlayer currentPlayer = (ExoPlayer) playerSupplier.invoke();
		if (currentPlayer != null) {
			final ExoPlayer player = currentPlayer;
			final Tracks tracks = player.getCurrentTracks();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
			final MutableStateFlow _state = this.uiState;
			if (track != null) {
				final ImmutableList groups = tracks.getGroups();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
				// Nothing changes when no group comes back for track.groupIndex or when the
				// group's type is not 1.
				final Tracks.Group audioGroup = (Tracks.Group) kotlin.collections.CollectionsKt.getOrNull(groups, track.groupIndex);
				if (audioGroup != null) {
					final TrackGroup audioGroupInfo = audioGroup.getMediaTrackGroup();
					// Type 1 is Media3's audio track type, so a stale index that now points at a
					// non-audio group is ignored.
					if (audioGroupInfo.type == 1) {
						DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) player.getTrackSelectionParameters()).buildUpon();
						// Re-enabling audio first stops the override from being ignored if audio
						// was turned off earlier. setOverrideForType replaces any audio override
						// already set.
						builder.setTrackTypeDisabled(1, false);
						builder.setOverrideForType(new TrackSelectionOverride(audioGroupInfo, track.trackIndex));
						player.setTrackSelectionParameters(builder.build());
						Object value;
						// Repeats with a fresh read until compareAndSet accepts the update. The mask -8388609
						// has every bit set except bit 23, so only argument 23, the track,
						// replaces the current value.
						do {
							value = _state.getValue();
						} while (!_state.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, track, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -8388609, -1, 1)));
						// The stream id is read after the update. With no id, an empty id or a
						// track without a language, the choice is applied but not saved.
						final String s = ((PlayerUiState) _state.getValue()).selectedStreamId;
						if (s != null && s.length() != 0 && track.language != null) {
							// Saving runs asynchronously on scope, so this method returns before
							// the save finishes.
							BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAudioLanguageTask(this, s, track, null));
						}
					}
				}
			} else {
				// Only audio overrides are cleared, and other track types keep theirs.
				DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) player.getTrackSelectionParameters()).buildUpon();
				builder.clearOverridesOfType(1);
				builder.setTrackTypeDisabled(1, false);
				player.setTrackSelectionParameters(builder.build());
				Object value;
				// Same update as above but with argument 23 null, which clears the selected audio
				// track.
				do {
					value = _state.getValue();
				} while (!_state.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -8388609, -1, 1)));
			}
		}
	}

	/**
	 * Mirrors selectAudioTrack for text tracks, with two differences. Saving the language also
	 * requires persist, and a null track turns subtitles off instead of returning to automatic
	 * choice.
	 */
	public final void selectSubtitleTrack(SubtitleTrack track, boolean persist) {
		final ExoPlayer currentPlayer = (ExoPlayer) playerSupplier.invoke();
		if (currentPlayer != null) {
			final ExoPlayer player = currentPlayer;
			final Tracks tracks = player.getCurrentTracks();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
			final MutableStateFlow _state = this.uiState;
			if (track != null) {
				final ImmutableList groups = tracks.getGroups();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
				final Tracks.Group subGroup = (Tracks.Group) kotlin.collections.CollectionsKt.getOrNull(groups, track.groupIndex);
				if (subGroup != null) {
					final TrackGroup subGroupInfo = subGroup.getMediaTrackGroup();
					// This is the same guard as for audio, but the group's type must be 3.
					if (subGroupInfo.type == 3) {
						DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) player.getTrackSelectionParameters()).buildUpon();
						// Type 3 is Media3's text track type. Enabling it here undoes an earlier
						// null choice, which disabled text.
						builder.setTrackTypeDisabled(3, false);
						builder.setOverrideForType(new TrackSelectionOverride(subGroupInfo, track.trackIndex));
						player.setTrackSelectionParameters(builder.build());
						Object value;
						// The mask -2097153 has every bit set except bit 21, so only argument 21,
						// the subtitle track, replaces the current value.
						do {
							value = _state.getValue();
						} while (!_state.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, track, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -2097153, -1, 1)));
						if (persist) {
							final String s = ((PlayerUiState) _state.getValue()).selectedStreamId;
							if (s != null && s.length() != 0 && track.language != null) {
								BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSubtitleLanguageTask(this, s, track, null));
							}
						}
					}
				}
			} else {
				DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) player.getTrackSelectionParameters()).buildUpon();
				// Text tracks that carry the default selection flag (1) are ignored and all text
				// overrides are removed. Disabling the text type then stops any text track from
				// being selected.
				builder.setIgnoredTextSelectionFlags(1);
				builder.clearOverridesOfType(3);
				builder.setTrackTypeDisabled(3, true);
				player.setTrackSelectionParameters(builder.build());
				Object value;
				// In this branch argument 21 is null, so the selected subtitle track in the UI
				// state is cleared.
				do {
					value = _state.getValue();
				} while (!_state.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -2097153, -1, 1)));
			}
		}
	}
}

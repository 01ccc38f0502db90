package app.player2;

import app.prefs.UserPrefsRepo;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Applies audio and subtitle choices to the current player and mirrors them into _state. Each
 * method does nothing while playerSupplier yields null.
 */
public final class TrackSelectionController {
	public g9.v0_2 playbackJob;
	public g9.v0_2 monitorJob;
	public boolean started;
	public boolean prepared;
	public boolean retrying;
	public boolean restored;
	public String streamUrl;
	public c2.p_2 mediaItem;
	public final j9.q0_2 _state;
	public final b2.a_2 scope;
	public final UserPrefsRepo userPreferencesRepository;
	public final Context appContext;
	public final Z.S_2 sessionStore;
	public final ValueSupplier playerSupplier;
	public final ValueSupplier extraSupplier;

	public TrackSelectionController(j9.q0_2 _state, b2.a_2 scope, UserPrefsRepo userPreferencesRepository, Context appContext, Z.S_2 sessionStore, ValueSupplier playerSupplier, ValueSupplier extraSupplier) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferencesRepository, "userPreferencesRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
		this._state = _state;
		this.scope = scope;
		this.userPreferencesRepository = userPreferencesRepository;
		this.appContext = appContext;
		this.sessionStore = sessionStore;
		this.playerSupplier = playerSupplier;
		this.extraSupplier = extraSupplier;
	}

	/**
	 * Uses the first threshold the height reaches: 2160 gives "4K", 1000 gives "720p", 240 gives
	 * "240p", and 0 or below gives an empty string.
	 */
	public static String resolutionLabel(int height) {
		return height >= 2160 ? "4K" : height >= 1080 ? "1080p" : height >= 720 ? "720p" : height >= 480 ? "480p" : height >= 360 ? "360p" : height > 0 ? height + "p" : "";
	}

	public final void selectAudioTrack(AudioTrack track) {
		final ExoPlayer currentPlayer = (ExoPlayer) playerSupplier.a();
		if (currentPlayer != null) {
			final n2.E_2 player = (n2.E_2) currentPlayer;
			final c2.p0_2 tracks = player.y2();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
			final j9.q0_2 _state = this._state;
			if (track != null) {
				final c5.M_2 groups = tracks.a;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
				// Nothing changes when no group comes back for track.groupIndex or when the
				// group's type c is not 1.
				final c2.o0_2 audioGroup = (c2.o0_2) A7.s_2.X0(track.groupIndex, groups);
				if (audioGroup != null) {
					final c2.i0_2 audioGroupInfo = audioGroup.b;
					if (audioGroupInfo.c == 1) {
						G2.j builder = new G2.j((G2.k_2) player.F2());
						builder.g(1, false);
						builder.a(new c2.j0_2(audioGroupInfo, track.trackIndex));
						player.x0(builder.b());
						Object value;
						// Repeats with a fresh read until i accepts the update. The mask -8388609
						// has every bit set except bit 23, so only argument 23, the track,
						// replaces the current value.
						do {
							value = _state.getValue();
						} while (!_state.i(value, PlayerUiState.copy$default((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, track, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -8388609, -1, 1)));
						final String s = ((PlayerUiState) _state.getValue()).selectedStreamId;
						// The language is saved only with a non-empty selectedStreamId and a
						// non-null language, and the id is read after the state update.
						if (s != null && s.length() != 0 && track.language != null) {
							g9.D_2.A(scope, null, null, new SaveAudioLanguageTask(this, s, track, null), 3);
						}
					}
				}
			} else {
				G2.j builder = new G2.j((G2.k_2) player.F2());
				builder.d(1);
				builder.g(1, false);
				player.x0(builder.b());
				// With a null track, the same mask writes null into argument 23, which clears the
				// stored audio selection.
				Object value;
				do {
					value = _state.getValue();
				} while (!_state.i(value, PlayerUiState.copy$default((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -8388609, -1, 1)));
			}
		}
	}

	public final void selectSubtitleTrack(SubtitleTrack track, boolean persist) {
		final ExoPlayer currentPlayer = (ExoPlayer) playerSupplier.a();
		if (currentPlayer != null) {
			final n2.E_2 player = (n2.E_2) currentPlayer;
			final c2.p0_2 tracks = player.y2();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
			final j9.q0_2 _state = this._state;
			if (track != null) {
				final c5.M_2 groups = tracks.a;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
				final c2.o0_2 subGroup = (c2.o0_2) A7.s_2.X0(track.groupIndex, groups);
				if (subGroup != null) {
					final c2.i0_2 subGroupInfo = subGroup.b;
					// This is the same guard as for audio, but the group's type c must be 3.
					if (subGroupInfo.c == 3) {
						G2.j builder = new G2.j((G2.k_2) player.F2());
						builder.g(3, false);
						builder.a(new c2.j0_2(subGroupInfo, track.trackIndex));
						player.x0(builder.b());
						Object value;
						// The mask -2097153 has every bit set except bit 21, so only argument 21,
						// the subtitle track, changes.
						do {
							value = _state.getValue();
						} while (!_state.i(value, PlayerUiState.copy$default((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, track, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -2097153, -1, 1)));
						// When persist is false the selection is applied but not remembered.
						if (persist) {
							final String s = ((PlayerUiState) _state.getValue()).selectedStreamId;
							if (s != null && s.length() != 0 && track.language != null) {
								g9.D_2.A(scope, null, null, new SaveSubtitleLanguageTask(this, s, track, null), 3);
							}
						}
					}
				}
			} else {
				G2.j builder = new G2.j((G2.k_2) player.F2());
				builder.C = 1;
				builder.d(3);
				builder.g(3, true);
				player.x0(builder.b());
				// With a null track, argument 21 becomes null, which clears the stored subtitle
				// selection.
				Object value;
				do {
					value = _state.getValue();
				} while (!_state.i(value, PlayerUiState.copy$default((PlayerUiState) value, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -2097153, -1, 1)));
			}
		}
	}
}

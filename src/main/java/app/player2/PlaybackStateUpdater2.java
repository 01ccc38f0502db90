/*
 * Collects emitted values into PlayerViewModel, with the kind fixed at construction choosing how
 * each value is handled. Kind 0 stores a series category string. Kind 1 applies player preferences
 * to the UI state and reconciles the sleep timer. Every other kind writes an episode model into
 * the UI state. UI state changes go through compareAndSet retry loops on uiState, so an update
 * racing with another writer is recomputed from the newer value rather than lost.
 */
package app.player2;

import app.prefs.PlayerPreferences;
import app.xtream.models.EpisodeModel;

public final class PlaybackStateUpdater2 implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final PlayerViewModel manager;

    public PlaybackStateUpdater2(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.manager = playerViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // Only the latest category is kept; each emission overwrites the previous one.
                this.manager.lastSeriesCategory.set(str);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PlayerPreferences playerPreferences = (PlayerPreferences) obj;
                PlayerViewModel playerViewModel = this.manager;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                Object value;
                // Only the playback preference fields are replaced in the UI state.
                do {
                    mutableStateFlow = playerViewModel.uiState;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        PlayerUiState.copy((PlayerUiState) value, null, null, null, null, null, null, null, null,
                        null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null,
                        null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0,
                        playerPreferences.playbackSpeed, playerPreferences.videoAspectMode,
                        playerPreferences.autoPlayNextEpisode, playerPreferences.autoPlayNextCountdownSeconds, null, 0,
                        false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1, -7681,
                        1)));
                // lastSeekPosition holds the last sleep timer deadline seen here, so the timer
                // logic runs only when the deadline changes.
                long previousDeadline = playerViewModel.lastSeekPosition;
                long deadline = playerPreferences.sleepTimerDeadlineMs;
                if (deadline != previousDeadline) {
                    // The new deadline is stored even when progressJob is set and nothing else
                    // runs, so the same deadline is not handled again on a later emission.
                    playerViewModel.lastSeekPosition = deadline;
                    if (playerViewModel.progressJob == null) {
                        // Remaining time is measured against the wall clock. A deadline 300000 ms
                        // from now with sleepTimerMinutes 5 sets selectedIndex to 5 and calls
                        // setSeekPosition(5, 300000).
                        long remainingMs = deadline - System.currentTimeMillis();
                        int minutes = playerPreferences.sleepTimerMinutes;
                        // A deadline that has already passed, or 0 for no timer, leads here:
                        // selectedIndex drops to 0 and the UI state is rewritten.
                        if (remainingMs <= 0L) {
                            playerViewModel.selectedIndex = 0;
                            Object value1;
                            // Reuses the uiState reference read by the loop above.
                            while (!mutableStateFlow.compareAndSet(value1 = mutableStateFlow.getValue(),
                                    PlayerUiState.copy((PlayerUiState) value1, null, null, null, null, null,
                                    null, null, null, null, false, false, 0, 0, false, false, null, false, false, null,
                                    null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false,
                                    null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null,
                                    null, false, 0, false, 0, false, 0, false, null, null, false, -1, -24577, 1))) {}
                            // seekToTime(0, 0L) is called only if a timer was set, meaning a
                            // positive deadline or positive minutes; a deadline of 0 with 0
                            // minutes skips it.
                            if (deadline > 0L || minutes > 0) {
                                playerViewModel.seekToTime(0, 0L);
                            }
                        } else {
                            playerViewModel.selectedIndex = minutes;
                            playerViewModel.setSeekPosition(minutes, remainingMs);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                EpisodeModel episodeModel = (EpisodeModel) obj;
                // Any kind other than 0 or 1 lands here, so the emitted value must be an
                // EpisodeModel or the cast throws.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.manager.uiState;
                Object value2;
                while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(),
                        PlayerUiState.copy((PlayerUiState) value2, null, null, null, null, null, null, null,
                        null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null,
                        null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0,
                        0.0F, null, false, 0, null, 0, false, 0, 0, episodeModel, null, false, 0, false, 0, false, 0,
                        false, null, null, false, -1, -2097153, 1))) {}
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

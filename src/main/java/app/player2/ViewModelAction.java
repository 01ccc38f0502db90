/*
 * Dispatches one of many PlayerViewModel actions by caseIndex, so a single Function0 class serves
 * as many distinct callbacks. Most cases call one view model method. Case 0 opens the selected
 * guide program, which can set up a pending recording, switch to a live stream or start catch-up
 * playback. Cases 13 and 21 edit uiState directly. Cases 24 to 27 return values instead of Unit.
 * The default case builds an ExoPlayerBuilder wired to callbacks that include a case 23 instance
 * of this class.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import app.browse.PlayerActionHandler;
import app.epg.ChannelProgram;
import app.guide.GuideCell;

import java.util.List;
import java.util.Set;

/*
 * Runs the PlayerViewModel action selected by caseIndex.
 */
public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final PlayerViewModel viewModel;

    public ViewModelAction(PlayerViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                PlayerViewModel vm = this.viewModel;
                // The window and row index are read once here. Later branches read
                // guideWindowState again, so they may see a newer window than the one the selected
                // cell came from.
                GuideWindow guideWindow = (GuideWindow) vm.guideWindowState.getValue();
                int channelIndex = ((PlayerUiState) vm.uiState.getValue()).guideRowIndex;
                List programs = PlayerViewModel.visibleGuideCells(guideWindow, channelIndex, System.currentTimeMillis());
                // getOrNull turns an out-of-range program index into a no-op instead of an
                // exception.
                GuideCell selected = (GuideCell) kotlin.collections.CollectionsKt.getOrNull(programs, ((PlayerUiState) vm.uiState.getValue()).guideProgramIndex);
                if (selected != null) {
                    ChannelProgram program = selected.program;
                    long now = System.currentTimeMillis();
                    long endMs = program.endTime;
                    // Four outcomes follow. An ended program on a row with catch-up goes to the
                    // catch-up branch below. A future program becomes a pending recording. A
                    // program running now switches to the row's live stream. An ended program
                    // without catch-up does nothing.
                    if (endMs > now || !vm.hasCatchup(guideWindow, channelIndex)) {
                        if (endMs > now) {
                            if (program.startTime > now) {
                                GuideWindow guideWindow2 = (GuideWindow) vm.guideWindowState.getValue();
                                Integer channelNumber = vm.streamIdAt(guideWindow2, channelIndex);
                                if (channelNumber != null) {
                                    // The id comes from credentialIds at the same row. A missing
                                    // or blank entry falls back to currentCredentialId only for
                                    // the row that is currently playing, and to an empty string
                                    // otherwise.
                                    String streamUrl = (String) kotlin.collections.CollectionsKt.getOrNull(guideWindow2.credentialIds, channelIndex);
                                    if (streamUrl == null) {
                                        streamUrl = "";
                                    }
                                    String pendingUrl;
                                    if (kotlin.text.StringsKt.isBlank(streamUrl)) {
                                        pendingUrl = channelIndex == guideWindow2.currentRowIndex ? vm.currentCredentialId : "";
                                    } else {
                                        pendingUrl = streamUrl;
                                    }
                                    PendingRecordingTarget pendingRecordingTarget = new PendingRecordingTarget(pendingUrl, channelNumber, null);
                                    // The pending target is stored before uiState changes, so it
                                    // is already set by the time the new state is observed.
                                    vm.pendingRecording = pendingRecordingTarget;
                                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = vm.uiState;
                                    // Compare-and-set retry loop. If another writer replaced
                                    // uiState between getValue and compareAndSet, the copy is
                                    // rebuilt from the newer value, so that concurrent update is
                                    // not lost.
                                    while (true) {
                                        Object value = mutableStateFlow.getValue();
                                        PlayerUiState playerUiState = (PlayerUiState) value;
                                        if (mutableStateFlow.compareAndSet(value, PlayerUiState.copy(playerUiState, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, program, null, false, -1, -1073741825, 1))) {
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // Here the program is airing now. The row's live stream id
                                // replaces current playback, and a missing or blank id leaves
                                // playback untouched.
                                String liveUrl = (String) kotlin.collections.CollectionsKt.getOrNull(((GuideWindow) vm.guideWindowState.getValue()).streamIds, channelIndex);
                                if (liveUrl != null && !kotlin.text.StringsKt.isBlank(liveUrl)) {
                                    // Playback stops before onPlayStream runs. If onPlayStream is
                                    // unset, the action only stops playback.
                                    vm.stopPlayback();
                                    kotlin.jvm.functions.Function1 onPlayStream = vm.onPlayStream;
                                    if (onPlayStream != null) {
                                        onPlayStream.invoke(liveUrl);
                                    }
                                }
                            }
                        }
                    } else {
                        int catchupDays = 0;
                        // A missing archive entry, or one that is zero or negative, is treated as
                        // one day.
                        Integer days = (Integer) kotlin.collections.CollectionsKt.getOrNull(guideWindow.tvArchiveDurations, channelIndex);
                        if (days != null) {
                            catchupDays = days;
                        }
                        if (catchupDays <= 0) {
                            catchupDays = 1;
                        }
                        // The int day count is widened by the long multiply, so it cannot overflow
                        // int. Example: 3 days give a window starting 259,200,000 ms before now.
                        long windowStart = now - (catchupDays * 86400000L); // start of the lookback window
                        if (program.startTime < windowStart) {
                            // For a program older than the window, only formatTime is called and
                            // its result is not used. Nothing is played.
                            PlayerViewModel.Companion.formatTime(windowStart);
                        } else {
                            GuideWindow guideWindow3 = (GuideWindow) vm.guideWindowState.getValue();
                            Integer channelNumber2 = vm.streamIdAt(guideWindow3, channelIndex);
                            if (channelNumber2 != null) {
                                String streamUrl2 = (String) kotlin.collections.CollectionsKt.getOrNull(guideWindow3.credentialIds, channelIndex);
                                if (streamUrl2 == null) {
                                    streamUrl2 = "";
                                }
                                String pendingUrl2;
                                if (kotlin.text.StringsKt.isBlank(streamUrl2)) {
                                    pendingUrl2 = channelIndex == guideWindow3.currentRowIndex ? vm.currentCredentialId : "";
                                } else {
                                    pendingUrl2 = streamUrl2;
                                }
                                boolean isCurrentChannel = channelIndex == guideWindow3.currentRowIndex;
                                Boolean isCatchupAvailable = vm.hasCatchup(guideWindow3, channelIndex);
                                // A stream id of 0 is skipped, just like a null one. The
                                // comparison unboxes the Integer.
                                if (channelNumber2 != 0) {
                                    long end = program.endTime;
                                    long start = program.startTime;
                                    int minutes = (int) ((end - start) / 60000L);
                                    // Example: a 45-minute program spans 2,700,000 ms and gives
                                    // 45. Anything shorter than one minute is raised to 1.
                                    int durationMinutes = minutes < 1 ? 1 : minutes;
                                    // Timeshift is reset before uiState switches to the catch-up
                                    // window.
                                    vm.resetTimeshift();
                                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = vm.uiState;
                                    while (true) {
                                        Object value2 = mutableStateFlow2.getValue();
                                        PlayerUiState playerUiState2 = (PlayerUiState) value2;
                                        // This state is given OverlayType.NONE, a CatchupWindow
                                        // spanning the program, and its start time. Case 0's other
                                        // copy calls pass none of these.
                                        if (mutableStateFlow2.compareAndSet(value2, PlayerUiState.copy(playerUiState2, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, OverlayType.NONE, 0, 0, 0, 0, true, new CatchupWindow(start, end), start, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -536870913, -29, 1))) {
                                            // Launched only once the compare-and-set succeeds, and
                                            // only once per action. Running in viewModelScope
                                            // means the coroutine is cancelled when the view model
                                            // is cleared.
                                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartCatchupPlayback(isCurrentChannel, vm, channelNumber2, pendingUrl2, program, durationMinutes, channelIndex, isCatchupAvailable, null));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 1 and 19, 2 and 20, 3 and 17, 4 and 8, 5 and 10, 6 and 12, 11 and 18, 16 and
            // 22, and 24 and 26 run the same code as each other.
            case 1:
                this.viewModel.showStreamSettings();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.returnToLive();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.viewModel.stopPlayback();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.viewModel.closeSubtitlePicker();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.viewModel.closeAudioPicker();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.viewModel.closeCatchupMenu();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.viewModel.selectNextEpisode();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.viewModel.closeSubtitlePicker();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.viewModel.selectCurrentChannel();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.viewModel.closeAudioPicker();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.viewModel.showLiveBadge();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.viewModel.closeCatchupMenu();
                return kotlin.Unit.INSTANCE;
            case 13: {
                PlayerViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = vm.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    PlayerUiState playerUiState3 = (PlayerUiState) value3;
                    // Uses the same retry loop as case 0. Case 21 differs from this call by
                    // passing true in the last boolean and different trailing ints.
                    if (mutableStateFlow3.compareAndSet(value3, PlayerUiState.copy(playerUiState3, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -131073, -1, 1))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 14:
                this.viewModel.resetRecording();
                return kotlin.Unit.INSTANCE;
            case 15: {
                PlayerViewModel vm = this.viewModel;
                // clearError runs before resetRecording; case 14 runs only the second step.
                vm.clearError();
                vm.resetRecording();
                return kotlin.Unit.INSTANCE;
            }
            case 16:
                this.viewModel.closeGuide();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.viewModel.stopPlayback();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.viewModel.showLiveBadge();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.viewModel.showStreamSettings();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.viewModel.returnToLive();
                return kotlin.Unit.INSTANCE;
            case 21: {
                PlayerViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = vm.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    PlayerUiState playerUiState3 = (PlayerUiState) value3;
                    if (mutableStateFlow3.compareAndSet(value3, PlayerUiState.copy(playerUiState3, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, true, -1, -1, 0))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 22:
                this.viewModel.closeGuide();
                return kotlin.Unit.INSTANCE;
            case 23: {
                Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                PlayerViewModel vm = this.viewModel;
                // Both flags are set around the job handling; job.cancel runs on the old job
                // before loadJob is cleared.
                vm.isStalled.set(true);
                kotlinx.coroutines.Job job = vm.loadJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                vm.loadJob = null;
                vm.isSeeking.set(true);
                // Position tracking and the loading watchdog are cancelled after both flags are
                // set.
                vm.cancelPositionTracking();
                vm.cancelLoadingWatchdog();
                return kotlin.Unit.INSTANCE;
            }
            case 24:
                // Returns the current player, or null when the holder is empty.
                return (ExoPlayer) this.viewModel.get_playerHolder().getValue();
            case 25: {
                PlayerViewModel vm = this.viewModel;
                // Returns host, username and password in that order, read from the view model at
                // the moment of the call.
                return new kotlin.Triple(vm.credentialHost, vm.credentialUsername, vm.credentialPassword);
            }
            case 26:
                return (ExoPlayer) this.viewModel.get_playerHolder().getValue();
            case 27:
                Object category = this.viewModel.lastSeriesCategory.get();
                // Throws if lastSeriesCategory currently holds null, so a caller that gets a
                // result always gets a non-null String.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(category, "get(...)");
                return (String) category;
            default: {
                Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                Object companion = ExoPlayerBuilder.Companion;
                PlayerViewModel vm = this.viewModel;
                kotlinx.coroutines.CoroutineScope h = androidx.lifecycle.ViewModelKt.getViewModelScope(vm);
                // Each callback is a new object bound to vm. onStallAction is case 23 of this
                // class, so a stall reported by the builder sets isStalled and isSeeking and
                // cancels the load job and both trackers.
                PlayerActionHandler onTrackChanged = new PlayerActionHandler(vm, 9);
                PlayerActionHandler onTracksLoaded = new PlayerActionHandler(vm, 10);
                ViewModelAction onStallAction = new ViewModelAction(vm, 23);
                D.c0_2 onHlsDiscontinuity = new D.c0_2(17, vm);
                PlayerActionHandler onHlsSegmentFetched = new PlayerActionHandler(vm, 11);
                // vm.playerListener is passed along with the view model scope. The builder is
                // returned to the caller rather than stored.
                ExoPlayerBuilder exoPlayerBuilder = new ExoPlayerBuilder(vm.getApp(), h, onTrackChanged, onTracksLoaded, onStallAction, onHlsDiscontinuity, onHlsSegmentFetched, vm.playerListener);
                return exoPlayerBuilder;
            }
        }
    }
}

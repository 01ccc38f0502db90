/*
 * Single-argument callback for the player screen. Its classId selects one of fourteen actions on a
 * shared PlayerViewModel: opening a movie's detail, moving through the programme guide by rows or
 * by cells, handling remote keys in the subtitle, audio and quality pickers, selecting tracks
 * directly, storing a renderer, HTTP config or playback speed, seeking back, and registering a new
 * ExoPlayer. The guide actions read guideWindowState and uiState and write them through
 * compareAndSet retry loops. They also restart the single guideJob under a new guideGeneration
 * number. Any classId outside 0 to 12 sets playbackSpeed.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.epg.ChannelProgram;
import app.guide.GuideCell;
import app.ffmpeg.render.FfmpegVideoRenderer;
import app.player2.AudioTrack;
import app.player2.GuideWindow;
import app.player2.GuideWindowRange;
import app.player2.MergeRangeStateTask;
import app.player2.PlaybackRestartTask;
import app.player2.PlaybackStatsCollector;
import app.player2.PlayerHttpConfig;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.SubtitleTrack;
import app.player2.TrackSelectionController;
import app.player2.VideoQualityTrack;
import app.player2.VodDetailUiModel;
import app.xtream.models.XtreamVodStream;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayerActionHandler implements Function1 {
    /**
     * Fixed at construction, so each instance only ever runs one branch of invoke.
     */
    public final int classId;
    public final PlayerViewModel viewModel;

    public PlayerActionHandler(PlayerViewModel playerViewModel, int i) {
        this.classId = i;
        this.viewModel = playerViewModel;
    }

    /**
     * obj must have the type the current classId expects, or the cast throws ClassCastException.
     * Key handlers return a Boolean; the other branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.classId) {
            case 0:
                // Case 0: the movie must carry a streamId. checkNotNull throws when it is missing,
                // before selectVod runs.
                XtreamVodStream xtreamVodStream = (XtreamVodStream) obj;
                Intrinsics.checkNotNullParameter(xtreamVodStream, "movie");
                Integer num = xtreamVodStream.streamId;
                Intrinsics.checkNotNull(num);
                int iIntValue = num.intValue();
                // The stream id is passed both as the selectVod key and inside the
                // VodDetailUiModel, which is seeded only from fields the list item already
                // carries.
                this.viewModel.selectVod(iIntValue, xtreamVodStream.credentialId, new VodDetailUiModel(iIntValue, xtreamVodStream.name, null, null, null, null, null, xtreamVodStream.streamIcon, null, xtreamVodStream.rating, null, null, xtreamVodStream.credentialId, 3452));
                return Unit.INSTANCE;
            case 1:
                // Case 1: obj is a row delta for the guide. When there are no EPG channels,
                // nothing changes and no loading flag is cleared.
                int iIntValue2 = ((Integer) obj).intValue();
                PlayerViewModel playerViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = playerViewModel.guideWindowState;
                GuideWindow guideWindow = (GuideWindow) mutableStateFlow.getValue();
                if (!guideWindow.epgChannelIds.isEmpty()) {
                    MutableStateFlow mutableStateFlow2 = playerViewModel.uiState;
                    // The new row is clamped to the channel list. For example, with 5 channels and
                    // row 3, a delta of +4 gives 4 and a delta of -10 gives 0.
                    int iCoerceInInt = kotlin.ranges.RangesKt.coerceIn(((PlayerUiState) mutableStateFlow2.getValue()).guideRowIndex + iIntValue2, 0, CollectionsKt.getLastIndex(guideWindow.epgChannelIds));
                    long j = guideWindow.windowStartMs;
                    // A windowStartMs of 0 or less skips the archive check, as does a target row
                    // without catch-up.
                    if (j > 0 && playerViewModel.hasCatchup(guideWindow, iCoerceInInt)) {
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        Integer archiveDays = (Integer) CollectionsKt.getOrNull(guideWindow.tvArchiveDurations, iCoerceInInt);
                        // A missing or non-positive archive length counts as one day below, so the
                        // archive start is always at least 86400000 ms before now.
                        int archiveDayCount = archiveDays != null ? archiveDays : 0;
                        // The archive no longer reaches the loaded window: reload around the current half hour
                        if (jCurrentTimeMillis - (archiveDayCount <= 0 ? 1 : archiveDayCount) * 86400000L > j) {
                            // Example: with 2 archive days and a window that starts 3 days ago,
                            // now minus 172800000 ms is later than the window start, so the window
                            // is rebuilt around the current time.
                            GuideWindowRange guideWindowRangeHalfHourWindow = PlayerViewModel.guideRangeAround(System.currentTimeMillis());
                            // The generation is bumped and the running guide job is cancelled
                            // before any state changes. The new number is handed to
                            // PlaybackRestartTask.
                            int i = ++playerViewModel.guideGeneration;
                            kotlinx.coroutines.Job job = playerViewModel.guideJob;
                            if (job != null) {
                                job.cancel((java.util.concurrent.CancellationException) null);
                            }
                            PlayerViewModel.formatTime(guideWindowRangeHalfHourWindow.startMs);
                            PlayerViewModel.formatTime(guideWindowRangeHalfHourWindow.endMs);
                            Object value;
                            // The loop retries until compareAndSet wins, so a concurrent change to
                            // the window is re-read instead of overwritten. The copy swaps in the
                            // new range and an empty programme map.
                            do {
                                value = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(value, GuideWindow.copy$default((GuideWindow) value, guideWindowRangeHalfHourWindow.startMs, guideWindowRangeHalfHourWindow.endMs, kotlin.collections.MapsKt.emptyMap(), true, false, -1, 492)));
                            Object value2;
                            // The clamped row index is stored in uiState with the same retry
                            // pattern.
                            do {
                                value2 = mutableStateFlow2.getValue();
                            } while (!mutableStateFlow2.compareAndSet(value2, PlayerUiState.copy((PlayerUiState) value2, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, iCoerceInInt, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1, -4, 1)));
                            // The reload coroutine runs in the view model scope and becomes the
                            // new guideJob, so the next guide action can cancel it.
                            playerViewModel.guideJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackRestartTask(playerViewModel, guideWindowRangeHalfHourWindow, i, null));
                            return Unit.INSTANCE;
                        }
                    }
                    // This is the usual path when no reload is needed: only the row index changes
                    // and the loading flag is cleared.
                    Object value3;
                    do {
                        value3 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value3, PlayerUiState.copy((PlayerUiState) value3, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, iCoerceInInt, 0, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1, -2, 1)));
                    playerViewModel.setLoading(false);
                }
                return Unit.INSTANCE;
            case 2:
                // Case 2: obj is a cell delta within the focused row, applied to the cells that
                // are visible at the current time.
                int iIntValue3 = ((Integer) obj).intValue();
                PlayerViewModel playerViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = playerViewModel2.guideWindowState;
                int i2 = ((PlayerUiState) playerViewModel2.uiState.getValue()).guideRowIndex;
                List listCurrentPrograms = PlayerViewModel.visibleGuideCells((GuideWindow) mutableStateFlow3.getValue(), i2, System.currentTimeMillis());
                if (!listCurrentPrograms.isEmpty()) {
                    MutableStateFlow mutableStateFlow4 = playerViewModel2.uiState;
                    // The stored cell index is clamped first, because it may exceed the number of
                    // cells in the current row.
                    int iCoerceInInt2 = kotlin.ranges.RangesKt.coerceIn(((PlayerUiState) mutableStateFlow4.getValue()).guideProgramIndex, 0, CollectionsKt.getLastIndex(listCurrentPrograms));
                    // Only a leftward move from the first cell tries to load earlier programmes.
                    // Every other move just updates guideProgramIndex; for example, with 4 cells,
                    // index 3 and a delta of +2, the index stays at 3.
                    if (iIntValue3 >= 0 || iCoerceInInt2 != 0) {
                        int iCoerceInInt3 = kotlin.ranges.RangesKt.coerceIn(iCoerceInInt2 + iIntValue3, 0, CollectionsKt.getLastIndex(listCurrentPrograms));
                        Object value4;
                        do {
                            value4 = mutableStateFlow4.getValue();
                        } while (!mutableStateFlow4.compareAndSet(value4, PlayerUiState.copy((PlayerUiState) value4, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, null, null, 0, 0, 0, iCoerceInInt3, false, null, null, false, false, 0, 0, 0.0f, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1, -3, 1)));
                    } else {
                        // The end time of the first visible programme is later handed to the merge
                        // task.
                        ChannelProgram program = ((GuideCell) listCurrentPrograms.get(iCoerceInInt2)).program;
                        GuideWindow guideWindow3 = (GuideWindow) mutableStateFlow3.getValue();
                        // Loading earlier is skipped while an earlier load is running, while a
                        // load is running with no programmes yet, when this row's archive is
                        // marked exhausted, or when the row has no catch-up.
                        if (!guideWindow3.isLoadingEarlier && (!guideWindow3.isLoading || !guideWindow3.programs.isEmpty())
                                && guideWindow3.archiveExhaustedRowIndex != i2 && playerViewModel2.hasCatchup(guideWindow3, i2)) {
                            long jNow = System.currentTimeMillis();
                            Integer archiveDays2 = (Integer) CollectionsKt.getOrNull(guideWindow3.tvArchiveDurations, i2);
                            int archiveDayCount2 = archiveDays2 != null ? archiveDays2 : 0;
                            // This is the same archive start as in case 1: now minus the archive
                            // days, with one day used for a missing or non-positive value.
                            long jArchiveStart = jNow - (archiveDayCount2 <= 0 ? 1 : archiveDayCount2) * 86400000L;
                            long j2 = guideWindow3.windowEndMs;
                            long j3 = guideWindow3.windowStartMs;
                            long jSpan = j2 - j3;
                            GuideWindowRange guideWindowRange;
                            // An empty or inverted window yields no earlier range.
                            if ((jSpan < 0 ? 0 : jSpan) <= 0) {
                                guideWindowRange = null;
                            } else {
                                // Earlier range of the same length, starting at the archive limit rounded up to
                                // the half hour but at most 2.5 h before the loaded window
                                long jRemainder = Math.floorMod(jArchiveStart, 1800000L);
                                // Example: for a window from 10:00 to 13:00, an archive start of
                                // 06:10 rounds up to 06:30. max(07:30, 06:30) is 07:30, giving a
                                // range from 07:30 to 10:30. If the rounded limit is not before
                                // 10:00, no range is built.
                                long jFloor = jArchiveStart - jRemainder;
                                // An archive start that is already on a half-hour boundary is kept
                                // as it is; otherwise it moves up to the next boundary.
                                long jCeil = jFloor == jArchiveStart ? jArchiveStart : jFloor + 1800000L;
                                if (jCeil < j3) {
                                    long jMax = Math.max(j3 - 9000000L, jCeil);
                                    if (jMax < j3) {
                                        guideWindowRange = new GuideWindowRange(jMax, jSpan + jMax);
                                    } else {
                                        guideWindowRange = null;
                                    }
                                } else {
                                    guideWindowRange = null;
                                }
                            }
                            if (guideWindowRange == null) {
                                PlayerViewModel.formatTime(jArchiveStart);
                            } else {
                                // The window is captured before it is flagged as loading, so the
                                // task receives the state as it was before this change.
                                GuideWindow guideWindow4 = (GuideWindow) mutableStateFlow3.getValue();
                                // As in case 1, a new generation is taken and the previous guide
                                // job is cancelled before the merge task launches.
                                int i3 = ++playerViewModel2.guideGeneration;
                                kotlinx.coroutines.Job job2 = playerViewModel2.guideJob;
                                if (job2 != null) {
                                    job2.cancel((java.util.concurrent.CancellationException) null);
                                }
                                Object value5;
                                do {
                                    value5 = mutableStateFlow3.getValue();
                                } while (!mutableStateFlow3.compareAndSet(value5, GuideWindow.copy$default((GuideWindow) value5, 0L, 0L, null, false, true, 0, 2559)));
                                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel2);
                                // Stored as guideJob, so any later row or cell move that reloads
                                // can cancel this merge.
                                playerViewModel2.guideJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MergeRangeStateTask(playerViewModel2, guideWindow4, guideWindowRange, guideWindow3.windowStartMs, i3, i2, program.endTime, null));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Key codes: 4 back, 23/66/109 select, 111 escape, 19 up, 20 down
                int iIntValue4 = ((Integer) obj).intValue();
                PlayerViewModel playerViewModel3 = this.viewModel;
                MutableStateFlow mutableStateFlow5 = playerViewModel3.uiState;
                List list = ((PlayerUiState) mutableStateFlow5.getValue()).availableSubtitles;
                int size = list.size();
                if (iIntValue4 == 4) {
                    playerViewModel3.closeSubtitlePicker();
                } else if (iIntValue4 != 23 && iIntValue4 != 66 && iIntValue4 != 109) {
                    if (iIntValue4 != 111) {
                        if (iIntValue4 == 19) {
                            // Moving up stops at row 0.
                            int i4Up = ((PlayerUiState) mutableStateFlow5.getValue()).subtitleFocusedIndex - 1;
                            playerViewModel3.setSubtitlePickerIndex(i4Up >= 0 ? i4Up : 0);
                            z = true;
                            return z;
                        }
                        if (iIntValue4 == 20) {
                            // Moving down stops at row size, which is the last subtitle. For
                            // example, with 3 subtitles and row 3 focused, the focus stays on 3.
                            int i4 = ((PlayerUiState) mutableStateFlow5.getValue()).subtitleFocusedIndex + 1;
                            if (i4 > size) {
                                i4 = size;
                            }
                            playerViewModel3.setSubtitlePickerIndex(i4);
                            z = true;
                            return z;
                        }
                        // Other keys return false, while every key this case handles returns true.
                        return false;
                    } else {
                        playerViewModel3.closeSubtitlePicker();
                    }
                } else {
                    // Row 0 selects no subtitle, and an index past the list also yields null
                    // through getOrNull.
                    SubtitleTrack subtitleTrack = ((PlayerUiState) mutableStateFlow5.getValue()).subtitleFocusedIndex == 0 ? null : (SubtitleTrack) CollectionsKt.getOrNull(((PlayerUiState) playerViewModel3.uiState.getValue()).availableSubtitles, ((PlayerUiState) playerViewModel3.uiState.getValue()).subtitleFocusedIndex - 1);
                    TrackSelectionController trackSelectionController = playerViewModel3.trackSelectionController;
                    // Choosing a subtitle marks the subtitle as picked by hand, and choosing
                    // audio marks the audio. Cases 6 and 7 do the same, so keep them in
                    // step.
                    trackSelectionController.subtitleManuallySelected = true;
                    trackSelectionController.selectSubtitleTrack(subtitleTrack, true);
                    playerViewModel3.closeSubtitlePicker();
                }
                z = true;
                return z;
            case 4:
                // Case 4, the audio picker: rows map straight onto availableAudioTracks, so the
                // last row is size - 1, floored at 0 for an empty list.
                int iIntValue5 = ((Integer) obj).intValue();
                PlayerViewModel playerViewModel4 = this.viewModel;
                MutableStateFlow mutableStateFlow6 = playerViewModel4.uiState;
                int maxIndex2 = ((PlayerUiState) mutableStateFlow6.getValue()).availableAudioTracks.size() - 1;
                if (maxIndex2 < 0) {
                    maxIndex2 = 0;
                }
                if (iIntValue5 == 4) {
                    playerViewModel4.closeAudioPicker();
                } else if (iIntValue5 != 23 && iIntValue5 != 66 && iIntValue5 != 109) {
                    if (iIntValue5 != 111) {
                        if (iIntValue5 == 19) {
                            int i5Up = ((PlayerUiState) mutableStateFlow6.getValue()).audioFocusedIndex - 1;
                            playerViewModel4.setAudioPickerIndex(i5Up >= 0 ? i5Up : 0);
                            z = true;
                            return z;
                        }
                        if (iIntValue5 == 20) {
                            int i5 = ((PlayerUiState) mutableStateFlow6.getValue()).audioFocusedIndex + 1;
                            if (i5 > maxIndex2) {
                                i5 = maxIndex2;
                            }
                            playerViewModel4.setAudioPickerIndex(i5);
                            z = true;
                            return z;
                        }
                        return false;
                    } else {
                        playerViewModel4.closeAudioPicker();
                    }
                } else {
                    // With an empty list, getOrNull gives null, and selectAudioTrack is called
                    // with null.
                    AudioTrack audioTrack = (AudioTrack) CollectionsKt.getOrNull(((PlayerUiState) playerViewModel4.uiState.getValue()).availableAudioTracks, ((PlayerUiState) mutableStateFlow6.getValue()).audioFocusedIndex);
                    TrackSelectionController trackSelectionController2 = playerViewModel4.trackSelectionController;
                    trackSelectionController2.audioManuallySelected = true;
                    trackSelectionController2.selectAudioTrack(audioTrack);
                    playerViewModel4.closeAudioPicker();
                }
                z = true;
                return z;
            case 5:
                // Case 5 follows the pattern of case 4 using availableVideoTracks and
                // qualityFocusedIndex, but it moves and closes the picker through the catch-up
                // menu methods.
                int iIntValue6 = ((Integer) obj).intValue();
                PlayerViewModel playerViewModel5 = this.viewModel;
                MutableStateFlow mutableStateFlow7 = playerViewModel5.uiState;
                int maxIndex3 = ((PlayerUiState) mutableStateFlow7.getValue()).availableVideoTracks.size() - 1;
                if (maxIndex3 < 0) {
                    maxIndex3 = 0;
                }
                if (iIntValue6 == 4) {
                    playerViewModel5.closeCatchupMenu();
                } else if (iIntValue6 != 23 && iIntValue6 != 66 && iIntValue6 != 109) {
                    if (iIntValue6 != 111) {
                        if (iIntValue6 == 19) {
                            int i6Up = ((PlayerUiState) mutableStateFlow7.getValue()).qualityFocusedIndex - 1;
                            playerViewModel5.setCatchupMenuIndex(i6Up >= 0 ? i6Up : 0);
                            z = true;
                            return z;
                        }
                        if (iIntValue6 == 20) {
                            int i6 = ((PlayerUiState) mutableStateFlow7.getValue()).qualityFocusedIndex + 1;
                            if (i6 > maxIndex3) {
                                i6 = maxIndex3;
                            }
                            playerViewModel5.setCatchupMenuIndex(i6);
                            z = true;
                            return z;
                        }
                        return false;
                    } else {
                        playerViewModel5.closeCatchupMenu();
                    }
                } else {
                    // No manual-selection flag is set here, unlike cases 3 and 4.
                    playerViewModel5.selectVideoTrack((VideoQualityTrack) CollectionsKt.getOrNull(((PlayerUiState) playerViewModel5.uiState.getValue()).availableVideoTracks, ((PlayerUiState) mutableStateFlow7.getValue()).qualityFocusedIndex));
                    playerViewModel5.closeCatchupMenu();
                }
                z = true;
                return z;
            case 6:
                TrackSelectionController trackSelectionController3 = this.viewModel.trackSelectionController;
                trackSelectionController3.subtitleManuallySelected = true;
                trackSelectionController3.selectSubtitleTrack((SubtitleTrack) obj, true);
                return Unit.INSTANCE;
            case 7:
                TrackSelectionController trackSelectionController4 = this.viewModel.trackSelectionController;
                trackSelectionController4.audioManuallySelected = true;
                trackSelectionController4.selectAudioTrack((AudioTrack) obj);
                return Unit.INSTANCE;
            case 8:
                // Case 8 selects a quality track directly, again without setting a manual flag.
                this.viewModel.selectVideoTrack((VideoQualityTrack) obj);
                return Unit.INSTANCE;
            case 9:
                FfmpegVideoRenderer ffmpegVideoRenderer = (FfmpegVideoRenderer) obj;
                Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                Intrinsics.checkNotNullParameter(ffmpegVideoRenderer, "renderer");
                // Case 9 keeps the renderer on the view model, and a null argument throws before
                // it is stored.
                this.viewModel.activeRequest = ffmpegVideoRenderer;
                return Unit.INSTANCE;
            case 10:
                // Case 10 seeks backwards to obj milliseconds. The target is the smaller of the
                // current position and the request, floored at 0 and capped at the duration when
                // the duration is known.
                long jLongValue = ((Long) obj).longValue();
                ExoPlayer currentPlayer = (ExoPlayer) this.viewModel.get_playerHolder().getValue();
                if (currentPlayer != null) {
                    ExoPlayer exoPlayerImpl = currentPlayer;
                    if (!exoPlayerImpl.isReleased()) {
                        long currentPosition = exoPlayerImpl.getCurrentPosition();
                        // A negative position is treated as 0.
                        if (currentPosition < 0) {
                            currentPosition = 0;
                        }
                        long duration = exoPlayerImpl.getDuration();
                        long j5 = currentPosition < jLongValue ? currentPosition : jLongValue;
                        if (j5 < 0) {
                            j5 = 0;
                        }
                        // The sentinel value marks an unknown duration, which leaves the target
                        // uncapped.
                        if (duration != -9223372036854775807L && duration > 0) {
                            j5 = Math.min(j5, duration);
                        }
                        // A seek happens only when the target is behind the position, so this case
                        // never moves forward. For example, at position 30000, a request of 45000
                        // gives 30000 and no seek; a request of 10000 seeks to 10000 without
                        // logging; a request of -500 seeks to 0 and logs.
                        if (j5 < currentPosition) {
                            if (j5 != jLongValue) {
                                Log.i("PlayerViewModel", h2.f_2.A(jLongValue, "P676 seekback_clamped requested=", " target=")
                                        .append(j5).append(" current=").append(currentPosition).toString());
                            }
                            exoPlayerImpl.seekTo(j5);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Case 11 installs a new player in the view model.
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                PlayerViewModel playerViewModel6 = this.viewModel;
                Set set2 = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
                Map map = PlaybackStatsCollector.instances;
                // The shared collector map is locked, so each player gets exactly one collector
                // and listener even if it is registered from several threads.
                synchronized (map) {
                    if (((PlaybackStatsCollector) map.get(exoPlayer)) == null) {
                        PlaybackStatsCollector playbackStatsCollector = new PlaybackStatsCollector();
                        map.put(exoPlayer, playbackStatsCollector);
                        exoPlayer.addAnalyticsListener(playbackStatsCollector);
                    }
                }
                MutableStateFlow mutableStateFlow8 = playerViewModel6.get_playerHolder();
                // The player is published after its collector is attached, so observers of the
                // holder see a player that already reports stats.
                mutableStateFlow8.setValue(exoPlayer);
                // Recovery starts only if a stream was already active when the player arrived.
                if (((PlayerUiState) playerViewModel6.uiState.getValue()).isStreamActive) {
                    playerViewModel6.startRecovery();
                }
                return Unit.INSTANCE;
            case 12:
                // Case 12 replaces the HTTP config, and the cast accepts null.
                this.viewModel.httpConfig = (PlayerHttpConfig) obj;
                return Unit.INSTANCE;
            default:
                // Default: obj must be a non-null Float, or unboxing throws.
                this.viewModel.playbackSpeed = ((Float) obj).floatValue();
                return Unit.INSTANCE;
        }
    }
}

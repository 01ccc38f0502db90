/*
 * Turns Media3 player listener callbacks into work on one target object, chosen by an integer kind
 * that is fixed at construction. A View target has keep-screen-on follow playing. A Function0
 * target is invoked when playback ends or comes near its end. A PlayerViewModel target gets most
 * of the player's logic: readiness and end handling, subtitle, audio and video track lists, seek
 * and item-transition bookkeeping, a per-host HTTP config cache, and an error path that
 * reconnects, falls back to software decoding or fails the stream. Shared view-model state moves
 * through the uiState MutableStateFlow, which compare-and-set retry loops update, and through
 * atomic flags that one callback sets and another clears.
 */
package app.player2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import app.ffmpeg.render.CodecCapabilityCache;
import app.player.CatalogHelpers;
import java.util.concurrent.ConcurrentHashMap;
import app.cleanup.PlaybackRecoveryManager;
import app.network2.NetworkUrls;
import app.db.cursor.AppHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes one set of player listener callbacks to a target chosen by kind. Kind 0 casts target to a
 * View, kind 1 to the playback-end callback (a Function0) and kind 2 to PlayerViewModel. Any other kind is handled
 * only in onEvents, which casts it to StuckPlayerDetector. Callbacks with empty bodies ignore every kind.
 */
public final class PlayerEventRouter implements androidx.media3.common.Player.Listener {

    /**
     * Selects which branch of each callback runs. Values 0, 1 and 2 have their own branches, and
     * any other value reaches only the default branch of onEvents. The field is final, so one
     * instance always routes to the same branch.
     */
    public final int kind;
    /**
     * Cast again at every use to the type that kind implies. If kind and target don't match, the
     * first callback that casts throws ClassCastException; nothing checks the pairing earlier.
     */
    public final Object target;

    /**
     * Takes the pair as given. The constructor does not check that target's type fits kind.
     */
    public PlayerEventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVolumeChanged(float volume) {}

    @Override
    public final void onMetadata(androidx.media3.common.Metadata parameters) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {}

    // Playback state changed: 3 = ready, 4 = ended.
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Kind 0 does nothing on state changes, because its View only reacts in
        // onIsPlayingChanged.
        switch (kind) {
            case 0:
                break;
            case 1:
                // Fires only on the ended state. onEvents can also invoke the same Function0
                // shortly before the end, and neither path records that the callback already ran.
                if (playbackState == 4) {
                    ((kotlin.jvm.functions.Function0) target).invoke();
                }
                break;
            case 2: {
                ExoPlayer exo = (ExoPlayer) ((PlayerViewModel) target).get_playerHolder().getValue();
                if (exo != null) {
                    ((androidx.media3.common.Player) exo).isPlaying();
                }
                // watchedEnough stays false unless the ended branch below measures enough viewing.
                // activePlayer is set only to a player that has not been released.
                boolean watchedEnough = false;
                ExoPlayer activePlayer = null;

                if (playbackState == 3) {
                    // getAndSet reads and zeroes failureCount in one atomic step, so an increment
                    // made by another thread between a separate read and reset cannot be lost. A
                    // nonzero count is logged as a recovery for the selected stream, together with
                    // how many failures came before it.
                    int priorFailures = ((PlayerViewModel) target).failureCount.getAndSet(0);
                    if (priorFailures > 0) {
                        CatalogHelpers.logStreamRecovered(
                            ((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).selectedStreamId,
                            priorFailures
                        );
                    }
                    ((PlayerViewModel) target).consecutiveSoftwareFallbacks = 0;
                    // State is rewritten only when a recovery flag or recovery attempt count is
                    // set, so an ordinary ready event does not push a new uiState value.
                    if (((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).isRecovering
                            || ((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).recoveryAttempt != 0) {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((PlayerViewModel) target).uiState;
                        Object currentState;
                        // Compare-and-set retry loop: read the current state, build a copy from
                        // it, and try again if another writer replaced the value in between.
                        // Updates made concurrently by other callbacks or coroutines are therefore
                        // kept rather than overwritten.
                        while (!uiState.compareAndSet(currentState = uiState.getValue(),
                                PlayerUiState.copy((PlayerUiState) currentState, null, null, null, null, null, null, null, null, null, false,
                                false, 0, 0, false, false, null, false, false, null, null, null, null, null, null,
                                null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0,
                                0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false,
                                0, false, null, null, false, -3073, -1, 1))) {}
                    }
                    ((PlayerViewModel) target).isStalled.set(false);
                    ((PlayerViewModel) target).pendingStreamId.set(null);
                    // compareAndSet(true, false) both tests and clears the switch flag, so the
                    // position snapshot is taken only once per stream switch. bytesLoaded then
                    // holds the playback position at which the switched stream became ready, or 0
                    // when no player exists. The ended branch measures viewing time from that
                    // point.
                    if (((PlayerViewModel) target).isSwitchingStream.compareAndSet(true, false)) {
                        ExoPlayer current = (ExoPlayer) ((PlayerViewModel) target).get_playerHolder().getValue();
                        ((PlayerViewModel) target).bytesLoaded.set(current != null ? ((androidx.media3.exoplayer.ExoPlayer) current).getCurrentPosition() : 0L);
                    }

                    ((PlayerViewModel) target).startPositionTracking();
                } else if (playbackState == 4) {
                    // For a VOD stream, the end is reported to the view model. For a live stream,
                    // an ended state is treated as a dropped feed that should be reconnected.
                    if (!((PlayerViewModel) target).isLiveStream.get()) {
                        // isStalled works as a one-shot latch. The first ended event flips it to
                        // true and runs the end logic. Later ended events see true and do nothing
                        // until the ready branch sets the flag back to false.
                        if (((PlayerViewModel) target).isStalled.compareAndSet(false, true)) {
                            PlayerViewModel viewModel = (PlayerViewModel) target;
                            ExoPlayer exoPlayer = (ExoPlayer) viewModel.get_playerHolder().getValue();
                            if (exoPlayer != null) {
                                androidx.media3.exoplayer.ExoPlayer ep = (androidx.media3.exoplayer.ExoPlayer) exoPlayer;
                                // A released player is never queried for duration or position;
                                // activePlayer stays null and watchedEnough stays false.
                                if (!ep.isReleased()) {
                                    activePlayer = exoPlayer;
                                }
                                // A live media item inside a VOD stream skips the measurement, so
                                // watchedEnough stays false.
                                if (activePlayer != null && !((androidx.media3.common.Player) activePlayer).isCurrentMediaItemLive()) {
                                    androidx.media3.exoplayer.ExoPlayer ep2 = (androidx.media3.exoplayer.ExoPlayer) activePlayer;
                                    long duration = ep2.getDuration();
                                    // The threshold is the larger of one minute and a tenth of the
                                    // duration. A 20-minute item (1,200,000 ms) needs 120,000 ms
                                    // played past bytesLoaded. A 5-minute item (300,000 ms) gives
                                    // 30,000, so the 60,000 floor applies. A zero or negative
                                    // duration never counts as watched.
                                    if (duration > 0L && ep2.getCurrentPosition() - viewModel.bytesLoaded.get() >= Math.max(60000L, duration / 10L)) {
                                        watchedEnough = true;
                                    }
                                }
                            }
                            // Runs even when there is no usable player. In that case it is called
                            // with watchedEnough false.
                            viewModel.onVodPlaybackEnded(watchedEnough);
                        }
                    } else {
                        // A null URL skips both the reconnect and the failure, so the ended state
                        // is left as it is.
                        String liveUrl = ((PlayerViewModel) target).getCurrentStreamUrl();
                        // When scheduleReconnect returns false, no further reconnect is scheduled,
                        // and only then is the stream failed. The URL goes through redactSecrets
                        // before it reaches the log.
                        if (liveUrl != null && !((PlayerViewModel) target).scheduleReconnect(liveUrl, "stream ended")) {
                            Log.e("PlayerViewModel",
                                    "\u274c Live stream reconnect limit reached (5 attempts) \u2014 giving up: "
                                    .concat(NetworkUrls.redactSecrets(liveUrl)));
                            PlayerViewModel playerViewModel = (PlayerViewModel) target;
                            String string = playerViewModel.getApplication().getString(2131755412);
                            // failStream receives the localized text, the fixed code
                            // live_reconnect_exhausted and false.
                            playerViewModel.failStream(string, "live_reconnect_exhausted", false);
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onSeekBackIncrementChanged(long value) {}

    @Override
    public final void onDeviceInfoChanged(androidx.media3.common.DeviceInfo info) {}

    @Override
    public final void onAudioAttributesChanged(androidx.media3.common.AudioAttributes attributes) {}

    // Tracks changed: rebuilds subtitle, audio and video quality lists.
    @Override
    public final void onTracksChanged(androidx.media3.common.Tracks tracks) {
        // Only kind 2 keeps track lists; the other kinds return immediately.
        switch (kind) {
            case 0:
            case 1:
                return;
            case 2: {
                PlayerViewModel viewModel = (PlayerViewModel) target;
                TrackSelectionController trackSelectionController = viewModel.trackSelectionController;
                // The same group list is walked three times, once per track type (3 text, 1 audio,
                // 2 video, as in Media3's C constants). Each pass publishes its list to uiState
                // before the next pass starts.
                Iterable trackGroups = tracks.getGroups();

                // Presized to the number of groups. collectionSizeOrDefault returns the real size
                // for a Collection and 10 for any other Iterable.
                ArrayList collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trackGroups, 10));
                Iterator iterator = trackGroups.iterator();
                // groupIndex counts every group, not only matching ones, so a track's groupIndex
                // is its position in tracks.getGroups().
                int groupIndex = 0;
                while (iterator.hasNext()) {
                    Object itemObject = iterator.next();
                    int currentIndex = groupIndex + 1;
                    // Guards against index overflow. It fires only after more than
                    // Integer.MAX_VALUE groups, when groupIndex wraps negative. throwIndexOverflow
                    // always throws, so the throw null is never reached.
                    if (groupIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) itemObject;
                    Object groupTracks = kotlin.collections.CollectionsKt.emptyList();
                    // Groups of any other type add kotlin.collections.CollectionsKt.emptyList(), so collection gets exactly one entry
                    // per group.
                    if (group.getMediaTrackGroup().type == 3) {
                        // until(0, length) is the half-open range 0 to length-1. A group of 3
                        // tracks yields indices 0, 1 and 2, and an empty group yields none and
                        // adds an empty list.
                        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, group.length);
                        ArrayList subtitleTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
                        groupTracks = subtitleTracks;
                        Iterator progressionIterator = indices.iterator();
                        while (progressionIterator.hasNext()) {
                            int trackIndex = ((kotlin.collections.IntIterator) progressionIterator).nextInt();
                            androidx.media3.common.Format format = group.getTrackFormat(trackIndex);
                            String language = format.language;
                            String label = format.label;
                            // The label falls back from format.label to the language, then to a
                            // numbered string. The number is 1-based, so the third unlabeled track
                            // with no language gets 3.
                            if (label == null) {
                                if (language == null) {
                                    label = trackSelectionController.context.getString(2131755437, trackIndex + 1);
                                } else {
                                    label = language;
                                }
                            }
                            // Records the group and track indices together with the resolved label
                            // and the raw language. The language may still be null even when the
                            // label was filled from the numbered fallback.
                            subtitleTracks.add(new SubtitleTrack(groupIndex, trackIndex, label, language));
                        }
                    }
                    collection.add(groupTracks);
                    groupIndex = currentIndex;
                }
                // flatten keeps group order and then track order, so subtitles lists tracks in the
                // same order the player reports them.
                List subtitles = kotlin.collections.CollectionsKt.flatten(collection);
                Object subtitleState;
                do {
                    subtitleState = trackSelectionController.uiState.getValue();
                } while (!trackSelectionController.uiState.compareAndSet(subtitleState, PlayerUiState.copy((PlayerUiState) subtitleState, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, subtitles, null, null, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -1048577, -1, 1)));
                subtitles.size();

                // Any restore job left from an earlier tracks event is cancelled before deciding,
                // so at most one subtitle restore coroutine is alive. subtitleJob is cleared even
                // when no new job is launched.
                kotlinx.coroutines.Job subtitleJob = trackSelectionController.subtitleJob;
                if (subtitleJob != null) {
                    subtitleJob.cancel((CancellationException) null);
                }
                trackSelectionController.subtitleJob = null;
                // An empty subtitle list never starts a restore.
                if (!subtitles.isEmpty()) {
                    PlayerUiState currentState3 = (PlayerUiState) trackSelectionController.uiState.getValue();
                    String streamId = currentState3.selectedStreamId;
                    // A restore needs a non-empty stream id, no manual subtitle choice, and no
                    // earlier restore. subtitleRestoreStarted is set before launching and is not
                    // reset here, so a later tracks event that cancels the job above does not
                    // launch a new one.
                    if (streamId != null && streamId.length() != 0 && !trackSelectionController.subtitleManuallySelected && !trackSelectionController.subtitleRestoreStarted) {
                        trackSelectionController.subtitleRestoreStarted = true;
                        // SubtitleSelectionRestorer gets the controller, the stream id and the
                        // list just built. It is launched in the controller's scope with an empty
                        // extra context, so it uses the scope's own dispatcher, and it starts
                        // immediately (DEFAULT).
                        trackSelectionController.subtitleJob = kotlinx.coroutines.BuildersKt.launch(trackSelectionController.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubtitleSelectionRestorer(trackSelectionController, streamId, subtitles, null));
                    }
                }

                // Second pass, for audio. It uses the same per-group indexing as the subtitle
                // pass, so AudioTrack.groupIndex is also the position in tracks.getGroups().
                ArrayList collection2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trackGroups, 10));
                int groupIndexB = 0;
                for (Object itemObject2 : trackGroups) {
                    int currentIndex2 = groupIndexB + 1;
                    if (groupIndexB < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    androidx.media3.common.Tracks.Group group2 = (androidx.media3.common.Tracks.Group) itemObject2;
                    Object groupTracks2;
                    // Type 1 is audio. Every other group adds an empty list, so the audio pass
                    // still adds one entry per group.
                    if (group2.getMediaTrackGroup().type != 1) {
                        groupTracks2 = kotlin.collections.CollectionsKt.emptyList();
                    } else {
                        kotlin.ranges.IntRange indices2 = kotlin.ranges.RangesKt.until(0, group2.length);
                        ArrayList audioTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices2, 10));
                        groupTracks2 = audioTracks;
                        Iterator progressionIterator2 = indices2.iterator();
                        while (progressionIterator2.hasNext()) {
                            int trackIndex2 = ((kotlin.collections.IntIterator) progressionIterator2).nextInt();
                            androidx.media3.common.Format format2 = group2.getTrackFormat(trackIndex2);
                            String language2 = format2.language;
                            String label2 = format2.label;
                            if (label2 == null) {
                                if (language2 == null) {
                                    // Same fallback order as subtitles — format label, then
                                    // language, then a 1-based numbered string — but with a
                                    // different string resource.
                                    label2 = trackSelectionController.context.getString(2131755400, trackIndex2 + 1);
                                } else {
                                    label2 = language2;
                                }
                            }
                            // A null sample mime becomes "unknown". That value is not in the set
                            // below, so such a track never triggers the warning.
                            String mimeType = format2.sampleMimeType;
                            if (mimeType == null) {
                                mimeType = "unknown";
                            }
                            // Only logs; the track is still listed. The warning fires when the
                            // mime is one of the six listed types and ffmpegAudioAvailable's value
                            // is false.
                            if (kotlin.collections.ArraysKt.toSet(new String[]{"audio/ac3", "audio/eac3", "audio/truehd", "audio/dts", "audio/dts-hd", "audio/dts-x"}).contains(mimeType)
                                    && !(Boolean) trackSelectionController.ffmpegAudioAvailable.getValue()) {
                                Log.w("TrackManager", "\u26a0\ufe0f Audio track mime=" + mimeType
                                        + " requires FFmpeg audio extension which is NOT available \u2014 audio will be silent");
                            }
                            // AudioTrack gets the overall group position, the index within the
                            // group, the resolved label and the raw language.
                            audioTracks.add(new AudioTrack(groupIndexB, trackIndex2, label2, language2));
                        }
                    }
                    collection2.add(groupTracks2);
                    groupIndexB = currentIndex2;
                }
                // Flattened in group order, just like subtitles.
                List audioOptions = kotlin.collections.CollectionsKt.flatten(collection2);
                Object audioStateValue;
                do {
                    audioStateValue = trackSelectionController.uiState.getValue();
                } while (!trackSelectionController.uiState.compareAndSet(audioStateValue, PlayerUiState.copy((PlayerUiState) audioStateValue, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, audioOptions, null, null, null, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -4194305, -1, 1)));
                audioOptions.size();

                // Same cancel-then-decide order as the subtitle job, so at most one audio restore
                // coroutine is alive.
                kotlinx.coroutines.Job writeJob = trackSelectionController.audioJob;
                if (writeJob != null) {
                    writeJob.cancel((CancellationException) null);
                }
                trackSelectionController.audioJob = null;
                // A single audio option never starts a restore, while subtitles start one for any
                // non-empty list. For example, one audio track plus one subtitle track starts only
                // the subtitle restore.
                if (audioOptions.size() > 1) {
                    PlayerUiState audioState = (PlayerUiState) trackSelectionController.uiState.getValue();
                    String streamId2 = audioState.selectedStreamId;
                    // Same conditions as the subtitle restore, using the audio flags.
                    // audioRestoreStarted is set before launching and stays set.
                    if (streamId2 != null && streamId2.length() != 0 && !trackSelectionController.audioManuallySelected && !trackSelectionController.audioRestoreStarted) {
                        trackSelectionController.audioRestoreStarted = true;
                        trackSelectionController.audioJob = kotlinx.coroutines.BuildersKt.launch(trackSelectionController.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioSelectionRestorer(trackSelectionController, streamId2, audioOptions, null));
                    }
                }

                // Third pass, for video. Besides the list of qualities, it picks highestResolution
                // from the selected tracks.
                ArrayList collection3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trackGroups, 10));
                // Starts empty and stays empty when no selected track has a non-empty resolution
                // label. That empty string is then what gets written to state.
                String highestResolution = "";
                int groupIndexC = 0;
                for (Object itemObject3 : trackGroups) {
                    int currentIndex3 = groupIndexC + 1;
                    if (groupIndexC < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    androidx.media3.common.Tracks.Group group3 = (androidx.media3.common.Tracks.Group) itemObject3;
                    Object groupTracks3;
                    // Type 2 is video. Every other group adds an empty list.
                    if (group3.getMediaTrackGroup().type != 2) {
                        groupTracks3 = kotlin.collections.CollectionsKt.emptyList();
                    } else {
                        kotlin.ranges.IntRange indices3 = kotlin.ranges.RangesKt.until(0, group3.length);
                        ArrayList videoTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices3, 10));
                        groupTracks3 = videoTracks;
                        Iterator progressionIterator3 = indices3.iterator();
                        while (progressionIterator3.hasNext()) {
                            int trackIndex3 = ((kotlin.collections.IntIterator) progressionIterator3).nextInt();
                            androidx.media3.common.Format format3 = group3.getTrackFormat(trackIndex3);
                            int height = format3.height;
                            // label3 falls back to a generic string resource when resolutionLabel
                            // returns empty for this height.
                            String label3 = TrackSelectionController.resolutionLabel(height);
                            if (label3.length() == 0) {
                                label3 = trackSelectionController.context.getString(2131755402);
                            }
                            // Only tracks with group3.isSelected() true and e set at their index qualify.
                            // The length check keeps the first qualifying label.
                            if (group3.isSelected() && group3.isTrackSelected(trackIndex3) && highestResolution.length() == 0) {
                                // Uses the raw resolutionLabel rather than label3, so the generic
                                // fallback string can never become highestResolution.
                                String currentLabel = TrackSelectionController.resolutionLabel(height);
                                if (currentLabel.length() > 0) {
                                    highestResolution = currentLabel;
                                }
                            }
                            // Stores the format's width and height as they are, with the display
                            // label that may be the fallback string.
                            videoTracks.add(new VideoQualityTrack(groupIndexC, trackIndex3, format3.width, format3.height, label3));
                        }
                    }
                    collection3.add(groupTracks3);
                    groupIndexC = currentIndex3;
                }
                // Flattened in group order. The override lookup below searches this same list by
                // group and track index.
                List videoQualities = kotlin.collections.CollectionsKt.flatten(collection3);
                Object videoStateValue;
                do {
                    videoStateValue = trackSelectionController.uiState.getValue();
                } while (!trackSelectionController.uiState.compareAndSet(videoStateValue, PlayerUiState.copy((PlayerUiState) videoStateValue, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, (ArrayList) videoQualities, highestResolution, 0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -50331649, -1, 1)));
                videoQualities.size();

                // Reflect a manual video track override in the quality selection.
                ExoPlayer exoPlayer = (ExoPlayer) viewModel.get_playerHolder().getValue();
                // Runs only when the player holder has a player. Without one, the selection index
                // and flag in state keep their previous values.
                if (exoPlayer != null) {
                    androidx.media3.common.TrackSelectionParameters parameters = ((androidx.media3.exoplayer.ExoPlayer) exoPlayer).getTrackSelectionParameters();
                    if (parameters != null) {
                        // parameters.overrides maps a TrackGroup to the override the player
                        // applies to it. Only the presence of a key matters here.
                        com.google.common.collect.ImmutableMap overrides = parameters.overrides;
                        if (overrides != null) {
                            // Builds (groupIndex, trackIndex) pairs from each selected video
                            // group's first selected track. groupIndexD is the position in
                            // tracks.getGroups(), which matches the groupIndex stored in
                            // VideoQualityTrack by the third pass.
                            kotlin.ranges.IntRange indices4 = kotlin.ranges.RangesKt.until(0, tracks.getGroups().size());
                            ArrayList selectedPairs = new ArrayList<>();
                            Iterator progressionIterator4 = indices4.iterator();
                            List groupList;
                            while (true) {
                                boolean hasNext = progressionIterator4.hasNext();
                                // The group list is fetched again on every iteration; the last
                                // fetch is kept in groupList after the loop ends.
                                groupList = tracks.getGroups();
                                if (!hasNext) {
                                    break;
                                }
                                int groupIndexD = ((kotlin.collections.IntIterator) progressionIterator4).nextInt();
                                androidx.media3.common.Tracks.Group group4 = (androidx.media3.common.Tracks.Group) groupList.get(groupIndexD);
                                kotlin.Pair pair;
                                if (group4.getMediaTrackGroup().type == 2 && group4.isSelected()) {
                                    Iterator trackIterator = kotlin.ranges.RangesKt.until(0, group4.length).iterator();
                                    Object selectedTrack;
                                    // Finds the lowest track index marked as selected. It is null
                                    // when the group is selected but no track is marked, and then
                                    // that group adds no pair.
                                    do {
                                        if (!trackIterator.hasNext()) {
                                            selectedTrack = null;
                                            break;
                                        }
                                        selectedTrack = ((kotlin.collections.IntIterator) trackIterator).next();
                                    } while (!group4.isTrackSelected(((Number) selectedTrack).intValue()));
                                    Number number = (Integer) selectedTrack;
                                    if (number != null) {
                                        int trackIndex4 = number.intValue();
                                        Integer integer = groupIndexD;
                                        Integer integer1 = trackIndex4;
                                        pair = new kotlin.Pair(integer, integer1);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    selectedPairs.add(pair);
                                }
                            }
                            // Only the first pair is used, which is the earliest selected video
                            // group in group order.
                            kotlin.Pair pair = (kotlin.Pair) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) selectedPairs);
                            androidx.media3.common.Tracks.Group group5 = pair != null ? (androidx.media3.common.Tracks.Group) groupList.get(((Number) pair.getFirst()).intValue()) : null;
                            // True only when an override is keyed by this group's media track
                            // group. It is false when no video group is selected.
                            boolean containsKey = group5 != null && overrides.containsKey(group5.getMediaTrackGroup());
                            kotlinx.coroutines.flow.MutableStateFlow i2b = viewModel.uiState;
                            int selectedIndex;
                            if (pair != null) {
                                int selectedGroupIndex = ((Number) pair.getFirst()).intValue();
                                int selectedTrackIndex = ((Number) pair.getSecond()).intValue();
                                // Position of the matching (groupIndex, trackIndex) in the
                                // availableVideoTracks of viewModel.uiState, or -1 when there is no
                                // match.
                                Iterator iterator3 = ((PlayerUiState) i2b.getValue()).availableVideoTracks.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator3.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    VideoQualityTrack candidate = (VideoQualityTrack) iterator3.next();
                                    // Example: with availableVideoTracks (1,0), (1,1), (1,2) and
                                    // pair (1,1), the loop stops at index 1. A pair missing from
                                    // the list runs off the end and gives -1.
                                    if (candidate.groupIndex == selectedGroupIndex && candidate.trackIndex == selectedTrackIndex) {
                                        break;
                                    }
                                    index++;
                                }
                                Integer integer2 = index;
                                if (index < 0) {
                                    integer2 = null;
                                }
                                selectedIndex = integer2 != null ? integer2.intValue() : -1;
                            } else {
                                selectedIndex = -1;
                            }
                            // With an override, the matched index is written and the boolean
                            // argument is false. Without one, -1 and true are written, so
                            // selectedIndex reaches state only when an override exists for the
                            // selected group.
                            while (true) {
                                Object currentState4 = i2b.getValue();
                                if (i2b.compareAndSet(currentState4, PlayerUiState.copy((PlayerUiState) currentState4, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, containsKey ? selectedIndex : -1, !containsKey, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -201326593, -1, 1))) {
                                    break;
                                }
                            }
                        }
                    }
                }

                // Track the format of the first selected video track.
                com.google.common.collect.ImmutableList groups4 = tracks.getGroups();
                // Copies the groups into a plain list, then searches it for the first group that
                // is both video and selected.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, groups4.size());
                ArrayList allGroups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator7 = range.iterator();
                while (iterator7.hasNext()) {
                    allGroups.add((androidx.media3.common.Tracks.Group) groups4.get(((kotlin.collections.IntIterator) iterator7).nextInt()));
                }
                Iterator iterator8 = allGroups.iterator();
                Object foundGroup;
                androidx.media3.common.Tracks.Group candidateGroup;
                do {
                    if (!iterator8.hasNext()) {
                        foundGroup = null;
                        break;
                    }
                    foundGroup = iterator8.next();
                    candidateGroup = (androidx.media3.common.Tracks.Group) foundGroup;
                } while (candidateGroup.getMediaTrackGroup().type != 2 || !candidateGroup.isSelected());
                androidx.media3.common.Tracks.Group videoGroup = (androidx.media3.common.Tracks.Group) foundGroup;
                androidx.media3.common.Format selectedVideoFormat;
                if (videoGroup != null) {
                    // Picks the lowest selected track index in that group, or none when no track
                    // is marked selected.
                    Iterator iterator9 = kotlin.ranges.RangesKt.until(0, videoGroup.length).iterator();
                    Object foundTrack;
                    do {
                        if (!iterator9.hasNext()) {
                            foundTrack = null;
                            break;
                        }
                        foundTrack = ((kotlin.collections.IntIterator) iterator9).next();
                    } while (!videoGroup.isTrackSelected(((Number) foundTrack).intValue()));
                    Integer integer3 = (Integer) foundTrack;
                    if (integer3 != null) {
                        selectedVideoFormat = videoGroup.getTrackFormat(integer3);
                    } else {
                        selectedVideoFormat = null;
                    }
                } else {
                    selectedVideoFormat = null;
                }
                // When no video track is selected, currentVideoFormat keeps its previous value
                // rather than being cleared. onPlayerError reads this field for its logs and for
                // the software-fallback decision.
                if (selectedVideoFormat != null) {
                    trackSelectionController.currentVideoFormat = selectedVideoFormat;
                    // Sameness is judged on the string key from describeFormat, not on Format
                    // object identity.
                    String formatKey = CodecCapabilityCache.describeFormat(selectedVideoFormat);
                    // RegisterCallbackAction is launched only when O7.k_2.a rejects the two keys.
                    // Storing the key first means the next event compares against this format.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(formatKey, trackSelectionController.lastVideoFormatKey)) {
                        trackSelectionController.lastVideoFormatKey = formatKey;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // RegisterCallbackAction runs on Dispatchers.Default inside the
                        // controller's scope. It runs off the calling thread and is cancelled
                        // together with that scope.
                        kotlinx.coroutines.BuildersKt.launch(trackSelectionController.scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterCallbackAction(trackSelectionController, selectedVideoFormat, null));
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(androidx.media3.common.Player.Commands commands) {}

    @Override
    public final void onIsLoadingChanged(boolean value) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata metadata) {}

    @Override
    public final void onPlayerErrorChanged(androidx.media3.common.PlaybackException error) {}

    // Position discontinuity: reason 1 is a seek.
    @Override
    public final void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                PlayerViewModel viewModel = (PlayerViewModel) target;
                // Every discontinuity reason resets the stall tracker: both times go to the
                // Long.MIN_VALUE sentinel and dirty to false, so the next measurement starts from
                // scratch.
                TrackingState tracker = viewModel.stallDetector;
                tracker.startTime = Long.MIN_VALUE;
                tracker.currentTime = Long.MIN_VALUE;
                tracker.dirty = false;

                // When a seek finishes, isSeeking is cleared and tracking restarts.
                // onRenderedFirstFrame sets isSeeking and cancels tracking, so these two callbacks
                // toggle the same pair of settings.
                if (reason == 1) {
                    viewModel.isSeeking.set(false);
                    viewModel.startPositionTracking();
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {}

    // Is-playing changed.
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (kind) {
            // The View stays awake exactly while the player reports playing. In Media3, pausing,
            // buffering, suppression or ending all report false and release the screen.
            case 0:
                ((View) target).setKeepScreenOn(isPlaying);
                return;
            // The callback kind ignores playing changes; its triggers are the ended state and
            // onEvents.
            case 1:
                break;
            case 2:
                if (isPlaying) {
                    // The state update is skipped while errorMessage holds the audio-unavailable
                    // notice, so that notice survives playback starting.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).errorMessage,
                            "Audio unavailable for this stream \u2014 playing without sound")) {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((PlayerViewModel) target).uiState;
                        Object currentState;
                        while (!uiState.compareAndSet(currentState = uiState.getValue(),
                                PlayerUiState.copy((PlayerUiState) currentState, null, null, null, null, null, null, null, null, null, false, false,
                                0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null,
                                0, false, null, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null,
                                false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null,
                                null, false, -98305, -1, 1))) {}
                    }

                    // Playing counts as success for liveTvController: its retry count goes to 0,
                    // its fallback index to -1, and any pending retry job is cancelled.
                    PlaybackRecoveryManager recovery = ((PlayerViewModel) target).liveTvController;
                    ((AtomicInteger) recovery.getRetryCount()).set(0);
                    ((AtomicInteger) recovery.getFallbackIndex()).set(-1);
                    kotlinx.coroutines.Job retryJob = (kotlinx.coroutines.Job) recovery.getRetryJob();
                    if (retryJob != null) {
                        retryJob.cancel((CancellationException) null);
                    }
                    // Read-and-zero in one step, so the recovery is logged once even if playing
                    // toggles again quickly. The stream id comes from the manager's own uiState.
                    int failures = ((AtomicInteger) recovery.getRecoveryAttempts()).getAndSet(0);
                    if (failures > 0) {
                        CatalogHelpers.logStreamRecovered(((PlayerUiState) ((kotlinx.coroutines.flow.MutableStateFlow) recovery.getUiState()).getValue()).selectedStreamId, failures);
                    }

                    // Remembers per host which HTTP config worked. This runs on every switch into
                    // playing, but a URL without a host, or a host already cached, ends the method
                    // through break. That keeps the first working config for each host.
                    String streamUrl = ((PlayerViewModel) target).getCurrentStreamUrl();
                    if (streamUrl != null) {
                        PlayerViewModel viewModel = (PlayerViewModel) target;
                        PlayerHttpConfig config = viewModel.httpConfig;
                        viewModel.getNetworkFactory();
                        String host = ExoPlayerBuilder.extractHost(streamUrl);
                        if (host == null) {
                            // break leaves the switch and therefore ends the method; nothing is
                            // cached.
                            break;
                        }
                        ConcurrentHashMap cache = viewModel.successfulHttpConfigs;
                        if (cache.containsKey(host)) {
                            break;
                        }
                        // Keep at most 50 hosts: drop the oldest entries first.
                        if (cache.size() >= 50) {
                            // At 50 or more entries, the count handed to take is size - 49. At 50
                            // entries that is 1 key removed, so the map holds 50 again after the
                            // new host is put.
                            Set keys = cache.keySet();
                            // take copies the chosen keys into a new list first, so removing them
                            // from the map doesn't interfere with the iteration. With 53 entries,
                            // 4 keys go, leaving 49, and the put brings the count to 50.
                            Iterator iterator2 = kotlin.collections.CollectionsKt.take((Iterable) keys, cache.size() - 49).iterator();
                            while (iterator2.hasNext()) {
                                cache.remove((String) iterator2.next());
                            }
                        }
                        // Stores the view model's httpConfig as it is when playing starts.
                        cache.put(host, config);
                    }
                }
                break;
            default:
                return;
        }
    }

    // Video size changed.
    @Override
    public final void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2:
                // Zero or negative dimensions are ignored, so the last positive size stays in
                // state.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    PlayerViewModel viewModel = (PlayerViewModel) target;
                    kotlinx.coroutines.flow.MutableStateFlow uiState;
                    Object currentState;
                    do {
                        // Retry loop that writes videoSize.width and videoSize.height into state
                        // until compareAndSet succeeds.
                        uiState = viewModel.uiState;
                    } while (!uiState.compareAndSet(currentState = uiState.getValue(),
                            PlayerUiState.copy((PlayerUiState) currentState, null, null, null, null, null, null, null, null, null, false, false, 0,
                            0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0,
                            false, null, null, 0, 0, 0, 0, false, null, null, false, false, videoSize.width, videoSize.height, 0.0F, null,
                            false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null,
                            false, -1, -385, 1)));
                }
                break;
            default:
                return;
        }
    }

    @Override
    public final void onRepeatModeChanged(int value) {}

    @Override
    public final void onAudioSessionIdChanged(int value) {}

    // Player error: logs diagnostics, then reconnects, falls back to software decoding or reports the failure.
    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException error) {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                // The first-frame watchdog is cancelled and cleared first, whichever path the
                // error takes afterwards.
                kotlinx.coroutines.Job watchdog = ((PlayerViewModel) target).firstFrameJob;
                if (watchdog != null) {
                    watchdog.cancel((CancellationException) null);
                }
                ((PlayerViewModel) target).firstFrameJob = null;
                String url = ((PlayerViewModel) target).getCurrentStreamUrl();
                String streamId = ((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).selectedStreamId;
                Integer httpStatus;
                // The HTTP status is parsed only for code 2004, which the label switch below calls
                // bad_http_status. Other codes log no status.
                if (error.errorCode == 2004) {
                    httpStatus = PlayerViewModel.httpResponseCode(error);
                } else {
                    httpStatus = null;
                }
                String credentialId = (String) ((PlayerViewModel) target).currentCredentialId;
                int code = error.errorCode;
                PlayerViewModel viewModel = (PlayerViewModel) target;
                ExoPlayer player = (ExoPlayer) viewModel.get_playerHolder().getValue();
                if (player != null) {
                    androidx.media3.exoplayer.ExoPlayer impl = (androidx.media3.exoplayer.ExoPlayer) player;
                    // A released player is treated as absent, and all reads below fall back to
                    // defaults: position and buffer 0, '-' labels, and no tracker.
                    if (impl.isReleased()) {
                        player = null;
                    }
                }
                PlaybackStatsCollector readStats;
                if (player != null) {
                    readStats = AppHelpers.getTrackerFor(player);
                } else {
                    readStats = null;
                }
                androidx.media3.common.Format videoFormat = viewModel.trackSelectionController.currentVideoFormat;
                Integer playbackState;
                if (player != null) {
                    playbackState = ((androidx.media3.exoplayer.ExoPlayer) player).getPlaybackState();
                } else {
                    playbackState = null;
                }
                String mode;
                // mode is "buffering" only for player state 2. Any other state, or no player at
                // all, reads "playing".
                if (playbackState == null || playbackState.intValue() != 2) {
                    mode = "playing";
                } else {
                    mode = "buffering";
                }
                String stuck = CatalogHelpers.describeError(error.getCause());
                long position = player != null ? ((androidx.media3.exoplayer.ExoPlayer) player).getCurrentPosition() : 0L;
                long buffered = player != null ? ((androidx.media3.exoplayer.ExoPlayer) player).getBufferedPosition() : 0L;
                // Starts at a large negative value, so with no player, or when the player returns
                // a negative value, the duration and total-buffered labels print "-".
                long duration = -9223372036854775807L;
                long totalBuffered = player != null ? ((androidx.media3.exoplayer.ExoPlayer) player).getTotalBufferedDuration() : -9223372036854775807L;
                if (player != null) {
                    duration = ((androidx.media3.exoplayer.ExoPlayer) player).getDuration();
                }
                Long lastReadAge = readStats != null ? readStats.getTimeSinceLastActivity() : null;
                Long totalBytes;
                if (readStats != null) {
                    long bytes;
                    // bytesTransferred is read inside a block synchronized on the tracker's lock
                    // object.
                    synchronized (readStats.lock) {
                        bytes = readStats.bytesTransferred;
                    }
                    totalBytes = bytes;
                } else {
                    totalBytes = null;
                }
                Long bytesDelta = readStats != null ? Long.valueOf(readStats.getBytesInWindow()) : null;
                String mime = videoFormat != null ? videoFormat.sampleMimeType : null;
                int width = videoFormat != null ? videoFormat.width : 0;
                int height = videoFormat != null ? videoFormat.height : 0;
                // The route reflects the static forceSoftwareDecode flag at the moment of the
                // error.
                String route = app.ffmpeg.render.FfmpegVideoRenderer.forceSoftwareDecode ? "software_ffmpeg" : "platform";
                String cause;
                // Groups codes into a coarse cause. 1003 gives stall, 2004 gives http, 2001 gives
                // network, 4002 and 7001 give decode, and a code such as 5001 gives unknown.
                switch (code) {
                    case 1003:
                        cause = "stall";
                        break;
                    case 2004:
                        cause = "http";
                        break;
                    case 2000:
                    case 2001:
                    case 2002:
                        cause = "network";
                        break;
                    case 4001:
                    case 4002:
                    case 4003:
                    case 7001:
                        cause = "decode";
                        break;
                    default:
                        cause = "unknown";
                        break;
                }
                String httpSuffix;
                // The suffix appears only when the cause is http and a status was parsed; a 2004
                // error without a parsable status logs no http= part.
                if (cause.equals("http") && httpStatus != null) {
                    httpSuffix = " http=" + httpStatus;
                } else {
                    httpSuffix = "";
                }
                // The stream id passes through sanitizeStreamId before logging, and a null
                // credentialId prints as "-".
                String safeStreamId = CatalogHelpers.sanitizeStreamId(streamId);
                String credentialLabel = credentialId == null ? "-" : credentialId;
                String reason = CatalogHelpers.errorCodeName(code);
                Log.e("PlayerError",
                        android.support.v4.media.session.a_2.q("stream_error streamId=", safeStreamId, " credentialId=",
                        credentialLabel, " cause=").append(cause).append(" code=").append(code).append(" reason=").append(reason)
                        .append(httpSuffix).toString());
                // Clamped at zero when the buffered position trails the play position. Buffered
                // 12,000 with position 15,000 logs 0, not -3,000.
                long ahead = buffered - position;
                if (ahead < 0L) {
                    ahead = 0L;
                }
                String detailStreamId = CatalogHelpers.sanitizeStreamId(streamId);
                String safeMode = CatalogHelpers.sanitize(mode);
                String totalBufferedLabel = totalBuffered < 0L ? "-" : String.valueOf(totalBuffered);
                String durationLabel = duration < 0L ? "-" : String.valueOf(duration);
                String lastReadLabel = lastReadAge == null ? "-" : lastReadAge.toString();
                String totalBytesLabel = totalBytes == null ? "-" : totalBytes.toString();
                String bytesDeltaLabel = bytesDelta == null ? "-" : bytesDelta.toString();
                String safeMime = CatalogHelpers.sanitize(mime);
                String safeRoute = CatalogHelpers.sanitize(route);
                // The second, detailed log line carries the stuck description, mode, buffer
                // figures, duration, read age, byte counters, format size and decode route.
                StringBuilder builder = new StringBuilder("stream_error_detail streamId=");
                builder.append(detailStreamId);
                builder.append(" code=");
                builder.append(code);
                builder.append(" ");
                h2.f_2.G(builder, stuck, " mode=", safeMode, " pos=");
                builder.append(position);
                builder.append(" buffered=");
                builder.append(buffered);
                builder.append(" ahead=");
                builder.append(ahead);
                builder.append(" total_buffered=");
                builder.append(totalBufferedLabel);
                h2.f_2.G(builder, " dur=", durationLabel, " last_read_age=", lastReadLabel);
                h2.f_2.G(builder, " bytes_total=", totalBytesLabel, " bytes_delta=", bytesDeltaLabel);
                Log.e("PlayerError",
                        builder.append(" mime=").append(safeMime).append(" ").append(width).append("x").append(height)
                        .append(" route=").append(safeRoute).toString());

                // While a stall recovery job is active, a new error only logs a warning and stops
                // here. One failure therefore can't start a second recovery or fail the stream in
                // the middle of a recovery.
                kotlinx.coroutines.Job recoveryJob = ((PlayerViewModel) target).stallRecoveryJob;
                if (recoveryJob != null && recoveryJob.isActive()) {
                    Log.w("PlayerViewModel",
                            "Player error while recovery is in flight \u2014 ignoring duplicate (code=" + error.errorCode
                            + " " + CatalogHelpers.describeError(error.getCause()) + ")");
                    break;
                }
                // A stream that is already inactive with an error showing is left alone, so a
                // later error does not replace the first message.
                if (!((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).isStreamActive
                        && ((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).errorMessage != null) {
                    break;
                }

                // Retryable errors: behind live window, stuck player, network and some HTTP statuses.
                retry: {
                    // Retry rules: no URL means no retry at all. 1002 is always retryable, 1003
                    // only when the cause chain holds a StuckPlayerException, 2000 to 2002 always, and 2004
                    // only with a status in RECOVERABLE_ERROR_CODES. Any other code leaves the
                    // block.
                    if (url != null) {
                        int retryCode = error.errorCode;
                        if (retryCode != 1002) {
                            if (retryCode == 1003) {
                                Throwable stuckCause = error.getCause();
                                int depth = 0;
                                while (true) {
                                    // The cause walk stops after ten levels, so a cyclic or very
                                    // deep chain cannot loop forever. depth 0 is error.getCause(),
                                    // so a StuckPlayerException at the eleventh level or deeper
                                    // counts as absent.
                                    if (stuckCause == null || depth >= 10) {
                                        stuckCause = null;
                                        break;
                                    }
                                    if (stuckCause instanceof androidx.media3.common.util.StuckPlayerException) {
                                        break;
                                    }
                                    stuckCause = stuckCause.getCause();
                                    depth++;
                                }
                                if (stuckCause == null) {
                                    break retry;
                                }
                            } else if (retryCode != 2004) {
                                switch (retryCode) {
                                    case 2000:
                                    case 2001:
                                    case 2002:
                                        break;
                                    default:
                                        break retry;
                                }
                            } else {
                                Integer status = PlayerViewModel.httpResponseCode(error);
                                if (status == null || !PlayerViewModel.RECOVERABLE_ERROR_CODES.contains(status)) {
                                    break retry;
                                }
                            }
                        }
                        // This second walk picks the recovery. For a stuck player,
                        // attemptStallRecovery gets LIVE or VOD from isLiveStream, and the method
                        // returns when the attempt succeeds or the stream is already inactive. A
                        // failed attempt on an active stream goes on to the decoder check and the
                        // message path.
                        if (error.errorCode == 1003) {
                            Throwable stuckCause = error.getCause();
                            int depth = 0;
                            while (true) {
                                if (stuckCause == null || depth >= 10) {
                                    stuckCause = null;
                                    break;
                                }
                                if (stuckCause instanceof androidx.media3.common.util.StuckPlayerException) {
                                    break;
                                }
                                stuckCause = stuckCause.getCause();
                                depth++;
                            }
                            if (stuckCause != null) {
                                StallKind streamKind = ((PlayerViewModel) target).isLiveStream.get() ? StallKind.LIVE : StallKind.VOD;
                                if (((PlayerViewModel) target).attemptStallRecovery(streamKind)
                                        || !((PlayerUiState) ((PlayerViewModel) target).uiState.getValue()).isStreamActive) {
                                    return;
                                }
                                break retry;
                            }
                        }
                        // Other retryable errors on a live stream try scheduleReconnect with a
                        // reason such as player_error_2002, and a scheduled reconnect ends
                        // handling. VOD errors, and live errors whose reconnect was refused, fall
                        // through to the decoder check.
                        if (((PlayerViewModel) target).isLiveStream.get()
                                && ((PlayerViewModel) target).scheduleReconnect(url, "player_error_" + error.errorCode)) {
                            break;
                        }
                    }
                }

                PlayerViewModel fallbackViewModel = (PlayerViewModel) target;
                boolean videoDecoderError;
                decoderCheck: {
                    // 4004 and 4005 always count as video decoder errors. 4001 and 4003 count only
                    // when some cause is a DecoderInitializationException or a MediaCodecDecoderException whose mime
                    // passes the "video/" test. 4002, 7001 and every other code never do.
                    causeScan: switch (error.errorCode) {
                        case 4001:
                        case 4003: {
                            // The sequence starts at error.getCause(), and take stops the scan
                            // after at most 10 throwables.
                            kotlin.sequences.Sequence causes = kotlin.sequences.SequencesKt.generateSequence(error.getCause(), new app.serializers.B_2(18));
                            Iterator causeIterator = kotlin.sequences.SequencesKt.take(causes, 10)
                                    .iterator();
                            boolean isVideo;
                            do {
                                if (!causeIterator.hasNext()) {
                                    break causeScan;
                                }
                                Throwable throwable = (Throwable) causeIterator.next();
                                if (throwable instanceof MediaCodecRenderer.DecoderInitializationException) {
                                    String decoderMime = ((MediaCodecRenderer.DecoderInitializationException) throwable).mimeType;
                                    // A null decoder mime becomes "", which fails the video/
                                    // prefix test.
                                    if (decoderMime == null) {
                                        decoderMime = "";
                                    }
                                    isVideo = kotlin.text.StringsKt.startsWith(decoderMime, "video/", false);
                                } else {
                                    if (throwable instanceof androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException) {
                                        MediaCodecInfo codecInfo = ((androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException) throwable).codecInfo;
                                        if (codecInfo != null) {
                                            String codecMime = codecInfo.mimeType;
                                            if (codecMime != null && kotlin.text.StringsKt.startsWith(codecMime, "video/", false)) {
                                                isVideo = true;
                                                // continue in a do-while jumps to the loop
                                                // condition, which sees isVideo true and leaves the
                                                // loop.
                                                continue;
                                            }
                                        }
                                    }
                                    isVideo = false;
                                }
                            } while (!isVideo);
                        }
                        // Reached directly for 4004 and 4005, and by fall-through from the
                        // 4001/4003 scan once that scan leaves its loop with a video cause.
                        case 4004:
                        case 4005:
                            videoDecoderError = true;
                            break decoderCheck;
                        default:
                            break;
                    }
                    // Reached through break causeScan when the scan runs out, or through the
                    // default case: the error is not a video decoder error.
                    videoDecoderError = false;
                }

                boolean handled;
                decision: {
                    if (videoDecoderError) {
                        fallback: {
                            // With decoderFallbackDisabled set, a video decoder error takes
                            // the message path: handled becomes false.
                            if (fallbackViewModel.decoderFallbackDisabled.get()) {
                                handled = false;
                                break decision;
                            } else {
                                TrackSelectionController trackSelectionController = fallbackViewModel.trackSelectionController;
                                androidx.media3.common.Format currentFormat = trackSelectionController.currentVideoFormat;
                                boolean softwareSupported;
                                if (currentFormat != null) {
                                    androidx.media3.exoplayer.mediacodec.MediaCodecSelector selector = androidx.media3.exoplayer.mediacodec.MediaCodecSelector.DEFAULT;
                                    Context context = trackSelectionController.context;
                                    // Only the low three bits of the capability value are
                                    // compared, and a value of 4 or 3 counts as supported. With no
                                    // known current format, support is taken as absent.
                                    int support = CodecCapabilityCache.queryCapability(context, selector, currentFormat) & 7;
                                    softwareSupported = support == 4 || support == 3;
                                } else {
                                    softwareSupported = false;
                                }
                                // Once softwareFallbackTried is set, TERMINAL_DIALOG is chosen
                                // whatever the support. Before that, supported formats get
                                // RETRY_SOFTWARE and the rest IGNORE. The branches below go by
                                // ordinal: 0 sets handled false, 1 re-prepares in software, and 2
                                // calls handleDecoderFailure.
                                int ordinal = (fallbackViewModel.softwareFallbackTried.get() ? DecoderFailureAction.TERMINAL_DIALOG
                                        : softwareSupported ? DecoderFailureAction.RETRY_SOFTWARE : DecoderFailureAction.IGNORE).ordinal();
                                if (ordinal == 0) {
                                    handled = false;
                                    break decision;
                                }
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    // handled ends true either way. A true result exits with the
                                    // software_attempt_failed log; a false result falls out of the
                                    // fallback block to the handled = true assignment.
                                    if (fallbackViewModel.handleDecoderFailure(streamId)) {
                                        CatalogHelpers.logSoftwareFallbackFailure(streamId, "software_attempt_failed");
                                        handled = true;
                                        break decision;
                                    }
                                } else {
                                    ExoPlayer fallbackPlayer = (ExoPlayer) fallbackViewModel.get_playerHolder().getValue();
                                    // A released player counts as missing, which sends the attempt
                                    // to the renderer_switch_unavailable path.
                                    if (fallbackPlayer != null) {
                                        androidx.media3.exoplayer.ExoPlayer impl = (androidx.media3.exoplayer.ExoPlayer) fallbackPlayer;
                                        if (impl.isReleased()) {
                                            fallbackPlayer = null;
                                        }
                                    }
                                    androidx.media3.common.MediaItem mediaItem;
                                    if (fallbackPlayer != null) {
                                        mediaItem = ((androidx.media3.common.Player) fallbackPlayer).getCurrentMediaItem();
                                    } else {
                                        mediaItem = null;
                                    }
                                    if (fallbackPlayer != null && mediaItem != null) {
                                        String formatMime = currentFormat != null ? currentFormat.sampleMimeType : null;
                                        fallbackViewModel.getNetworkFactory();
                                        // The format's mime, or null when no format is known,
                                        // decides whether a software attempt is made at all.
                                        if (ExoPlayerBuilder.canDecodeInSoftware(formatMime)) {
                                            int fallbackCode = error.errorCode;
                                            String fallbackMime = currentFormat != null ? currentFormat.sampleMimeType : null;
                                            int fallbackWidth = currentFormat != null ? currentFormat.width : 0;
                                            int fallbackHeight = currentFormat != null ? currentFormat.height : 0;
                                            String fallbackStreamId = CatalogHelpers.sanitizeStreamId(streamId);
                                            String fallbackReason = CatalogHelpers.errorCodeName(fallbackCode);
                                            String safeFallbackMime = CatalogHelpers.sanitize(fallbackMime);
                                            StringBuilder fallbackLog = new StringBuilder("stream_software_fallback P676 software_fallback_attempt streamId=");
                                            fallbackLog.append(fallbackStreamId);
                                            fallbackLog.append(" code=");
                                            fallbackLog.append(fallbackCode);
                                            fallbackLog.append(" reason=");
                                            h2.f_2.G(fallbackLog, fallbackReason, " mime=", safeFallbackMime, " ");
                                            Log.w("PlayerError",
                                                    fallbackLog.append(fallbackWidth).append("x").append(fallbackHeight).toString());
                                            // Set before re-preparing, so any later decoder error
                                            // sees the flag and the action choice above yields
                                            // TERMINAL_DIALOG instead of another software attempt.
                                            fallbackViewModel.softwareFallbackTried.set(true);
                                            androidx.media3.exoplayer.ExoPlayer impl = (androidx.media3.exoplayer.ExoPlayer) fallbackPlayer;
                                            long resumePosition = impl.getCurrentPosition();
                                            // Negative positions are clamped to 0 so the
                                            // replacement source starts at a valid point.
                                            if (resumePosition < 0L) {
                                                resumePosition = 0L;
                                            }
                                            String sourceUrl = fallbackViewModel.getCurrentStreamUrl();
                                            androidx.media3.exoplayer.source.MediaSource freshSource;
                                            if (sourceUrl != null) {
                                                // A blank URL counts as no URL, which means the
                                                // current media item is reused.
                                                if (kotlin.text.StringsKt.isBlank(sourceUrl)) {
                                                    sourceUrl = null;
                                                }
                                                // RTSP and HLS sources are reused rather than rebuilt.
                                                if (sourceUrl != null && (!kotlin.text.StringsKt.startsWith(sourceUrl, "rtsp://", true)
                                                        && !kotlin.text.StringsKt.endsWith(kotlin.text.StringsKt.substringBefore(sourceUrl, '?', sourceUrl), ".m3u8", true))) {
                                                    try {
                                                        freshSource = fallbackViewModel.buildMediaSource(sourceUrl, fallbackViewModel.httpConfig);
                                                    } catch (Exception buildError) {
                                                        // Cancellation is rethrown so coroutine cancellation
                                                        // propagates. Other build errors log only the
                                                        // exception's simple class name and fall back to
                                                        // reusing the item.
                                                        if (buildError instanceof CancellationException) {
                                                            throw (CancellationException) buildError;
                                                        }
                                                        Log.w("PlayerViewModel",
                                                                "P676 software_fallback_source_build_failed type="
                                                                .concat(buildError.getClass().getSimpleName()));
                                                        freshSource = null;
                                                    }
                                                } else {
                                                    freshSource = null;
                                                }
                                            } else {
                                                freshSource = null;
                                            }
                                            Exception failure;
                                            reprepare: {
                                                try {
                                                    if (freshSource != null) {
                                                        Log.i("PlayerViewModel",
                                                                "P676 software_fallback_source mode=fresh reason=fresh_source");
                                                        androidx.media3.exoplayer.ExoPlayer freshImpl = (androidx.media3.exoplayer.ExoPlayer) fallbackPlayer;
                                                        List sources = Collections.singletonList(freshSource);
                                                        // Replaces the playlist with the single fresh
                                                        // source, at index 0 and resumePosition, so playback
                                                        // resumes where it failed.
                                                        freshImpl.setMediaSources(sources, 0, resumePosition);
                                                    } else {
                                                        // Without a fresh source, the current MediaItem is
                                                        // set again at resumePosition.
                                                        Log.i("PlayerViewModel",
                                                                "P676 software_fallback_source mode=reused reason=no_fresh_source");
                                                        ((androidx.media3.common.Player) fallbackPlayer).setMediaItem(mediaItem, resumePosition);
                                                    }
                                                    // Prepares after the source is set. An exception
                                                    // here skips setPlayWhenReady and every step after
                                                    // it.
                                                    impl.prepare();
                                                } catch (Exception prepareError) {
                                                    failure = prepareError;
                                                    break reprepare;
                                                }
                                                try {
                                                    // Starts playback, then runs the state update,
                                                    // onSoftwareFallbackStarted and markSoftwareFallback
                                                    // in that order. An exception from any of them goes
                                                    // to failure, and steps after it are skipped.
                                                    impl.setPlayWhenReady(true);
                                                    kotlinx.coroutines.flow.MutableStateFlow uiState = fallbackViewModel.uiState;
                                                    Object currentState;
                                                    while (!uiState.compareAndSet(currentState = uiState.getValue(),
                                                            PlayerUiState.copy((PlayerUiState) currentState, null, null, null, null, null,
                                                            null, null, null, null, false, false, 0, 0, false,
                                                            false, null, false, false, null, null, null, null,
                                                            null, null, null, null, 0, false, null, null, 0, 0,
                                                            0, 0, false, null, null, false, true, 0, 0, 0.0F,
                                                            null, false, 0, null, 0, false, 0, 0, null, null,
                                                            false, 0, false, 0, false, 0, false, null, null,
                                                            false, -98305, -65, 1))) {}
                                                    fallbackViewModel.onSoftwareFallbackStarted();
                                                    fallbackViewModel.markSoftwareFallback(streamId);
                                                    // Success leaves the fallback block and reaches the
                                                    // handled = true assignment.
                                                    break fallback;
                                                } catch (Exception playError) {
                                                    failure = playError;
                                                }
                                            }
                                            // Cancellation is rethrown. Any other failure is
                                            // logged as reprepare_failed and passed to
                                            // handleDecoderFailure.
                                            if (failure instanceof CancellationException) {
                                                throw (CancellationException) failure;
                                            }
                                            CatalogHelpers.logSoftwareFallbackFailure(streamId, "reprepare_failed");
                                            fallbackViewModel.handleDecoderFailure(streamId);
                                        } else {
                                            // Used when the format's mime can't be decoded in
                                            // software.
                                            CatalogHelpers.logSoftwareFallbackFailure(streamId, "renderer_switch_unavailable");
                                            fallbackViewModel.handleDecoderFailure(streamId);
                                        }
                                    } else {
                                        // Used when there is no usable player or no current media
                                        // item; same label as the mime case.
                                        CatalogHelpers.logSoftwareFallbackFailure(streamId, "renderer_switch_unavailable");
                                        fallbackViewModel.handleDecoderFailure(streamId);
                                    }
                                }
                            }
                        }
                        // Every route through the fallback block that did not leave decision
                        // earlier ends here, so the error counts as handled.
                        handled = true;
                    } else {
                        // Errors that are not video decoder errors always go on to the message
                        // path.
                        handled = false;
                    }
                }
                if (handled) {
                    break;
                }

                // errorMessageFor decides whether the user sees a failure at all. A null message
                // ends handling without calling failStream.
                String message = ((PlayerViewModel) target).liveTvController.errorMessageFor(error, url);
                if (message != null) {
                    androidx.lifecycle.AndroidViewModel owner = (PlayerViewModel) target;
                    int messageCode = error.errorCode;
                    // Codes 1003 and 1004 show the same string resource, whatever text
                    // errorMessageFor produced.
                    if (messageCode == 1003 || messageCode == 1004) {
                        message = owner.getApplication().getString(2131755417);
                    }
                    PlayerViewModel failingViewModel = (PlayerViewModel) target;
                    String errorCode;
                    // Maps the code to the label passed to failStream. For example, 3002 gives
                    // manifest_malformed, while 1004 and 5002 have no case and give unspecified.
                    switch (error.errorCode) {
                        case 1002:
                            errorCode = "behind_live_window";
                            break;
                        case 1003:
                            errorCode = "stuck_player";
                            break;
                        case 2000:
                            errorCode = "io_unspecified";
                            break;
                        case 2001:
                            errorCode = "network_connection_failed";
                            break;
                        case 2002:
                            errorCode = "network_connection_timeout";
                            break;
                        case 2004:
                            errorCode = "bad_http_status";
                            break;
                        case 3001:
                            errorCode = "container_malformed";
                            break;
                        case 3002:
                            errorCode = "manifest_malformed";
                            break;
                        case 4001:
                            errorCode = "decoder_init_failed";
                            break;
                        case 4002:
                            errorCode = "decoder_query_failed";
                            break;
                        case 4003:
                            errorCode = "decoding_failed";
                            break;
                        case 5001:
                            errorCode = "audio_track_init_failed";
                            break;
                        case 7001:
                            errorCode = "video_frame_processing_failed";
                            break;
                        default:
                            errorCode = "unspecified";
                            break;
                    }
                    // failStream receives the message, the label and false.
                    failingViewModel.failStream(message, errorCode, false);
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int value) {}

    @Override
    public final void onSeekForwardIncrementChanged(long value) {}

    @Override
    public final void onLoadingChanged(boolean value) {}

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long value) {}

    @Override
    public final void onCues(java.util.List<androidx.media3.common.text.Cue> cues) {}

    // Player events: ends playback within the last second of a ready player.
    @Override
    public final void onEvents(androidx.media3.common.Player mediaPlayer, androidx.media3.common.Player.Events events) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                long duration = mediaPlayer.getDuration();
                // Fires while ready with a positive duration once the position is within 1000 ms
                // of the end. With a duration of 600,000 ms, it fires at 599,000 or later. Each
                // later event batch inside that window invokes the callback again, and reaching
                // the ended state invokes it through onPlaybackStateChanged as well.
                if (mediaPlayer.getPlaybackState() == 3 && duration > 0L && mediaPlayer.getCurrentPosition() >= duration - 1000L) {
                    ((kotlin.jvm.functions.Function0) target).invoke();
                }
                break;
            }
            // The view-model kind ignores event batches and uses the single-event callbacks
            // instead.
            case 2:
                return;
            default: {
                // Any kind other than 0, 1 and 2 must carry a StuckPlayerDetector, or this cast
                // throws ClassCastException.
                androidx.media3.common.util.StuckPlayerDetector source = (androidx.media3.common.util.StuckPlayerDetector) target;
                // The four sub-detectors are updated in this fixed order on every event batch. A
                // reflective failure throws out of onEvents as IllegalStateException, or as
                // update's own RuntimeException.
                updateDetector(source, "stuckBufferingDetector");
                updateDetector(source, "stuckPlayingDetector");
                updateDetector(source, "stuckPlayingNotEndingDetector");
                updateDetector(source, "stuckSuppressedDetector");
                return;
            }
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters parameters) {}

    @Override
    public final void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters metadata) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {}

    // First frame rendered.
    @Override
    public final void onRenderedFirstFrame() {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                PlayerViewModel viewModel = (PlayerViewModel) target;
                // Marks that a frame appeared, then cancels and clears the first-frame watchdog,
                // the same way onPlayerError does.
                viewModel.firstFrameSeen.set(true);
                kotlinx.coroutines.Job firstFrameJob = viewModel.firstFrameJob;
                if (firstFrameJob != null) {
                    firstFrameJob.cancel((CancellationException) null);
                }
                viewModel.firstFrameJob = null;
                // isSeeking is set and tracking cancelled here. A seek discontinuity clears
                // isSeeking and restarts tracking, and the ready state also restarts tracking.
                viewModel.isSeeking.set(true);
                viewModel.cancelPositionTracking();
                viewModel.handleFirstFrame();
                // compareAndSet lets only one caller through, so the platform route is logged once
                // until videoRouteLogged is reset elsewhere.
                if (viewModel.videoRouteLogged.compareAndSet(false, true)) {
                    Log.i("PlayerViewModel", "P676 video_route=platform");
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onMediaMetadataChanged(androidx.media3.common.MediaMetadata metadata) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {}

    // Media item transition.
    @Override
    public final void onMediaItemTransition(androidx.media3.common.MediaItem item, int reason) {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                PlayerViewModel viewModel = (PlayerViewModel) target;
                // Performs the same stall-tracker reset as onPositionDiscontinuity. It also always
                // clears isSeeking and stops position tracking rather than restarting it.
                TrackingState tracker = viewModel.stallDetector;
                tracker.startTime = Long.MIN_VALUE;
                tracker.currentTime = Long.MIN_VALUE;
                tracker.dirty = false;

                viewModel.isSeeking.set(false);
                viewModel.cancelPositionTracking();
                break;
            }
            default:
                return;
        }
    }

    // Cues changed.
    @Override
    public final void onCues(androidx.media3.common.text.CueGroup cueGroup) {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                PlayerViewModel viewModel = (PlayerViewModel) target;
                kotlinx.coroutines.flow.MutableStateFlow uiState;
                Object currentState;
                PlayerUiState it;
                com.google.common.collect.ImmutableList cues;
                do {
                    uiState = viewModel.uiState;
                    currentState = uiState.getValue();
                    it = (PlayerUiState) currentState;
                    // cueGroup.cues is read inside the loop, and state is read again on every
                    // attempt, so a failed compareAndSet retries with fresh state and the same
                    // cues.
                    cues = cueGroup.cues;
                } while (!uiState.compareAndSet(currentState, PlayerUiState.copy(it, null, null, null, null, null, null, null, null, null, false, false, 0, 0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0, false, cues, null, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0F, null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null, false, -268435457, -1, 1)));
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTimelineChanged(androidx.media3.common.Timeline timeline, int reason) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {}

    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {}

    /** Runs update() of the sub-detector [name] of [detector], private in its library. */
    private static void updateDetector(Object detector, String name) {
        try {
            // getDeclaredField sees only fields declared on the detector's runtime class, not
            // inherited ones. A missing name throws NoSuchFieldException, which the second catch
            // wraps.
            java.lang.reflect.Field field = detector.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object subDetector = field.get(detector);
            // update must be a no-argument method declared on the sub-detector's own class. If the
            // field holds null, getClass throws NullPointerException, which neither catch handles.
            java.lang.reflect.Method update = subDetector.getClass().getDeclaredMethod("update");
            update.setAccessible(true);
            update.invoke(subDetector);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // A RuntimeException thrown by update propagates unchanged. Checked exceptions and
            // Errors thrown by update are wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures, such as a missing field or method or refused access, are
            // wrapped in IllegalStateException with the original exception as cause.
            throw new IllegalStateException(e);
        }
    }
}

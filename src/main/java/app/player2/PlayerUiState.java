/*
 * Holds one immutable snapshot of the player screen: content and category lists, the selected
 * stream, loading, error and recovery flags, track lists and selections, overlay and focus
 * indices, catch-up, sleep-timer, series and recording data. Every field is public and final. New
 * states come either from the constructor, which rejects null in its required fields, or from the
 * static copy, which takes a replacement for each field plus three bit masks that choose, field by
 * field, whether the source value is kept. getPlaybackState reduces the error, active and
 * recovering flags to one PlaybackState. equals, hashCode and toString work field by field, and
 * hashCode and toString add fixed terms for resumeEpisode and hasAnySeriesProgress, which are not
 * stored.
 */
package app.player2;

import app.epg.ChannelProgram;
import app.hashing.FloatHashes;
import app.prefs.ProviderKind;
import app.sync.BuilderFormats;
import app.util.HashUtils;
import app.xtream.models.EpisodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Final, with every field final, so no field can be reassigned after construction and a changed
 * state always means a new instance.
 */
public final class PlayerUiState {
    public final ContentType selectedType;
    /**
     * Must be non-null for a usable state: copy rejects null here, and equals calls equals on it
     * directly.
     */
    public final String playbackStreamType;
    /**
     * categories is the only collection typed with its element type. The other lists and maps are
     * raw, so reading their elements needs a cast and nothing checks what they hold.
     */
    public final List<app.xtream.models.XtreamCategory> categories;
    public final List categoryGroups;
    /**
     * Both maps are required non-null by the constructor and by copy; pass an empty map when there
     * are no entries.
     */
    public final Map categoryCredentialIds;
    public final Map categorySortModes;
    public final List streams;
    /**
     * selectedCategoryId and selectedStreamId may be null; equals matches two nulls, and hashCode
     * counts null as 0.
     */
    public final String selectedCategoryId;
    public final String selectedStreamId;
    /**
     * isStreamActive, isRecovering and isTerminalError together decide getPlaybackState; see that
     * method for which flag wins.
     */
    public final boolean isStreamActive;
    public final boolean isRecovering;
    /**
     * Stored as given; nothing here keeps recoveryAttempt within 0..recoveryMaxAttempts or ties
     * either counter to isRecovering.
     */
    public final int recoveryAttempt;
    public final int recoveryMaxAttempts;
    /**
     * Neither loading flag feeds getPlaybackState, which reports LOADING only from isStreamActive
     * being false.
     */
    public final boolean isCategoriesLoading;
    public final boolean isStreamsLoading;
    /**
     * errorMessage can be set while isTerminalError is false; only isTerminalError moves
     * getPlaybackState to ERROR.
     */
    public final String errorMessage;
    public final boolean isTerminalError;
    public final boolean showResolutionErrorDialog;
    /**
     * Both movie models may be null, and each has its own copy bit, so replacing one leaves the
     * other as it was.
     */
    public final VodDetailUiModel featuredMovie;
    public final VodDetailUiModel featuredMoviePlaceholder;
    /**
     * The three track lists are required non-null, while the selected SubtitleTrack and AudioTrack
     * may be null. Nothing here requires a selection to be a member of its list.
     */
    public final List availableSubtitles;
    public final SubtitleTrack selectedSubtitleTrack;
    public final List availableAudioTracks;
    public final AudioTrack selectedAudioTrack;
    public final List availableVideoTracks;
    /**
     * Must be non-null for a usable state: copy rejects null here, and equals calls equals on it
     * directly.
     */
    public final String currentResolutionLabel;
    public final int selectedVideoTrackIndex;
    public final boolean isVideoQualityAuto;
    /**
     * Required non-null; an empty list is the value when there are no cues.
     */
    public final List currentCues;
    /**
     * Required non-null and compared with == in equals, so two states match only when they hold
     * the same OverlayType instance.
     */
    public final OverlayType activeOverlay;
    public final int settingsColumnIndex;
    /**
     * In copy this field's keep bit is the sign bit of mask1 (Integer.MIN_VALUE), the last of
     * mask1's 32 bits.
     */
    public final int settingsItemIndex;
    public final int guideRowIndex;
    public final int guideProgramIndex;
    /**
     * isCatchupMode and catchupWindow are stored independently; catchupWindow may be null whatever
     * the flag says.
     */
    public final boolean isCatchupMode;
    public final CatchupWindow catchupWindow;
    /**
     * Boxed and nullable. equals compares it by value through Intrinsics.areEqual, so two distinct
     * Long objects holding the same number still match.
     */
    public final Long catchupPlaybackStartMs;
    public final boolean rightNavigationEnabled;
    public final boolean showShutter;
    /**
     * Plain ints with no range check; zero or negative sizes pass through unchanged.
     */
    public final int videoWidth;
    public final int videoHeight;
    public final float playbackSpeed;
    /**
     * Required non-null and compared with == in equals.
     */
    public final ProviderKind videoAspectMode;
    public final boolean autoPlayNextEpisode;
    public final int autoPlayNextCountdownSeconds;
    /**
     * Boxed and nullable like catchupPlaybackStartMs, and compared by value the same way.
     */
    public final Long sleepTimerRemainingMs;
    public final int sleepTimerMinutes;
    public final boolean sleepTimerEndedNotice;
    /**
     * Both indices are stored as given, with no bounds check against streams or any channel list.
     */
    public final int lastLiveChannelIndex;
    public final int currentLiveChannelIndex;
    /**
     * copy takes no replacement for this map and always carries over the source's instance, so
     * only the constructor can put a different map into a state.
     */
    public final Map seriesWatchProgressMap;
    public final EpisodeModel featuredSeries;
    public final EpisodeModel featuredSeriesPlaceholder;
    /**
     * Each picker's show flag and focused index have separate copy bits. Changing one through copy
     * does not touch the other, so an index can stay set after its picker is hidden.
     */
    public final boolean showSubtitlePicker;
    public final int subtitleFocusedIndex;
    public final boolean showAudioPicker;
    public final int audioFocusedIndex;
    public final boolean showQualityPicker;
    public final int qualityFocusedIndex;
    public final boolean hasCurrentChannelCatchup;
    /**
     * Nullable; copy keeps it through mask2 bit 30 (1073741824).
     */
    public final ChannelProgram epgPendingRecordProgram;
    public final String recordingScheduleError;
    /**
     * The only field governed by mask3, using its bit 0.
     */
    public final boolean showAdjustedRecordDialogForEpg;

    /**
     * Arguments are stored as given, with no copy, so a list or map that its owner changes later
     * also changes this state, along with its equals and hashCode results. Reference arguments not
     * checked below may be null.
     */
    public PlayerUiState(ContentType selectedType, String playbackStreamType, List categories, List categoryGroups, Map categoryCredentialIds, Map categorySortModes, List streams, String selectedCategoryId, String selectedStreamId, boolean isStreamActive, boolean isRecovering, int recoveryAttempt, int recoveryMaxAttempts, boolean isCategoriesLoading, boolean isStreamsLoading, String errorMessage, boolean isTerminalError, boolean showResolutionErrorDialog, VodDetailUiModel featuredMovie, VodDetailUiModel featuredMoviePlaceholder, List availableSubtitles, SubtitleTrack selectedSubtitleTrack, List availableAudioTracks, AudioTrack selectedAudioTrack, List availableVideoTracks, String currentResolutionLabel, int selectedVideoTrackIndex, boolean isVideoQualityAuto, List currentCues, OverlayType activeOverlay, int settingsColumnIndex, int settingsItemIndex, int guideRowIndex, int guideProgramIndex, boolean isCatchupMode, CatchupWindow catchupWindow, Long catchupPlaybackStartMs, boolean rightNavigationEnabled, boolean showShutter, int videoWidth, int videoHeight, float playbackSpeed, ProviderKind videoAspectMode, boolean autoPlayNextEpisode, int autoPlayNextCountdownSeconds, Long sleepTimerRemainingMs, int sleepTimerMinutes, boolean sleepTimerEndedNotice, int lastLiveChannelIndex, int currentLiveChannelIndex, Map seriesWatchProgressMap, EpisodeModel featuredSeries, EpisodeModel featuredSeriesPlaceholder, boolean showSubtitlePicker, int subtitleFocusedIndex, boolean showAudioPicker, int audioFocusedIndex, boolean showQualityPicker, int qualityFocusedIndex, boolean hasCurrentChannelCatchup, ChannelProgram epgPendingRecordProgram, String recordingScheduleError, boolean showAdjustedRecordDialogForEpg) {
        // All thirteen checks run before the first assignment, so a null in any of them throws
        // from Intrinsics.checkNotNullParameter and no object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedType, "selectedType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryGroups, "categoryGroups");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryCredentialIds, "categoryCredentialIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySortModes, "categorySortModes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streams, "streams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableSubtitles, "availableSubtitles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableAudioTracks, "availableAudioTracks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableVideoTracks, "availableVideoTracks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCues, "currentCues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeOverlay, "activeOverlay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoAspectMode, "videoAspectMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesWatchProgressMap, "seriesWatchProgressMap");
        this.selectedType = selectedType;
        this.playbackStreamType = playbackStreamType;
        this.categories = categories;
        this.categoryGroups = categoryGroups;
        this.categoryCredentialIds = categoryCredentialIds;
        this.categorySortModes = categorySortModes;
        this.streams = streams;
        this.selectedCategoryId = selectedCategoryId;
        this.selectedStreamId = selectedStreamId;
        this.isStreamActive = isStreamActive;
        this.isRecovering = isRecovering;
        this.recoveryAttempt = recoveryAttempt;
        this.recoveryMaxAttempts = recoveryMaxAttempts;
        this.isCategoriesLoading = isCategoriesLoading;
        this.isStreamsLoading = isStreamsLoading;
        this.errorMessage = errorMessage;
        this.isTerminalError = isTerminalError;
        this.showResolutionErrorDialog = showResolutionErrorDialog;
        this.featuredMovie = featuredMovie;
        this.featuredMoviePlaceholder = featuredMoviePlaceholder;
        this.availableSubtitles = availableSubtitles;
        this.selectedSubtitleTrack = selectedSubtitleTrack;
        this.availableAudioTracks = availableAudioTracks;
        this.selectedAudioTrack = selectedAudioTrack;
        this.availableVideoTracks = availableVideoTracks;
        this.currentResolutionLabel = currentResolutionLabel;
        this.selectedVideoTrackIndex = selectedVideoTrackIndex;
        this.isVideoQualityAuto = isVideoQualityAuto;
        this.currentCues = currentCues;
        this.activeOverlay = activeOverlay;
        this.settingsColumnIndex = settingsColumnIndex;
        this.settingsItemIndex = settingsItemIndex;
        this.guideRowIndex = guideRowIndex;
        this.guideProgramIndex = guideProgramIndex;
        this.isCatchupMode = isCatchupMode;
        this.catchupWindow = catchupWindow;
        this.catchupPlaybackStartMs = catchupPlaybackStartMs;
        this.rightNavigationEnabled = rightNavigationEnabled;
        this.showShutter = showShutter;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.playbackSpeed = playbackSpeed;
        this.videoAspectMode = videoAspectMode;
        this.autoPlayNextEpisode = autoPlayNextEpisode;
        this.autoPlayNextCountdownSeconds = autoPlayNextCountdownSeconds;
        this.sleepTimerRemainingMs = sleepTimerRemainingMs;
        this.sleepTimerMinutes = sleepTimerMinutes;
        this.sleepTimerEndedNotice = sleepTimerEndedNotice;
        this.lastLiveChannelIndex = lastLiveChannelIndex;
        this.currentLiveChannelIndex = currentLiveChannelIndex;
        this.seriesWatchProgressMap = seriesWatchProgressMap;
        this.featuredSeries = featuredSeries;
        this.featuredSeriesPlaceholder = featuredSeriesPlaceholder;
        this.showSubtitlePicker = showSubtitlePicker;
        this.subtitleFocusedIndex = subtitleFocusedIndex;
        this.showAudioPicker = showAudioPicker;
        this.audioFocusedIndex = audioFocusedIndex;
        this.showQualityPicker = showQualityPicker;
        this.qualityFocusedIndex = qualityFocusedIndex;
        this.hasCurrentChannelCatchup = hasCurrentChannelCatchup;
        this.epgPendingRecordProgram = epgPendingRecordProgram;
        this.recordingScheduleError = recordingScheduleError;
        this.showAdjustedRecordDialogForEpg = showAdjustedRecordDialogForEpg;
    }

    // A set bit in mask1/mask2/mask3 keeps the source's value for the matching field.
    public static PlayerUiState copy(PlayerUiState source, ContentType newSelectedType, String newPlaybackStreamType, List newCategories, ArrayList newCategoryGroups, Map newCategoryCredentialIds, Map newCategorySortModes, List newStreams, String newSelectedCategoryId, String newSelectedStreamId, boolean newIsStreamActive, boolean newIsRecovering, int newRecoveryAttempt, int newRecoveryMaxAttempts, boolean newIsCategoriesLoading, boolean newIsStreamsLoading, String newErrorMessage, boolean newIsTerminalError, boolean newShowResolutionErrorDialog, VodDetailUiModel newFeaturedMovie, VodDetailUiModel newFeaturedMoviePlaceholder, List newAvailableSubtitles, SubtitleTrack newSelectedSubtitleTrack, List newAvailableAudioTracks, AudioTrack newSelectedAudioTrack, ArrayList newAvailableVideoTracks, String newCurrentResolutionLabel, int newSelectedVideoTrackIndex, boolean newIsVideoQualityAuto, List newCurrentCues, OverlayType newActiveOverlay, int newSettingsColumnIndex, int newSettingsItemIndex, int newGuideRowIndex, int newGuideProgramIndex, boolean newIsCatchupMode, CatchupWindow newCatchupWindow, Long newCatchupPlaybackStartMs, boolean newRightNavigationEnabled, boolean newShowShutter, int newVideoWidth, int newVideoHeight, float newPlaybackSpeed, ProviderKind newVideoAspectMode, boolean newAutoPlayNextEpisode, int newAutoPlayNextCountdownSeconds, Long newSleepTimerRemainingMs, int newSleepTimerMinutes, boolean newSleepTimerEndedNotice, int newLastLiveChannelIndex, int newCurrentLiveChannelIndex, EpisodeModel newFeaturedSeries, EpisodeModel newFeaturedSeriesPlaceholder, boolean newShowSubtitlePicker, int newSubtitleFocusedIndex, boolean newShowAudioPicker, int newAudioFocusedIndex, boolean newShowQualityPicker, int newQualityFocusedIndex, boolean newHasCurrentChannelCatchup, ChannelProgram newEpgPendingRecordProgram, String newRecordingScheduleError, boolean newShowAdjustedRecordDialogForEpg, int mask1, int mask2, int mask3) {
        // mask1 covers the first 32 fields in declaration order, from bit 0 (1) for selectedType
        // to bit 31 for settingsItemIndex. mask2 runs from guideRowIndex at bit 0 to
        // recordingScheduleError at bit 31, and mask3 bit 0 covers showAdjustedRecordDialogForEpg.
        // Example: to change only selectedStreamId, pass mask1 = ~256 = -257, mask2 = -1 and mask3
        // = 1; every argument except newSelectedStreamId is then ignored.
        ContentType selectedType = (mask1 & 1) != 0 ? source.selectedType : newSelectedType;
        // When a bit is clear the argument is taken as it is, including null, 0 or false, so each
        // field whose bit is clear must be given its intended value.
        String playbackStreamType = (mask1 & 2) != 0 ? source.playbackStreamType : newPlaybackStreamType;
        List categories = (mask1 & 4) != 0 ? source.categories : newCategories;
        List categoryGroups = (mask1 & 8) != 0 ? source.categoryGroups : newCategoryGroups;
        Map categoryCredentialIds = (mask1 & 16) != 0 ? source.categoryCredentialIds : newCategoryCredentialIds;
        Map categorySortModes = (mask1 & 32) != 0 ? source.categorySortModes : newCategorySortModes;
        List streams = (mask1 & 64) != 0 ? source.streams : newStreams;
        String selectedCategoryId = (mask1 & 128) != 0 ? source.selectedCategoryId : newSelectedCategoryId;
        String selectedStreamId = (mask1 & 256) != 0 ? source.selectedStreamId : newSelectedStreamId;
        boolean isStreamActive = (mask1 & 512) != 0 ? source.isStreamActive : newIsStreamActive;
        boolean isRecovering = (mask1 & 1024) != 0 ? source.isRecovering : newIsRecovering;
        int recoveryAttempt = (mask1 & 2048) != 0 ? source.recoveryAttempt : newRecoveryAttempt;
        int recoveryMaxAttempts = (mask1 & 4096) != 0 ? source.recoveryMaxAttempts : newRecoveryMaxAttempts;
        boolean isCategoriesLoading = (mask1 & 8192) != 0 ? source.isCategoriesLoading : newIsCategoriesLoading;
        boolean isStreamsLoading = (mask1 & 16384) != 0 ? source.isStreamsLoading : newIsStreamsLoading;
        String errorMessage = (32768 & mask1) != 0 ? source.errorMessage : newErrorMessage;
        boolean isTerminalError = (65536 & mask1) != 0 ? source.isTerminalError : newIsTerminalError;
        boolean showResolutionErrorDialog = (131072 & mask1) != 0 ? source.showResolutionErrorDialog : newShowResolutionErrorDialog;
        VodDetailUiModel featuredMovie = (262144 & mask1) != 0 ? source.featuredMovie : newFeaturedMovie;
        VodDetailUiModel featuredMoviePlaceholder = (524288 & mask1) != 0 ? source.featuredMoviePlaceholder : newFeaturedMoviePlaceholder;
        List availableSubtitles = (1048576 & mask1) != 0 ? source.availableSubtitles : newAvailableSubtitles;
        SubtitleTrack selectedSubtitleTrack = (2097152 & mask1) != 0 ? source.selectedSubtitleTrack : newSelectedSubtitleTrack;
        List availableAudioTracks = (4194304 & mask1) != 0 ? source.availableAudioTracks : newAvailableAudioTracks;
        AudioTrack selectedAudioTrack = (8388608 & mask1) != 0 ? source.selectedAudioTrack : newSelectedAudioTrack;
        List availableVideoTracks = (16777216 & mask1) != 0 ? source.availableVideoTracks : newAvailableVideoTracks;
        String currentResolutionLabel = (33554432 & mask1) != 0 ? source.currentResolutionLabel : newCurrentResolutionLabel;
        int selectedVideoTrackIndex = (67108864 & mask1) != 0 ? source.selectedVideoTrackIndex : newSelectedVideoTrackIndex;
        boolean isVideoQualityAuto = (134217728 & mask1) != 0 ? source.isVideoQualityAuto : newIsVideoQualityAuto;
        List currentCues = (268435456 & mask1) != 0 ? source.currentCues : newCurrentCues;
        OverlayType activeOverlay = (536870912 & mask1) != 0 ? source.activeOverlay : newActiveOverlay;
        int settingsColumnIndex = (1073741824 & mask1) != 0 ? source.settingsColumnIndex : newSettingsColumnIndex;
        // Integer.MIN_VALUE is 0x80000000, bit 31. Because it is the sign bit, the test is != 0
        // rather than > 0, and mask1 = -1 keeps all 32 of mask1's fields.
        int settingsItemIndexBit = mask1 & Integer.MIN_VALUE;
        int settingsItemIndex = settingsItemIndexBit != 0 ? source.settingsItemIndex : newSettingsItemIndex;
        int guideRowIndex = (mask2 & 1) != 0 ? source.guideRowIndex : newGuideRowIndex;
        int guideProgramIndex = (mask2 & 2) != 0 ? source.guideProgramIndex : newGuideProgramIndex;
        boolean isCatchupMode = (mask2 & 4) != 0 ? source.isCatchupMode : newIsCatchupMode;
        CatchupWindow catchupWindow = (mask2 & 8) != 0 ? source.catchupWindow : newCatchupWindow;
        Long catchupPlaybackStartMs = (mask2 & 16) != 0 ? source.catchupPlaybackStartMs : newCatchupPlaybackStartMs;
        boolean rightNavigationEnabled = (mask2 & 32) != 0 ? source.rightNavigationEnabled : newRightNavigationEnabled;
        boolean showShutter = (mask2 & 64) != 0 ? source.showShutter : newShowShutter;
        int videoWidth = (mask2 & 128) != 0 ? source.videoWidth : newVideoWidth;
        int videoHeight = (mask2 & 256) != 0 ? source.videoHeight : newVideoHeight;
        float playbackSpeed = (mask2 & 512) != 0 ? source.playbackSpeed : newPlaybackSpeed;
        ProviderKind videoAspectMode = (mask2 & 1024) != 0 ? source.videoAspectMode : newVideoAspectMode;
        boolean autoPlayNextEpisode = (mask2 & 2048) != 0 ? source.autoPlayNextEpisode : newAutoPlayNextEpisode;
        int autoPlayNextCountdownSeconds = (mask2 & 4096) != 0 ? source.autoPlayNextCountdownSeconds : newAutoPlayNextCountdownSeconds;
        Long sleepTimerRemainingMs = (mask2 & 8192) != 0 ? source.sleepTimerRemainingMs : newSleepTimerRemainingMs;
        int sleepTimerMinutes = (mask2 & 16384) != 0 ? source.sleepTimerMinutes : newSleepTimerMinutes;
        boolean sleepTimerEndedNotice = (32768 & mask2) != 0 ? source.sleepTimerEndedNotice : newSleepTimerEndedNotice;
        int lastLiveChannelIndex = (65536 & mask2) != 0 ? source.lastLiveChannelIndex : newLastLiveChannelIndex;
        int currentLiveChannelIndex = (131072 & mask2) != 0 ? source.currentLiveChannelIndex : newCurrentLiveChannelIndex;
        // Taken from source with no mask test. mask2 bits 18 to 20 (262144, 524288, 1048576) are
        // never read, so setting or clearing them has no effect.
        Map seriesWatchProgressMap = source.seriesWatchProgressMap;
        EpisodeModel featuredSeries = (2097152 & mask2) != 0 ? source.featuredSeries : newFeaturedSeries;
        EpisodeModel featuredSeriesPlaceholder = (4194304 & mask2) != 0 ? source.featuredSeriesPlaceholder : newFeaturedSeriesPlaceholder;
        boolean showSubtitlePicker = (8388608 & mask2) != 0 ? source.showSubtitlePicker : newShowSubtitlePicker;
        int subtitleFocusedIndex = (16777216 & mask2) != 0 ? source.subtitleFocusedIndex : newSubtitleFocusedIndex;
        boolean showAudioPicker = (33554432 & mask2) != 0 ? source.showAudioPicker : newShowAudioPicker;
        int audioFocusedIndex = (67108864 & mask2) != 0 ? source.audioFocusedIndex : newAudioFocusedIndex;
        boolean showQualityPicker = (134217728 & mask2) != 0 ? source.showQualityPicker : newShowQualityPicker;
        int qualityFocusedIndex = (268435456 & mask2) != 0 ? source.qualityFocusedIndex : newQualityFocusedIndex;
        boolean hasCurrentChannelCatchup = (536870912 & mask2) != 0 ? source.hasCurrentChannelCatchup : newHasCurrentChannelCatchup;
        ChannelProgram epgPendingRecordProgram = (1073741824 & mask2) != 0 ? source.epgPendingRecordProgram : newEpgPendingRecordProgram;
        String recordingScheduleError = (mask2 & Integer.MIN_VALUE) != 0 ? source.recordingScheduleError : newRecordingScheduleError;
        boolean showAdjustedRecordDialogForEpg = (mask3 & 1) != 0 ? source.showAdjustedRecordDialogForEpg : newShowAdjustedRecordDialogForEpg;

        // These checks run on the merged values after the masks choose, so a null argument fails
        // only when its bit is clear. playbackStreamType and currentResolutionLabel are checked
        // here as well, so a source holding null in either one makes copy throw even when its bit
        // is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedType, "selectedType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackStreamType, "playbackStreamType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryGroups, "categoryGroups");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryCredentialIds, "categoryCredentialIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySortModes, "categorySortModes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streams, "streams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableSubtitles, "availableSubtitles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableAudioTracks, "availableAudioTracks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableVideoTracks, "availableVideoTracks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentResolutionLabel, "currentResolutionLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCues, "currentCues");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeOverlay, "activeOverlay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoAspectMode, "videoAspectMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesWatchProgressMap, "seriesWatchProgressMap");

        // The constructor runs its own null checks again on the merged values. The source is not
        // changed, and any list or map kept through a set bit is shared with it rather than
        // copied.
        return new PlayerUiState(selectedType, playbackStreamType, categories, categoryGroups, categoryCredentialIds, categorySortModes, streams, selectedCategoryId, selectedStreamId, isStreamActive, isRecovering, recoveryAttempt, recoveryMaxAttempts, isCategoriesLoading, isStreamsLoading, errorMessage, isTerminalError, showResolutionErrorDialog, featuredMovie, featuredMoviePlaceholder, availableSubtitles, selectedSubtitleTrack, availableAudioTracks, selectedAudioTrack, availableVideoTracks, currentResolutionLabel, selectedVideoTrackIndex, isVideoQualityAuto, currentCues, activeOverlay, settingsColumnIndex, settingsItemIndex, guideRowIndex, guideProgramIndex, isCatchupMode, catchupWindow, catchupPlaybackStartMs, rightNavigationEnabled, showShutter, videoWidth, videoHeight, playbackSpeed, videoAspectMode, autoPlayNextEpisode, autoPlayNextCountdownSeconds, sleepTimerRemainingMs, sleepTimerMinutes, sleepTimerEndedNotice, lastLiveChannelIndex, currentLiveChannelIndex, seriesWatchProgressMap, featuredSeries, featuredSeriesPlaceholder, showSubtitlePicker, subtitleFocusedIndex, showAudioPicker, audioFocusedIndex, showQualityPicker, qualityFocusedIndex, hasCurrentChannelCatchup, epgPendingRecordProgram, recordingScheduleError, showAdjustedRecordDialogForEpg);
    }

    /**
     * Each getter returns its stored field unchanged. Fields without a getter are read directly,
     * since all fields are public.
     */
    public final boolean isStreamsLoading() {
        return this.isStreamsLoading;
    }

    public final boolean isVideoQualityAuto() {
        return this.isVideoQualityAuto;
    }

    public final OverlayType getActiveOverlay() {
        return this.activeOverlay;
    }

    public final int getAudioFocusedIndex() {
        return this.audioFocusedIndex;
    }

    public final int getAutoPlayNextCountdownSeconds() {
        return this.autoPlayNextCountdownSeconds;
    }

    public final Long getCatchupPlaybackStartMs() {
        return this.catchupPlaybackStartMs;
    }

    public final CatchupWindow getCatchupWindow() {
        return this.catchupWindow;
    }

    /**
     * This getter returns the typed list; getStreams further down returns a raw List.
     */
    public final List<app.xtream.models.XtreamCategory> getCategories() {
        return this.categories;
    }

    public final String getCurrentResolutionLabel() {
        return this.currentResolutionLabel;
    }

    public final ChannelProgram getEpgPendingRecordProgram() {
        return this.epgPendingRecordProgram;
    }

    public final float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    public final String getPlaybackStreamType() {
        return this.playbackStreamType;
    }

    public final int getQualityFocusedIndex() {
        return this.qualityFocusedIndex;
    }

    public final String getRecordingScheduleError() {
        return this.recordingScheduleError;
    }

    public final int getRecoveryAttempt() {
        return this.recoveryAttempt;
    }

    public final int getRecoveryMaxAttempts() {
        return this.recoveryMaxAttempts;
    }

    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final int getSelectedVideoTrackIndex() {
        return this.selectedVideoTrackIndex;
    }

    public final int getSettingsColumnIndex() {
        return this.settingsColumnIndex;
    }

    public final int getSettingsItemIndex() {
        return this.settingsItemIndex;
    }

    public final boolean isShowAdjustedRecordDialogForEpg() {
        return this.showAdjustedRecordDialogForEpg;
    }

    public final boolean isShowResolutionErrorDialog() {
        return this.showResolutionErrorDialog;
    }

    public final boolean isSleepTimerEndedNotice() {
        return this.sleepTimerEndedNotice;
    }

    public final int getSleepTimerMinutes() {
        return this.sleepTimerMinutes;
    }

    /**
     * Flags are tested in a fixed order: isTerminalError first, then a stream that is not active,
     * then isRecovering. Example: isTerminalError=false, isStreamActive=true, isRecovering=true
     * gives RECOVERING, while the same flags with isStreamActive=false give LOADING.
     * recoveryAttempt and errorMessage play no part.
     */
    public final PlaybackState getPlaybackState() {
        return this.isTerminalError ? PlaybackState.ERROR : !this.isStreamActive ? PlaybackState.LOADING : this.isRecovering ? PlaybackState.RECOVERING : PlaybackState.PLAYING;
    }

    public final List getStreams() {
        return this.streams;
    }

    public final int getSubtitleFocusedIndex() {
        return this.subtitleFocusedIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same reference returns true at once; null or any object that is not a PlayerUiState
        // returns false.
        if (this != other) {
            if (other instanceof PlayerUiState) {
                PlayerUiState state = (PlayerUiState) other;
                // Fields are compared in declaration order, and && stops at the first mismatch.
                // selectedType, activeOverlay and videoAspectMode use ==. playbackStreamType and
                // currentResolutionLabel call equals directly and throw if this state holds null
                // there. Other references go through Intrinsics.areEqual, where two nulls match.
                // playbackSpeed uses Float.compare, so NaN equals NaN but 0.0f and -0.0f differ.
                return this.selectedType == state.selectedType && this.playbackStreamType.equals(state.playbackStreamType) && kotlin.jvm.internal.Intrinsics.areEqual(this.categories, state.categories) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryGroups, state.categoryGroups) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryCredentialIds, state.categoryCredentialIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.categorySortModes, state.categorySortModes) && kotlin.jvm.internal.Intrinsics.areEqual(this.streams, state.streams) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedCategoryId, state.selectedCategoryId) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedStreamId, state.selectedStreamId) && this.isStreamActive == state.isStreamActive && this.isRecovering == state.isRecovering && this.recoveryAttempt == state.recoveryAttempt && this.recoveryMaxAttempts == state.recoveryMaxAttempts && this.isCategoriesLoading == state.isCategoriesLoading && this.isStreamsLoading == state.isStreamsLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, state.errorMessage) && this.isTerminalError == state.isTerminalError && this.showResolutionErrorDialog == state.showResolutionErrorDialog && kotlin.jvm.internal.Intrinsics.areEqual(this.featuredMovie, state.featuredMovie) && kotlin.jvm.internal.Intrinsics.areEqual(this.featuredMoviePlaceholder, state.featuredMoviePlaceholder) && kotlin.jvm.internal.Intrinsics.areEqual(this.availableSubtitles, state.availableSubtitles) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedSubtitleTrack, state.selectedSubtitleTrack) && kotlin.jvm.internal.Intrinsics.areEqual(this.availableAudioTracks, state.availableAudioTracks) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAudioTrack, state.selectedAudioTrack) && kotlin.jvm.internal.Intrinsics.areEqual(this.availableVideoTracks, state.availableVideoTracks) && this.currentResolutionLabel.equals(state.currentResolutionLabel) && this.selectedVideoTrackIndex == state.selectedVideoTrackIndex && this.isVideoQualityAuto == state.isVideoQualityAuto && kotlin.jvm.internal.Intrinsics.areEqual(this.currentCues, state.currentCues) && this.activeOverlay == state.activeOverlay && this.settingsColumnIndex == state.settingsColumnIndex && this.settingsItemIndex == state.settingsItemIndex && this.guideRowIndex == state.guideRowIndex && this.guideProgramIndex == state.guideProgramIndex && this.isCatchupMode == state.isCatchupMode && kotlin.jvm.internal.Intrinsics.areEqual(this.catchupWindow, state.catchupWindow) && kotlin.jvm.internal.Intrinsics.areEqual(this.catchupPlaybackStartMs, state.catchupPlaybackStartMs) && this.rightNavigationEnabled == state.rightNavigationEnabled && this.showShutter == state.showShutter && this.videoWidth == state.videoWidth && this.videoHeight == state.videoHeight && Float.compare(this.playbackSpeed, state.playbackSpeed) == 0 && this.videoAspectMode == state.videoAspectMode && this.autoPlayNextEpisode == state.autoPlayNextEpisode && this.autoPlayNextCountdownSeconds == state.autoPlayNextCountdownSeconds && kotlin.jvm.internal.Intrinsics.areEqual(this.sleepTimerRemainingMs, state.sleepTimerRemainingMs) && this.sleepTimerMinutes == state.sleepTimerMinutes && this.sleepTimerEndedNotice == state.sleepTimerEndedNotice && this.lastLiveChannelIndex == state.lastLiveChannelIndex && this.currentLiveChannelIndex == state.currentLiveChannelIndex && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesWatchProgressMap, state.seriesWatchProgressMap) && kotlin.jvm.internal.Intrinsics.areEqual(this.featuredSeries, state.featuredSeries) && kotlin.jvm.internal.Intrinsics.areEqual(this.featuredSeriesPlaceholder, state.featuredSeriesPlaceholder) && this.showSubtitlePicker == state.showSubtitlePicker && this.subtitleFocusedIndex == state.subtitleFocusedIndex && this.showAudioPicker == state.showAudioPicker && this.audioFocusedIndex == state.audioFocusedIndex && this.showQualityPicker == state.showQualityPicker && this.qualityFocusedIndex == state.qualityFocusedIndex && this.hasCurrentChannelCatchup == state.hasCurrentChannelCatchup && kotlin.jvm.internal.Intrinsics.areEqual(this.epgPendingRecordProgram, state.epgPendingRecordProgram) && kotlin.jvm.internal.Intrinsics.areEqual(this.recordingScheduleError, state.recordingScheduleError) && this.showAdjustedRecordDialogForEpg == state.showAdjustedRecordDialogForEpg;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from selectedType's hash times 31 and folds in the fields in declaration order. A
        // null reference adds 0, and a boolean adds 1231 for true or 1237 for false, the same
        // values Boolean.hashCode uses.
        int result = this.selectedType.hashCode() * 31;
        // HashUtils.hashString and BuilderFormats.combineList are each passed the running value
        // and the multiplier 31, and their return becomes the running value.
        result = BuilderFormats.combineList(BuilderFormats.combineList(HashUtils.hashString(this.playbackStreamType, result, 31), 31, this.categories), 31, this.categoryGroups);
        result = (this.categoryCredentialIds.hashCode() + result) * 31;
        result = BuilderFormats.combineList((this.categorySortModes.hashCode() + result) * 31, 31, this.streams);
        result = (result + (this.selectedCategoryId == null ? 0 : this.selectedCategoryId.hashCode())) * 31;
        result = (result + (this.selectedStreamId == null ? 0 : this.selectedStreamId.hashCode())) * 31;
        // Each nesting level is one step of result * 31 + term. Example: starting from 0 with
        // isStreamActive true and isRecovering false, the first two steps give 1231 * 31 + 1237 =
        // 39398.
        result = ((((((result + (this.isStreamActive ? 1231 : 1237)) * 31 + (this.isRecovering ? 1231 : 1237)) * 31 + this.recoveryAttempt) * 31 + this.recoveryMaxAttempts) * 31 + (this.isCategoriesLoading ? 1231 : 1237)) * 31 + (this.isStreamsLoading ? 1231 : 1237)) * 31;
        result = (((result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31 + (this.isTerminalError ? 1231 : 1237)) * 31 + (this.showResolutionErrorDialog ? 1231 : 1237)) * 31;
        result = (result + (this.featuredMovie == null ? 0 : this.featuredMovie.hashCode())) * 31;
        result = BuilderFormats.combineList((result + (this.featuredMoviePlaceholder == null ? 0 : this.featuredMoviePlaceholder.hashCode())) * 31, 31, this.availableSubtitles);
        result = BuilderFormats.combineList((result + (this.selectedSubtitleTrack == null ? 0 : this.selectedSubtitleTrack.hashCode())) * 31, 31, this.availableAudioTracks);
        result = BuilderFormats.combineList((result + (this.selectedAudioTrack == null ? 0 : this.selectedAudioTrack.hashCode())) * 31, 31, this.availableVideoTracks);
        result = BuilderFormats.combineList(((HashUtils.hashString(this.currentResolutionLabel, result, 31) + this.selectedVideoTrackIndex) * 31 + (this.isVideoQualityAuto ? 1231 : 1237)) * 31, 31, this.currentCues);
        result = ((((((this.activeOverlay.hashCode() + result) * 31 + this.settingsColumnIndex) * 31 + this.settingsItemIndex) * 31 + this.guideRowIndex) * 31 + this.guideProgramIndex) * 31 + (this.isCatchupMode ? 1231 : 1237)) * 31;
        result = (result + (this.catchupWindow == null ? 0 : this.catchupWindow.hashCode())) * 31;
        result = (((((result + (this.catchupPlaybackStartMs == null ? 0 : this.catchupPlaybackStartMs.hashCode())) * 31 + (this.rightNavigationEnabled ? 1231 : 1237)) * 31 + (this.showShutter ? 1231 : 1237)) * 31 + this.videoWidth) * 31 + this.videoHeight) * 31;
        // FloatHashes.combineFloat receives playbackSpeed, the running value and 31, and its
        // return replaces result.
        result = FloatHashes.combineFloat(this.playbackSpeed, result, 31);
        result = (((this.videoAspectMode.hashCode() + result) * 31 + (this.autoPlayNextEpisode ? 1231 : 1237)) * 31 + this.autoPlayNextCountdownSeconds) * 31;
        // resumeEpisode (always null) and hasAnySeriesProgress (always false) add fixed terms here
        result = ((((((result + (this.sleepTimerRemainingMs == null ? 0 : this.sleepTimerRemainingMs.hashCode())) * 31 + this.sleepTimerMinutes) * 31 + (this.sleepTimerEndedNotice ? 1231 : 1237)) * 31 + this.lastLiveChannelIndex) * 31 + this.currentLiveChannelIndex) * 961 + 1237) * 31;
        // The constructor rejects a null seriesWatchProgressMap, so its hash is taken without a
        // null test.
        result = (this.seriesWatchProgressMap.hashCode() + result) * 31;
        result = (result + (this.featuredSeries == null ? 0 : this.featuredSeries.hashCode())) * 31;
        result = ((((((((result + (this.featuredSeriesPlaceholder == null ? 0 : this.featuredSeriesPlaceholder.hashCode())) * 31 + (this.showSubtitlePicker ? 1231 : 1237)) * 31 + this.subtitleFocusedIndex) * 31 + (this.showAudioPicker ? 1231 : 1237)) * 31 + this.audioFocusedIndex) * 31 + (this.showQualityPicker ? 1231 : 1237)) * 31 + this.qualityFocusedIndex) * 31 + (this.hasCurrentChannelCatchup ? 1231 : 1237)) * 31;
        result = (result + (this.epgPendingRecordProgram == null ? 0 : this.epgPendingRecordProgram.hashCode())) * 31;
        // The last field is added without a trailing * 31, which ends the chain.
        return (result + (this.recordingScheduleError == null ? 0 : this.recordingScheduleError.hashCode())) * 31 + (this.showAdjustedRecordDialogForEpg ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Writes every field as name=value in declaration order inside PlayerUiState(...); lists
        // and maps print through their own toString.
        StringBuilder sb = new StringBuilder("PlayerUiState(selectedType=");
        sb.append(this.selectedType);
        sb.append(", playbackStreamType=");
        sb.append(this.playbackStreamType);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", categoryGroups=");
        sb.append(this.categoryGroups);
        sb.append(", categoryCredentialIds=");
        sb.append(this.categoryCredentialIds);
        sb.append(", categorySortModes=");
        sb.append(this.categorySortModes);
        sb.append(", streams=");
        sb.append(this.streams);
        sb.append(", selectedCategoryId=");
        sb.append(this.selectedCategoryId);
        sb.append(", selectedStreamId=");
        sb.append(this.selectedStreamId);
        sb.append(", isStreamActive=");
        sb.append(this.isStreamActive);
        sb.append(", isRecovering=");
        sb.append(this.isRecovering);
        sb.append(", recoveryAttempt=");
        sb.append(this.recoveryAttempt);
        sb.append(", recoveryMaxAttempts=");
        sb.append(this.recoveryMaxAttempts);
        sb.append(", isCategoriesLoading=");
        sb.append(this.isCategoriesLoading);
        sb.append(", isStreamsLoading=");
        sb.append(this.isStreamsLoading);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", isTerminalError=");
        sb.append(this.isTerminalError);
        sb.append(", showResolutionErrorDialog=");
        sb.append(this.showResolutionErrorDialog);
        sb.append(", featuredMovie=");
        sb.append(this.featuredMovie);
        sb.append(", featuredMoviePlaceholder=");
        sb.append(this.featuredMoviePlaceholder);
        sb.append(", availableSubtitles=");
        sb.append(this.availableSubtitles);
        sb.append(", selectedSubtitleTrack=");
        sb.append(this.selectedSubtitleTrack);
        sb.append(", availableAudioTracks=");
        sb.append(this.availableAudioTracks);
        sb.append(", selectedAudioTrack=");
        sb.append(this.selectedAudioTrack);
        sb.append(", availableVideoTracks=");
        sb.append(this.availableVideoTracks);
        sb.append(", currentResolutionLabel=");
        sb.append(this.currentResolutionLabel);
        sb.append(", selectedVideoTrackIndex=");
        sb.append(this.selectedVideoTrackIndex);
        sb.append(", isVideoQualityAuto=");
        sb.append(this.isVideoQualityAuto);
        sb.append(", currentCues=");
        sb.append(this.currentCues);
        sb.append(", activeOverlay=");
        sb.append(this.activeOverlay);
        sb.append(", settingsColumnIndex=");
        sb.append(this.settingsColumnIndex);
        sb.append(", settingsItemIndex=");
        sb.append(this.settingsItemIndex);
        sb.append(", guideRowIndex=");
        sb.append(this.guideRowIndex);
        sb.append(", guideProgramIndex=");
        sb.append(this.guideProgramIndex);
        sb.append(", isCatchupMode=");
        sb.append(this.isCatchupMode);
        sb.append(", catchupWindow=");
        sb.append(this.catchupWindow);
        sb.append(", catchupPlaybackStartMs=");
        sb.append(this.catchupPlaybackStartMs);
        sb.append(", rightNavigationEnabled=");
        sb.append(this.rightNavigationEnabled);
        sb.append(", showShutter=");
        sb.append(this.showShutter);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", playbackSpeed=");
        sb.append(this.playbackSpeed);
        sb.append(", videoAspectMode=");
        sb.append(this.videoAspectMode);
        sb.append(", autoPlayNextEpisode=");
        sb.append(this.autoPlayNextEpisode);
        sb.append(", autoPlayNextCountdownSeconds=");
        sb.append(this.autoPlayNextCountdownSeconds);
        sb.append(", sleepTimerRemainingMs=");
        sb.append(this.sleepTimerRemainingMs);
        sb.append(", sleepTimerMinutes=");
        sb.append(this.sleepTimerMinutes);
        sb.append(", sleepTimerEndedNotice=");
        sb.append(this.sleepTimerEndedNotice);
        sb.append(", lastLiveChannelIndex=");
        sb.append(this.lastLiveChannelIndex);
        sb.append(", currentLiveChannelIndex=");
        sb.append(this.currentLiveChannelIndex);
        // resumeEpisode and hasAnySeriesProgress are written as fixed text, matching the fixed
        // terms hashCode adds for them; neither one is a field of this class.
        sb.append(", resumeEpisode=null, hasAnySeriesProgress=false, seriesWatchProgressMap=");
        sb.append(this.seriesWatchProgressMap);
        sb.append(", featuredSeries=");
        sb.append(this.featuredSeries);
        sb.append(", featuredSeriesPlaceholder=");
        sb.append(this.featuredSeriesPlaceholder);
        sb.append(", showSubtitlePicker=");
        sb.append(this.showSubtitlePicker);
        sb.append(", subtitleFocusedIndex=");
        sb.append(this.subtitleFocusedIndex);
        sb.append(", showAudioPicker=");
        sb.append(this.showAudioPicker);
        sb.append(", audioFocusedIndex=");
        sb.append(this.audioFocusedIndex);
        sb.append(", showQualityPicker=");
        sb.append(this.showQualityPicker);
        sb.append(", qualityFocusedIndex=");
        sb.append(this.qualityFocusedIndex);
        sb.append(", hasCurrentChannelCatchup=");
        sb.append(this.hasCurrentChannelCatchup);
        sb.append(", epgPendingRecordProgram=");
        sb.append(this.epgPendingRecordProgram);
        sb.append(", recordingScheduleError=");
        sb.append(this.recordingScheduleError);
        sb.append(", showAdjustedRecordDialogForEpg=");
        // BuilderFormats.finish is given the builder, the last field's value and the closing
        // parenthesis, and its return is the string toString gives back.
        return BuilderFormats.finish(sb, this.showAdjustedRecordDialogForEpg, ")");
    }
}

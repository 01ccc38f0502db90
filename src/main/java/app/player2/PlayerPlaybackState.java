/*
 * Value object holding the chosen stream id, its phase, error and recovery flags, the available
 * and selected subtitle, audio and video tracks, the current cues, the video size, and the open
 * flag and focused index of the subtitle, audio and quality pickers. Instances are built once
 * through the constructor, and every field is final. equals and hashCode cover all 22 fields, so
 * two instances that differ in any field, even a single focused index, count as different.
 * toString lists every field in constructor order.
 */
package app.player2;

import java.util.List;

public final class PlayerPlaybackState {
	/**
	 * The constructor checks the four list fields for null, but an empty list passes and list
	 * contents are not checked.
	 */
	public final List availableAudioTracks;
	public final List availableSubtitles;
	public final List availableVideoTracks;
	/**
	 * Like errorMessage, selectedStreamId and the two selected tracks, this label is not
	 * null-checked and may be null.
	 */
	public final String currentResolutionLabel;
	public final List currentCues;
	public final String errorMessage;
	/**
	 * The three focused indexes are stored as given, and no range check ties them to the size of
	 * any list.
	 */
	public final int subtitleFocusedIndex;
	public final String selectedStreamId;
	public final SubtitleTrack selectedSubtitleTrack;
	public final AudioTrack selectedAudioTrack;
	public final int qualityFocusedIndex;
	public final int audioFocusedIndex;
	public final boolean showAudioPicker;
	public final boolean showQualityPicker;
	public final boolean showShutter;
	public final boolean showResolutionErrorDialog;
	public final boolean showSubtitlePicker;
	public final boolean isStreamActive;
	public final boolean isRecovering;
	/**
	 * videoWidth and videoHeight are raw ints with no range check, so zero and negative values are
	 * kept as given.
	 */
	public final int videoWidth;
	public final int videoHeight;
	/**
	 * streamPhase is the only non-list field that the constructor rejects when null.
	 */
	public final PlaybackState streamPhase;

	/**
	 * The null checks run before any assignment, so a null streamPhase or a null list throws and
	 * no instance is created. For example, passing null for currentCues fails at the fifth check.
	 */
	public PlayerPlaybackState(String selectedStreamId, boolean isStreamActive, String errorMessage, boolean isRecovering, PlaybackState streamPhase, boolean showResolutionErrorDialog, List availableSubtitles, SubtitleTrack selectedSubtitleTrack, List availableAudioTracks, AudioTrack selectedAudioTrack, List availableVideoTracks, String currentResolutionLabel, List currentCues, boolean showShutter, int videoWidth, int videoHeight, boolean showSubtitlePicker, int subtitleFocusedIndex, boolean showAudioPicker, int audioFocusedIndex, boolean showQualityPicker, int qualityFocusedIndex) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamPhase, "streamPhase");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableSubtitles, "availableSubtitles");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableAudioTracks, "availableAudioTracks");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableVideoTracks, "availableVideoTracks");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCues, "currentCues");
		this.selectedStreamId = selectedStreamId;
		this.isStreamActive = isStreamActive;
		this.errorMessage = errorMessage;
		this.isRecovering = isRecovering;
		this.streamPhase = streamPhase;
		this.showResolutionErrorDialog = showResolutionErrorDialog;
		this.availableSubtitles = availableSubtitles;
		this.selectedSubtitleTrack = selectedSubtitleTrack;
		this.availableAudioTracks = availableAudioTracks;
		this.selectedAudioTrack = selectedAudioTrack;
		this.availableVideoTracks = availableVideoTracks;
		this.currentResolutionLabel = currentResolutionLabel;
		this.currentCues = currentCues;
		this.showShutter = showShutter;
		this.videoWidth = videoWidth;
		this.videoHeight = videoHeight;
		this.showSubtitlePicker = showSubtitlePicker;
		this.subtitleFocusedIndex = subtitleFocusedIndex;
		this.showAudioPicker = showAudioPicker;
		this.audioFocusedIndex = audioFocusedIndex;
		this.showQualityPicker = showQualityPicker;
		this.qualityFocusedIndex = qualityFocusedIndex;
	}

	/**
	 * Compares field by field in constructor order and returns at the first difference. Strings,
	 * lists and selected tracks go through Intrinsics.areEqual, which accepts nulls and otherwise
	 * calls equals, so two lists match when their elements match in order.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PlayerPlaybackState)) {
			return false;
		}
		final PlayerPlaybackState playerPlaybackState = (PlayerPlaybackState) object;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedStreamId, playerPlaybackState.selectedStreamId)) {
			return false;
		}
		if (this.isStreamActive != playerPlaybackState.isStreamActive) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, playerPlaybackState.errorMessage)) {
			return false;
		}
		if (this.isRecovering != playerPlaybackState.isRecovering) {
			return false;
		}
		// streamPhase is compared by reference, not with equals.
		if (this.streamPhase != playerPlaybackState.streamPhase) {
			return false;
		}
		if (this.showResolutionErrorDialog != playerPlaybackState.showResolutionErrorDialog) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableSubtitles, playerPlaybackState.availableSubtitles)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedSubtitleTrack, playerPlaybackState.selectedSubtitleTrack)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableAudioTracks, playerPlaybackState.availableAudioTracks)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAudioTrack, playerPlaybackState.selectedAudioTrack)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableVideoTracks, playerPlaybackState.availableVideoTracks)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentResolutionLabel, playerPlaybackState.currentResolutionLabel)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentCues, playerPlaybackState.currentCues)) {
			return false;
		}
		if (this.showShutter != playerPlaybackState.showShutter) {
			return false;
		}
		if (this.videoWidth != playerPlaybackState.videoWidth) {
			return false;
		}
		if (this.videoHeight != playerPlaybackState.videoHeight) {
			return false;
		}
		if (this.showSubtitlePicker != playerPlaybackState.showSubtitlePicker) {
			return false;
		}
		if (this.subtitleFocusedIndex != playerPlaybackState.subtitleFocusedIndex) {
			return false;
		}
		if (this.showAudioPicker != playerPlaybackState.showAudioPicker) {
			return false;
		}
		if (this.audioFocusedIndex != playerPlaybackState.audioFocusedIndex) {
			return false;
		}
		if (this.showQualityPicker != playerPlaybackState.showQualityPicker) {
			return false;
		}
		// For example, two states that are equal in every other field but have qualityFocusedIndex
		// 0 and 1 reach this line and return false.
		return this.qualityFocusedIndex == playerPlaybackState.qualityFocusedIndex;
	}

	/**
	 * Folds in the fields in the same order as equals, with a multiplier of 31, so equal states
	 * get the same hash. Booleans add 1231 for true and 1237 for false, the same values
	 * Boolean.hashCode uses.
	 */
	@Override
	public final int hashCode() {
		// For example, a null selectedStreamId and isStreamActive true give (0 * 31 + 1231) * 31 =
		// 38161.
		int result = ((selectedStreamId == null ? 0 : selectedStreamId.hashCode()) * 31 + (isStreamActive ? 1231 : 1237)) * 31;
		int result2 = ((result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31 + (isRecovering ? 1231 : 1237)) * 31;
		// streamPhase.hashCode is called without a null check, which is possible because the
		// constructor guarantees streamPhase is non-null.
		int subtitlesHash = B.f_2.g(((streamPhase.hashCode() + result2) * 31 + (showResolutionErrorDialog ? 1231 : 1237)) * 31, 31, availableSubtitles);
		int audioHash = B.f_2.g((subtitlesHash + (selectedSubtitleTrack == null ? 0 : selectedSubtitleTrack.hashCode())) * 31, 31, availableAudioTracks);
		int videoHash = B.f_2.g((audioHash + (selectedAudioTrack != null ? selectedAudioTrack.hashCode() : 0)) * 31, 31, availableVideoTracks);
		return ((((((((B.f_2.g(M8.a_2.p(currentResolutionLabel, videoHash, 31), 31, currentCues) + (showShutter ? 1231 : 1237)) * 31 + videoWidth) * 31 + videoHeight) * 31
				+ (showSubtitlePicker ? 1231 : 1237)) * 31 + subtitleFocusedIndex) * 31 + (showAudioPicker ? 1231 : 1237)) * 31 + audioFocusedIndex) * 31 + (showQualityPicker ? 1231 : 1237)) * 31 + qualityFocusedIndex;
	}

	/**
	 * Null strings and null tracks print as null, and lists print through their own toString, so
	 * large track lists make a long string.
	 */
	@Override
	public final String toString() {
		final String append = new StringBuilder().append("PlayerPlaybackState(selectedStreamId=").append(selectedStreamId).append(", isStreamActive=").append(isStreamActive).append(", errorMessage=").append(errorMessage).append(", isRecovering=").append(isRecovering).append(", streamPhase=").append(streamPhase).append(", showResolutionErrorDialog=").append(showResolutionErrorDialog).append(", availableSubtitles=").append(availableSubtitles).append(", selectedSubtitleTrack=").append(selectedSubtitleTrack).append(", availableAudioTracks=").append(availableAudioTracks).append(", selectedAudioTrack=").append(selectedAudioTrack).append(", availableVideoTracks=").append(availableVideoTracks).append(", currentResolutionLabel=").append(currentResolutionLabel).append(", currentCues=").append(currentCues).append(", showShutter=").append(showShutter).append(", videoWidth=").append(videoWidth).append(", videoHeight=").append(videoHeight).append(", showSubtitlePicker=").append(showSubtitlePicker).append(", subtitleFocusedIndex=").append(subtitleFocusedIndex).append(", showAudioPicker=").append(showAudioPicker).append(", audioFocusedIndex=").append(audioFocusedIndex).append(", showQualityPicker=").append(showQualityPicker).append(", qualityFocusedIndex=").append(qualityFocusedIndex).append(")").toString();
		return append;
	}
}

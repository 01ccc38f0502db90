/*
 * Holds one recording's schedule, file, playback and health data as a value with only final
 * fields. Its equality, hashing and text form cover all 23 fields. The full constructor
 * null-checks the four required references and stores everything as given; the shorter one builds
 * a fresh scheduled entry by filling defaults and delegating to it. Two instances are equal only
 * when every field matches, and hashCode folds the same fields in the same order, so equal objects
 * hash alike.
 */
package app.cache.recording;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class Recording {
    public final long id;
    public final int streamId;
    public final String streamName;
    /**
     * DeleteRecordingFileAction checks this path against the allowed roots before removing the
     * file.
     */
    public final String filePath;
    public final long startTime;
    public final long endTime;
    public final long durationMs;
    /**
     * Required; a new schedule from the short constructor is always SCHEDULED.
     */
    public final RecordingStatus status;
    public final String epgProgramTitle;
    public final String epgChannelId;
    public final String thumbnailUrl;
    public final long fileSize;
    public final String credentialId;
    public final String streamUrl;
    public final long createdAt;
    public final boolean scheduledWithExactAlarm;
    /**
     * A new schedule starts this at -1, not 0 like the other counters.
     */
    public final long lastWatchdogFileSizeBytes;
    public final long serviceInstanceEpoch;
    public final String warningMessage;
    public final boolean hasDiscontinuity;
    public final boolean isEncrypted;
    public final long resumePositionMs;
    public final long resumeDurationMs;

    /**
     * Only streamName, filePath, status and streamUrl are null-checked, each throwing with its
     * parameter name on null; the other strings may be null and are stored as given.
     */
    public Recording(long id, int streamId, String streamName, String filePath, long startTime, long endTime,
            long durationMs, RecordingStatus status, String epgProgramTitle, String epgChannelId, String thumbnailUrl,
            long fileSize, String credentialId, String streamUrl, long createdAt, boolean scheduledWithExactAlarm,
            long lastWatchdogFileSizeBytes, long serviceInstanceEpoch, String warningMessage, boolean hasDiscontinuity,
            boolean isEncrypted, long resumePositionMs, long resumeDurationMs) {
        Intrinsics.checkNotNullParameter(streamName, "streamName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.id = id;
        this.streamId = streamId;
        this.streamName = streamName;
        this.filePath = filePath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationMs = durationMs;
        this.status = status;
        this.epgProgramTitle = epgProgramTitle;
        this.epgChannelId = epgChannelId;
        this.thumbnailUrl = thumbnailUrl;
        this.fileSize = fileSize;
        this.credentialId = credentialId;
        this.streamUrl = streamUrl;
        this.createdAt = createdAt;
        this.scheduledWithExactAlarm = scheduledWithExactAlarm;
        this.lastWatchdogFileSizeBytes = lastWatchdogFileSizeBytes;
        this.serviceInstanceEpoch = serviceInstanceEpoch;
        this.warningMessage = warningMessage;
        this.hasDiscontinuity = hasDiscontinuity;
        this.isEncrypted = isEncrypted;
        this.resumePositionMs = resumePositionMs;
        this.resumeDurationMs = resumeDurationMs;
    }

    /**
     * Creates a newly scheduled recording. Bit 0x400 of {@code defaultsMask}
     * selects the default (null) thumbnail URL.
     */
    public Recording(int streamId, String streamName, String filePath, long startTime, long endTime, long durationMs,
            String epgProgramTitle, String epgChannelId, String thumbnailUrl, String credentialId, String streamUrl,
            int defaultsMask) {
        // For example, defaultsMask 0x402 has bit 0x400 set, so thumbnailUrl becomes null, while
        // 0x3FF keeps it; no other bit is read. id and fileSize start at 0, the flags are false
        // and warningMessage is null. createdAt takes the wall clock, so two schedules made in
        // different milliseconds are never equal.
        this(0L, streamId, streamName, filePath, startTime, endTime, durationMs, RecordingStatus.SCHEDULED,
                epgProgramTitle, epgChannelId, (defaultsMask & 0x400) != 0 ? null : thumbnailUrl, 0L, credentialId,
                streamUrl, System.currentTimeMillis(), false, -1L, 0L, null, false, false, 0L, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits all 23 comparisons.
        if (this == other) {
            return true;
        }
        // A null or foreign type fails here, so equals(null) is false.
        if (!(other instanceof Recording)) {
            return false;
        }
        Recording recording = (Recording) other;
        if (this.id != recording.id) {
            return false;
        }
        if (streamId != recording.streamId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls count as equal, which matters for the
        // nullable strings.
        if (!Intrinsics.areEqual(streamName, recording.streamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, recording.filePath)) {
            return false;
        }
        if (startTime != recording.startTime) {
            return false;
        }
        if (endTime != recording.endTime) {
            return false;
        }
        if (durationMs != recording.durationMs) {
            return false;
        }
        // status is compared by reference rather than with equals.
        if (status != recording.status) {
            return false;
        }
        if (!Intrinsics.areEqual(epgProgramTitle, recording.epgProgramTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(epgChannelId, recording.epgChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailUrl, recording.thumbnailUrl)) {
            return false;
        }
        if (fileSize != recording.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(credentialId, recording.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamUrl, recording.streamUrl)) {
            return false;
        }
        if (createdAt != recording.createdAt) {
            return false;
        }
        if (scheduledWithExactAlarm != recording.scheduledWithExactAlarm) {
            return false;
        }
        if (lastWatchdogFileSizeBytes != recording.lastWatchdogFileSizeBytes) {
            return false;
        }
        if (serviceInstanceEpoch != recording.serviceInstanceEpoch) {
            return false;
        }
        if (!Intrinsics.areEqual(warningMessage, recording.warningMessage)) {
            return false;
        }
        if (hasDiscontinuity != recording.hasDiscontinuity) {
            return false;
        }
        if (isEncrypted != recording.isEncrypted) {
            return false;
        }
        if (resumePositionMs != recording.resumePositionMs) {
            return false;
        }
        return resumeDurationMs == recording.resumeDurationMs;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Each step multiplies the running hash by 31 and adds the next field; longs fold as
        // (int)(v ^ v >>> 32). With id 1 and streamId 2 this gives (1 * 31 + 2) * 31 = 1023 before
        // streamName is folded in.
        int idHash = ((int) (id ^ id >>> 32) * 31 + streamId) * 31;
        // streamName, filePath and streamUrl go through HashUtils.combineHash with the running
        // value and 31, while the nullable strings are added inline.
        int nameHash = HashUtils.combineHash(streamName, idHash, 31);
        int pathHash = HashUtils.combineHash(filePath, nameHash, 31);
        long startTime = this.startTime;
        long endTime = this.endTime;
        long durationMs = this.durationMs;
        // status joins after the three time fields, keeping the same field order as equals.
        int statusHash = (status.hashCode()
                + (((pathHash + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime ^ endTime >>> 32)) * 31
                        + (int) (durationMs ^ durationMs >>> 32)) * 31) * 31;
        int zero = 0;
        String epgProgramTitle = this.epgProgramTitle;
        // A null string adds 0, so a missing title still hashes consistently with equals.
        int titleHash = (statusHash + (epgProgramTitle == null ? 0 : epgProgramTitle.hashCode())) * 31;
        String epgChannelId = this.epgChannelId;
        int channelHash = (titleHash + (epgChannelId == null ? 0 : epgChannelId.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int thumbnailHash = (channelHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        long fileSize = this.fileSize;
        String credentialId = this.credentialId;
        int credentialHash = ((thumbnailHash + (int) (fileSize ^ fileSize >>> 32)) * 31
                + (credentialId == null ? 0 : credentialId.hashCode())) * 31;
        int urlHash = HashUtils.combineHash(streamUrl, credentialHash, 31);
        long createdAt = this.createdAt;
        int alarmHash = ((urlHash + (int) (createdAt ^ createdAt >>> 32)) * 31
                + (this.scheduledWithExactAlarm ? 1231 : 1237)) * 31;
        long lastWatchdogFileSizeBytes = this.lastWatchdogFileSizeBytes;
        long serviceInstanceEpoch = this.serviceInstanceEpoch;
        String warningMessage = this.warningMessage;
        int flagsHash = (((((alarmHash + (int) (lastWatchdogFileSizeBytes ^ lastWatchdogFileSizeBytes >>> 32)) * 31
                + (int) (serviceInstanceEpoch ^ serviceInstanceEpoch >>> 32)) * 31
                + (warningMessage != null ? warningMessage.hashCode() : zero)) * 31
                + (hasDiscontinuity ? 1231 : 1237)) * 31 + (isEncrypted ? 1231 : 1237)) * 31;
        long resumePositionMs = this.resumePositionMs;
        long resumeDurationMs = this.resumeDurationMs;
        // The last field is added without a final multiply; every step wraps silently on int
        // overflow.
        return (flagsHash + (int) (resumePositionMs ^ resumePositionMs >>> 32)) * 31
                + (int) (resumeDurationMs ^ resumeDurationMs >>> 32);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order as name=value pairs, and null strings print as the
        // text null.
        StringBuilder builder = new StringBuilder("Recording(id=").append(id).append(", streamId=").append(streamId)
                .append(", streamName=").append(streamName).append(", filePath=").append(filePath)
                .append(", startTime=").append(startTime).append(", endTime=").append(endTime)
                .append(", durationMs=").append(durationMs).append(", status=").append(status)
                .append(", epgProgramTitle=").append(epgProgramTitle).append(", epgChannelId=").append(epgChannelId)
                .append(", thumbnailUrl=").append(thumbnailUrl).append(", fileSize=").append(fileSize)
                .append(", credentialId=").append(credentialId).append(", streamUrl=").append(streamUrl)
                .append(", createdAt=").append(createdAt).append(", scheduledWithExactAlarm=")
                .append(scheduledWithExactAlarm).append(", lastWatchdogFileSizeBytes=")
                .append(lastWatchdogFileSizeBytes).append(", serviceInstanceEpoch=").append(serviceInstanceEpoch)
                .append(", warningMessage=").append(warningMessage).append(", hasDiscontinuity=")
                .append(hasDiscontinuity).append(", isEncrypted=").append(isEncrypted)
                .append(", resumePositionMs=").append(resumePositionMs).append(", resumeDurationMs=");
        return android.support.v4.media.session.a_2.g(resumeDurationMs, ")", builder);
    }
}

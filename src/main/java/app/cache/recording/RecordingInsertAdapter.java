package app.cache.recording;

import app.cache.PlaylistRowEntity;
import T3.i_2;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

public final class RecordingInsertAdapter extends K3.i_2 {
    public final DatabaseHolder database;

    public RecordingInsertAdapter(DatabaseHolder databaseHolder, PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl) {
        super(playlistCacheDatabase_Impl, 0);
        this.database = databaseHolder;
    }

    @Override // K3.i_2
    public final String b() {
        // An id of 0 binds as NULL, not 0. OR IGNORE makes a conflicting row get skipped instead
        // of raising.
        return "INSERT OR IGNORE INTO `recordings` (`id`,`streamId`,`streamName`,`filePath`,`startTime`,`endTime`,`durationMs`,`status`,`epgProgramTitle`,`epgChannelId`,`thumbnailUrl`,`fileSize`,`credentialId`,`streamUrl`,`createdAt`,`scheduledWithExactAlarm`,`lastWatchdogFileSizeBytes`,`serviceInstanceEpoch`,`warningMessage`,`hasDiscontinuity`,`isEncrypted`,`resumePositionMs`,`resumeDurationMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // K3.i_2
    public final void l(i_2 statement, Object entity) {
        // Indexes 1 to 23 must follow the column order in b(). Adding or moving a column shifts
        // every later index.
        Recording recording = (Recording) entity;
        statement.w(1, recording.id);
        statement.w(2, recording.streamId);
        statement.M(recording.streamName, 3);
        statement.M(recording.filePath, 4);
        statement.w(5, recording.startTime);
        statement.w(6, recording.endTime);
        statement.w(7, recording.durationMs);
        PlaylistRowEntity playlistRowEntity = this.database.playlistRow;
        RecordingStatus value = recording.status;
        O7.k_2.e("status", value);
        // The status is stored by enum name. The SQL statements compare against literal names such
        // as 'SCHEDULED' and 'FAILED', so renaming a constant breaks those matches.
        statement.M(value.name(), 8);
        String programTitle = recording.epgProgramTitle;
        // The nullable text columns bind SQL NULL explicitly. streamName, filePath and streamUrl
        // have no null check, so they must be non-null.
        if (programTitle == null) {
            statement.n(9);
        } else {
            statement.M(programTitle, 9);
        }
        String channelId = recording.epgChannelId;
        if (channelId == null) {
            statement.n(10);
        } else {
            statement.M(channelId, 10);
        }
        String thumbnailUrl = recording.thumbnailUrl;
        if (thumbnailUrl == null) {
            statement.n(11);
        } else {
            statement.M(thumbnailUrl, 11);
        }
        statement.w(12, recording.fileSize);
        String credentialId = recording.credentialId;
        if (credentialId == null) {
            statement.n(13);
        } else {
            statement.M(credentialId, 13);
        }
        statement.M(recording.streamUrl, 14);
        statement.w(15, recording.createdAt);
        // Booleans are stored as 1 or 0, as are hasDiscontinuity and isEncrypted.
        statement.w(16, recording.scheduledWithExactAlarm ? 1 : 0);
        statement.w(17, recording.lastWatchdogFileSizeBytes);
        statement.w(18, recording.serviceInstanceEpoch);
        String warningMessage = recording.warningMessage;
        if (warningMessage == null) {
            statement.n(19);
        } else {
            statement.M(warningMessage, 19);
        }
        statement.w(20, recording.hasDiscontinuity ? 1 : 0);
        statement.w(21, recording.isEncrypted ? 1 : 0);
        statement.w(22, recording.resumePositionMs);
        statement.w(23, recording.resumeDurationMs);
    }
}

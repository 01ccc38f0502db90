/*
 * Maps a Recording onto the 23 columns of the recordings table for Room's insertion adapter:
 * createQuery supplies the SQL once and bind fills every placeholder for each entity, in column
 * order. A row whose key already exists is skipped rather than replaced.
 */
package app.cache.recording;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import converters.StatusConverters;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

public final class RecordingInsertAdapter extends EntityInsertionAdapter<Object> {
    public final DatabaseHolder database;

    public RecordingInsertAdapter(DatabaseHolder databaseHolder, PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl) {
        super(playlistCacheDatabase_Impl);
        this.database = databaseHolder;
    }

    @Override // EntityInsertionAdapter
    public final String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, leaving the key to the database for a new
        // recording; OR IGNORE turns a conflicting insert into a no-op, for which executeInsert
        // reports -1.
        return "INSERT OR IGNORE INTO `recordings` (`id`,`streamId`,`streamName`,`filePath`,`startTime`,`endTime`,`durationMs`,`status`,`epgProgramTitle`,`epgChannelId`,`thumbnailUrl`,`fileSize`,`credentialId`,`streamUrl`,`createdAt`,`scheduledWithExactAlarm`,`lastWatchdogFileSizeBytes`,`serviceInstanceEpoch`,`warningMessage`,`hasDiscontinuity`,`isEncrypted`,`resumePositionMs`,`resumeDurationMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Indexes 1 to 23 must follow the column order in createQuery(). Adding or moving a column shifts
        // every later index.
        Recording recording = (Recording) entity;
        statement.bindLong(1, recording.id);
        statement.bindLong(2, recording.streamId);
        // streamName, filePath and streamUrl are bound without a null check, unlike the optional
        // EPG, thumbnail, credential and warning strings, which become SQL NULL.
        statement.bindString(3, recording.streamName);
        statement.bindString(4, recording.filePath);
        statement.bindLong(5, recording.startTime);
        statement.bindLong(6, recording.endTime);
        statement.bindLong(7, recording.durationMs);
        StatusConverters playlistRowEntity = this.database.lock;
        RecordingStatus value = recording.status;
        // Status is stored as the enum constant's name, e.g. SCHEDULED as the text 'SCHEDULED';
        // the literal status strings in this package's SQL depend on those names staying
        // unchanged. A null status throws here.
        Intrinsics.checkNotNullParameter(value, "status");
        statement.bindString(8, value.name());
        String programTitle = recording.epgProgramTitle;
        if (programTitle == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, programTitle);
        }
        String channelId = recording.epgChannelId;
        if (channelId == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, channelId);
        }
        String thumbnailUrl = recording.thumbnailUrl;
        if (thumbnailUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, thumbnailUrl);
        }
        statement.bindLong(12, recording.fileSize);
        String credentialId = recording.credentialId;
        if (credentialId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, credentialId);
        }
        statement.bindString(14, recording.streamUrl);
        statement.bindLong(15, recording.createdAt);
        // Booleans are stored as 1 for true and 0 for false; the same encoding is used at indexes
        // 20 and 21.
        statement.bindLong(16, recording.scheduledWithExactAlarm ? 1 : 0);
        statement.bindLong(17, recording.lastWatchdogFileSizeBytes);
        statement.bindLong(18, recording.serviceInstanceEpoch);
        String warningMessage = recording.warningMessage;
        if (warningMessage == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, warningMessage);
        }
        statement.bindLong(20, recording.hasDiscontinuity ? 1 : 0);
        statement.bindLong(21, recording.isEncrypted ? 1 : 0);
        statement.bindLong(22, recording.resumePositionMs);
        statement.bindLong(23, recording.resumeDurationMs);
    }
}

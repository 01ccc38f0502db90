/*
 * Room update adapter that writes every column of a Recording back to the recordings row with the
 * same id. createQuery gives the statement and bind fills its 24 parameters from the Recording, so
 * the two must list columns in the same order. UPDATE OR ABORT stops the statement on a constraint
 * conflict.
 */
package app.cache.recording;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

import converters.StatusConverters;

public final class RecordingUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final DatabaseHolder holder;


    public RecordingUpdateAdapter(final DatabaseHolder database, final PlaylistCacheDatabase_Impl __db) {
        super(__db);
        this.holder = database;
    }


    @Override
    public String createQuery() {
        // Twenty-three SET columns take parameters 1 to 23 and the WHERE id takes 24, so adding a
        // column means renumbering bind to match.
        return "UPDATE OR ABORT `recordings` SET `id` = ?,`streamId` = ?,`streamName` = ?,`filePath` = ?,`startTime` = ?,`endTime` = ?,`durationMs` = ?,`status` = ?,`epgProgramTitle` = ?,`epgChannelId` = ?,`thumbnailUrl` = ?,`fileSize` = ?,`credentialId` = ?,`streamUrl` = ?,`createdAt` = ?,`scheduledWithExactAlarm` = ?,`lastWatchdogFileSizeBytes` = ?,`serviceInstanceEpoch` = ?,`warningMessage` = ?,`hasDiscontinuity` = ?,`isEncrypted` = ?,`resumePositionMs` = ?,`resumeDurationMs` = ? WHERE `id` = ?";
    }


    @Override
    public void bind(final SupportSQLiteStatement statement, final Object any) {
        final Recording recording = (Recording) any;
        statement.bindLong(1, recording.id);
        statement.bindLong(2, recording.streamId);
        // streamName, filePath and streamUrl are bound with bindString and no null branch, so
        // these fields must be non-null.
        statement.bindString(3, recording.streamName);
        statement.bindString(4, recording.filePath);
        statement.bindLong(5, recording.startTime);
        statement.bindLong(6, recording.endTime);
        statement.bindLong(7, recording.durationMs);
        StatusConverters getResult = this.holder.lock;
        final RecordingStatus status = recording.status;
        // A null status throws here, after parameters 1 to 7 are bound but before parameter 8.
        Intrinsics.checkNotNullParameter(status, "status");
        // Status is stored as the text of its enum constant name.
        statement.bindString(8, status.name());
        String nextResultLocked = recording.epgProgramTitle;
        // Each nullable text column binds SQL NULL when its field is null; the same branch repeats
        // for columns 10, 11, 13 and 19.
        if (nextResultLocked == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, nextResultLocked);
        }
        nextResultLocked = recording.epgChannelId;
        if (nextResultLocked == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, nextResultLocked);
        }
        nextResultLocked = recording.thumbnailUrl;
        if (nextResultLocked == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, nextResultLocked);
        }
        statement.bindLong(12, recording.fileSize);
        nextResultLocked = recording.credentialId;
        if (nextResultLocked == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, nextResultLocked);
        }
        statement.bindString(14, recording.streamUrl);
        statement.bindLong(15, recording.createdAt);
        // Booleans become 1 or 0 in integer columns, and columns 20 and 21 do the same.
        statement.bindLong(16, (long) (recording.scheduledWithExactAlarm ? 1 : 0));
        statement.bindLong(17, recording.lastWatchdogFileSizeBytes);
        statement.bindLong(18, recording.serviceInstanceEpoch);
        nextResultLocked = recording.warningMessage;
        if (nextResultLocked == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, nextResultLocked);
        }
        statement.bindLong(20, (long) (recording.hasDiscontinuity ? 1 : 0));
        statement.bindLong(21, (long) (recording.isEncrypted ? 1 : 0));
        statement.bindLong(22, recording.resumePositionMs);
        statement.bindLong(23, recording.resumeDurationMs);
        // The id is bound again for the WHERE clause, so the update targets the row whose id
        // equals this recording's id; parameter 1 rewrites it to the same value.
        statement.bindLong(24, recording.id);
    }
}

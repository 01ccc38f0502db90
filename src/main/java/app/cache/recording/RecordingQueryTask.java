/*
 * Runs one prepared Room query against the playlist cache database and turns the rows into the
 * value that call() returns. The queryKind given to the constructor picks the branch and so the
 * shape of the result. Kinds 0, 1, 4, 5, 6, 8 and any other number build an ArrayList of Recording
 * objects from every row. Kinds 2 and 3 build at most one Recording from the first row, and kind 7
 * collects a single int column. Each branch opens a cursor through DBUtil, reads its rows and
 * closes the cursor in a finally block. Kind 0 keeps its query across calls and frees it in
 * finalize(), while every other kind frees the query at the end of call().
 */
package app.cache.recording;

import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import converters.StatusConverters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() is declared to return Object and the caller must
 * cast. The result is an ArrayList of Recording for the list kinds, a Recording or null for kinds
 * 2 and 3, and an ArrayList of Integer for kind 7. All three fields are final and set only by the
 * constructor, so one task always runs the same query in the same way.
 */
public final class RecordingQueryTask implements Callable {
    /**
     * Selects both the result shape and who releases the query. Values 0 through 8 have their own
     * branch, and any other value, including negatives, goes to the default branch, which maps
     * rows the same way as kind 1.
     */
    public final int queryKind;
    /**
     * Only its database field is read, and it is read again at the start of every call rather than
     * cached here.
     */
    public final DatabaseHolder dao;
    /**
     * The prepared statement, with its arguments already bound, that call() executes. After call()
     * finishes, it is still usable only for kind 0; the other kinds release it there.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checks. A null dao or query is not caught here and only fails
     * when call() first dereferences it.
     */
    public RecordingQueryTask(DatabaseHolder dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Executes the query on the calling thread and builds the result in one pass over the cursor.
     * Errors from the database, from a missing column or from building a Recording propagate to
     * the caller, but the finally blocks still close the cursor first.
     */
    @Override
    public final Object call() {
        // Each case opens its own cursor. No state is shared between branches except the two
        // fields read at the top of each one.
        switch (this.queryKind) {
            // Same row mapping as the list kinds. The difference is that this branch does not
            // release the query, so the same task can call() again and get fresh rows from the
            // same statement.
            case 0: {
                // Read on each call, so a repeated kind 0 call always uses whatever database the
                // holder currently refers to.
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The false flag tells DBUtil not to copy the result into memory. Rows are
                // therefore read straight from the live cursor, which must stay open until the
                // loop ends and be closed afterwards.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column positions are resolved by name once, before any row is read, so the
                    // order of columns in the SELECT does not matter. Every one of the 23 names
                    // must be present, though: a query that omits any of them throws
                    // IllegalArgumentException here, before any Recording is built.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // The list is presized to the row count. A query with zero rows returns an
                    // empty list, never null.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last.
                    while (cursor.moveToNext()) {
                        // Arguments follow the Recording constructor order, and swapping two
                        // columns of the same Java type would compile but mix up fields. Only
                        // epgProgramTitle, epgChannelId, thumbnailUrl, credentialId and
                        // warningMessage are checked for SQL NULL. The three flags become booleans
                        // through != 0. For example, stored values 1, 0, 0 give
                        // scheduledWithExactAlarm true, hasDiscontinuity false and isEncrypted
                        // false.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // The finally block runs after this value is computed but before it reaches
                    // the caller, so the list is complete and the cursor is already closed when
                    // the caller sees it.
                    return recordings;
                } finally {
                    // This query may run again, so it is released in finalize() instead.
                    cursor.close();
                }
            }
            // Builds a list of every row, then releases the query, so one instance serves exactly
            // one call.
            case 1: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // A fresh cursor is opened for this run, and it is closed below whether the
                // mapping succeeds or throws.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // A missing column throws here. The finally block still closes the cursor and
                    // releases the query, so a failed run leaves nothing open.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // An empty result yields an empty list of capacity zero.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns outside the five checked ones are passed through getString
                        // directly.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // The caller owns the returned list. It does not depend on the cursor, which
                    // is closed before the return completes.
                    return recordings;
                } finally {
                    // The cursor is closed before the query is released because the cursor was
                    // produced from that query.
                    cursor.close();
                    // In Room, release returns the RoomSQLiteQuery to a shared pool where it can
                    // be rebound for another statement. Running this task again after this line is
                    // therefore not supported.
                    query.release();
                }
            }
            // Single-row kind. It returns a Recording built from the first row, or null when the
            // query matches nothing.
            case 2: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The cursor stays open only for the duration of this branch.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column lookups happen before moveToFirst, so a schema mismatch throws even
                    // when the result has no rows.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // This null start value is the result when the query returns no rows, so
                    // callers must handle null as well as a Recording.
                    Recording recording = null;
                    // moveToFirst returns false on an empty cursor. Otherwise only the first row
                    // is mapped: with three matching rows, rows two and three are never read, so
                    // any ordering or limit has to come from the SQL itself.
                    if (cursor.moveToFirst()) {
                        // Same argument order and null handling as the list branches, applied to
                        // one row.
                        recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                    }
                    // The value is returned as Object, and the caller distinguishes "no row" from
                    // a found Recording only by checking for null.
                    return recording;
                } finally {
                    // Closing happens on every exit, including when the Recording constructor
                    // throws.
                    cursor.close();
                    // After this release the statement belongs to Room's pool, so this kind also
                    // supports only one call per task.
                    query.release();
                }
            }
            // Same shape as kind 2: at most one Recording from the first row, or null when nothing
            // matches.
            case 3: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The statement bound by whoever built the task decides which row comes first.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // As in every mapping branch, all 23 columns must exist in the result or the
                    // lookup throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // Stays null unless the cursor has at least one row.
                    Recording recording = null;
                    // Rows after the first are ignored without being checked.
                    if (cursor.moveToFirst()) {
                        // Flags follow the same != 0 rule, so a stored 2 also reads as true.
                        recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                    }
                    // Either the first row as a Recording or null. No exception signals an empty
                    // result.
                    return recording;
                } finally {
                    // Closed in finally, so an exception while reading the first row does not
                    // leave the cursor open.
                    cursor.close();
                    // Released last, after the cursor no longer reads from it.
                    query.release();
                }
            }
            // List kind with the same per-row mapping as kind 1. It differs only in the statement
            // supplied by the caller.
            case 4: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // Each call opens a new cursor; nothing is reused between tasks.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Lookups by name mean a SELECT that lists columns in a different order still
                    // maps correctly.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // Sized from getCount, so a result of, say, 40 rows allocates room for 40
                    // Recordings up front.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    // Rows are added in cursor order, so the list keeps whatever ORDER BY the
                    // statement used.
                    while (cursor.moveToNext()) {
                        // Five nullable text columns go through isNull first. The remaining
                        // numeric columns are read with getLong or getInt directly.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // Empty results give an empty list here too, so callers can iterate without a
                    // null check.
                    return recordings;
                } finally {
                    // Cursor first, then query, the same order as every releasing branch.
                    cursor.close();
                    // One call per task, since the statement goes back to Room's pool here.
                    query.release();
                }
            }
            // Another list kind with identical mapping, differing only in the statement it was
            // given.
            case 5: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The false argument again keeps rows on the live cursor instead of copying them.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // If this statement selects only some columns, this lookup fails and the task
                    // produces no result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // Capacity matches the row count, so no resizing happens while adding.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    // The loop ends when moveToNext returns false after the last row, or at once
                    // for an empty result.
                    while (cursor.moveToNext()) {
                        // streamId is read with getInt, while id, times, sizes and positions are
                        // read with getLong.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // The returned list holds only Recording objects built in this loop.
                    return recordings;
                } finally {
                    // Runs on both normal return and exception.
                    cursor.close();
                    // After this, the task's query field refers to a pooled object and must not be
                    // executed again.
                    query.release();
                }
            }
            // List kind with the same row mapping as kind 1.
            case 6: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The cursor belongs to this branch only and does not outlive the call.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // All 23 columns are resolved before iteration. Any missing name aborts the
                    // call before the list is created.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // A zero-row result allocates an empty list with capacity zero.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    // Each row becomes one Recording; no rows are filtered out here.
                    while (cursor.moveToNext()) {
                        // NULL in one of the five checked text columns becomes a Java null in the
                        // Recording. Other columns are read without that check.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // The caller receives the list after the finally block has closed the cursor.
                    return recordings;
                } finally {
                    // Closed before release, matching the other branches.
                    cursor.close();
                    // Frees the statement to Room's pool; a second call on this task is not
                    // supported.
                    query.release();
                }
            }
            // The only branch that does not build Recording objects. It reads one int per row
            // instead.
            case 7: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // No column names are looked up in this branch, so the result's column name does
                // not matter.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Single-column result: one int per row.
                    ArrayList values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads by position, so the first selected column is taken whatever its
                        // name, and any further columns are ignored. Each value is boxed with
                        // Integer.valueOf because the raw ArrayList holds objects: rows 3, 5, 5
                        // give the list [3, 5, 5], duplicates kept.
                        values.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    // An empty result gives an empty list, not null.
                    return values;
                } finally {
                    // Closes the cursor on both success and failure.
                    cursor.close();
                    // Released here, so like the other non-zero kinds the task runs once.
                    query.release();
                }
            }
            // List kind with the same row mapping as kind 1.
            case 8: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // Cursor opened from the current database on each call.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Lookups throw IllegalArgumentException on a missing column, which the caller
                    // sees as the result of call().
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // Presized to the row count.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    // Visits every row once, in cursor order.
                    while (cursor.moveToNext()) {
                        // The same 23-argument mapping as the other Recording branches. A change
                        // to the Recording constructor must be made in every copy of this line.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // The list is returned whole. Rows are not streamed to the caller.
                    return recordings;
                } finally {
                    // Cursor closed before the query is released.
                    cursor.close();
                    // Statement handed back to Room's pool, so the task is single-use.
                    query.release();
                }
            }
            // Catches every queryKind not matched above, for example 9 or -1, and treats it as a
            // list query with the same mapping as kind 1, including releasing the query
            // afterwards.
            default: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The same cursor lifecycle as the numbered list kinds.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // An unexpected queryKind still needs every Recording column in the result, or
                    // it fails here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamName");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int epgProgramTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgProgramTitle");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int scheduledWithExactAlarmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledWithExactAlarm");
                    int lastWatchdogFileSizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchdogFileSizeBytes");
                    int serviceInstanceEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceInstanceEpoch");
                    int warningMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warningMessage");
                    int hasDiscontinuityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasDiscontinuity");
                    int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEncrypted");
                    int resumePositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePositionMs");
                    int resumeDurationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeDurationMs");
                    // Empty result gives an empty list.
                    ArrayList recordings = new ArrayList(cursor.getCount());
                    // One Recording per row, added in cursor order.
                    while (cursor.moveToNext()) {
                        // Same argument order and null checks as the numbered branches.
                        Recording recording = new Recording(cursor.getLong(idIndex), cursor.getInt(streamIdIndex), cursor.getString(streamNameIndex), cursor.getString(filePathIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getLong(durationMsIndex), StatusConverters.toRecordingStatus(cursor.getString(statusIndex)), cursor.isNull(epgProgramTitleIndex) ? null : cursor.getString(epgProgramTitleIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getLong(fileSizeIndex), cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex), cursor.getString(streamUrlIndex), cursor.getLong(createdAtIndex), cursor.getInt(scheduledWithExactAlarmIndex) != 0, cursor.getLong(lastWatchdogFileSizeBytesIndex), cursor.getLong(serviceInstanceEpochIndex), cursor.isNull(warningMessageIndex) ? null : cursor.getString(warningMessageIndex), cursor.getInt(hasDiscontinuityIndex) != 0, cursor.getInt(isEncryptedIndex) != 0, cursor.getLong(resumePositionMsIndex), cursor.getLong(resumeDurationMsIndex));
                        recordings.add(recording);
                    }
                    // Returned after the finally block has closed the cursor.
                    return recordings;
                } finally {
                    // Closed on every exit path.
                    cursor.close();
                    // Release makes this a single-use task, like the other non-zero kinds.
                    query.release();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector reclaims the task, at a time the code does not control. It
     * is the point where a kind 0 task gives up its query, after any number of call() runs.
     */
    @Override
    public void finalize() throws Throwable {
        // Branches on the same queryKind as call(), so release policy and result shape stay tied
        // to one value.
        switch (this.queryKind) {
            // For kind 0, call() never releases the query. For example, a kind 0 task called three
            // times holds one query through all three runs, and it is released once here.
            case 0:
                // Returns the statement to Room's pool. This branch returns without calling
                // super.finalize().
                this.query.release();
                return;
            // Every other kind already released its query at the end of call(), so nothing is
            // released again here.
            default:
                // Defers to the inherited finalize behavior.
                super.finalize();
                return;
        }
    }
}

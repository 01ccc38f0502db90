/*
 * Runs a prepared Room query on the DAO's database and turns the cursor into the result shape that
 * queryType picks. The shapes are one program or null, a list of programs, a list of strings, an
 * int, a nullable long, or a list of channels. Each branch opens the cursor with DBUtil.query and
 * reads it. In finally it closes the cursor and releases the query, so call() must not run twice
 * on one instance. Program rows are read by column name, so the SELECT may order its columns
 * freely but must include all twelve.
 */
package app.epg;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The switch has fourteen branches: cases 0 to 12 and default. Branches of the same shape differ
 * only in the query the caller passed in, so the number a caller picks must match the columns its
 * SQL returns. The result comes back typed as Object, and the caller must cast it to the shape of
 * its branch.
 */
public final class EpgQueryCallable implements Callable {
    // Selects which query result shape call() maps.
    public final int queryType;
    /**
     * Gives access to the shared database that every branch queries through.
     */
    public final EpgDao dao;
    /**
     * Holds the SQL and its bound arguments. Every branch hands it back with release() after
     * reading, so the caller must not reuse it once call() has run.
     */
    public final RoomSQLiteQuery statement;

    public EpgQueryCallable(EpgDao dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                // Passing false turns off Room's optional copy of the result into an in-memory
                // cursor, so rows are read from the database cursor itself. That cursor must be
                // closed in finally.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Each index is looked up by name once, before any row is read. A missing
                    // column throws IllegalArgumentException at this point, and the finally block
                    // still closes the cursor and releases the query.
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ChannelProgram channelProgram = null;
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // result returns null rather than throwing, so callers must check for null.
                    if (cursor.moveToFirst()) {
                        // Arguments go in this order: credentialId, id, channelId, startTime,
                        // endTime, title, then six optional fields. Only those six are tested with
                        // isNull, which turns SQL NULL into Java null.
                        channelProgram = new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                    }
                    return channelProgram;
                } finally {
                    // The cursor is closed before the query is released, on both the normal path
                    // and the exception path.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    // The list is sized to the row count so it does not grow while filling.
                    // moveToNext starts before the first row, so the loop visits each row once. An
                    // empty result gives an empty list, never null.
                    ArrayList programs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Maps each row the same way as the single-row case. Rows keep the order
                        // the SQL returned them in, so any sorting must be in the caller's query.
                        programs.add(new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return programs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same list mapping as case 1. Cases 1 to 5 and 12 all share it, so adding a column to
            // the program row means editing each of them and also cases 0 and 11.
            case 2: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList programs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        programs.add(new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return programs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // A query sent with this number gets exactly the mapping case 1 or 2 would give. Only
            // the caller ties the number to a particular SQL statement.
            case 3: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList programs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        programs.add(new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return programs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Another copy of the program-list mapping; any filter or limit comes only from the
            // caller's SQL.
            case 4: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList programs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        programs.add(new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return programs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Last of the consecutive program-list branches; case 12 repeats the mapping after the
            // single-value branches.
            case 5: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList programs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        programs.add(new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return programs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 6: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Reads column 0 by position, with no name lookup, so the first selected
                    // column is the value and any other columns are ignored.
                    ArrayList values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Adds one entry per row, duplicates included, in cursor order.
                        values.add(cursor.getString(0));
                    }
                    return values;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 7: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Returns column 0 of the first row as an int, or 0 when the result has no
                    // row. Callers therefore cannot tell an empty result from a stored 0.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 8: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Same read as case 7; both return a boxed Integer and never null.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 9: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // isNull is checked so that an empty result and a SQL NULL both return null
                    // instead of 0L. For example, an aggregate such as MAX over no rows returns
                    // one row holding NULL, and this branch turns it into null.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 10: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Same nullable-long read as case 9, so the caller must handle a null result.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 11: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ChannelProgram channelProgram = null;
                    // As in case 0, only the first row becomes a program and an empty result
                    // returns null.
                    if (cursor.moveToFirst()) {
                        channelProgram = new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                    }
                    return channelProgram;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 12: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList programs = new ArrayList(cursor.getCount());
                    // Same list mapping as cases 1 to 5; rows come back in query order.
                    while (cursor.moveToNext()) {
                        programs.add(new ChannelProgram(cursor.getString(credentialIdIndex), cursor.getString(idIndex), cursor.getString(channelIdIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return programs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Any queryType not listed above, negatives included, lands here and maps rows to
            // channels. An out-of-range number picks this shape and throws when the five channel
            // columns are absent.
            default: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList channels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments go in this order: credentialId, channelId, displayName, then
                        // icon and language. Only icon and language are tested for NULL.
                        channels.add(new EpgChannel(cursor.getString(credentialIdIndex), cursor.getString(channelIdIndex), cursor.getString(displayNameIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex)));
                    }
                    return channels;
                } finally {
                    cursor.close();
                    // As in every branch, the query is released only after the cursor is closed.
                    query.release();
                }
            }
        }
    }
}

/*
 * Runs one write with the shared statement in holder.infoStatement on holder.database: call
 * acquires the statement, binds 16 values, executes it inside a transaction and releases the
 * statement in a finally block. Slot numbers follow the constructor's argument order after holder,
 * which differs from the field declaration order, so changing the constructor or the statement's
 * placeholders means changing both.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one series detail through holder.infoStatement (ProviderRepository.updateSeriesDetail): the
 * 16 values bind in constructor order, name to tmdbId, then detailFetchedAt, credentialId and
 * seriesId. The flow matches PlaylistInsertTask, but with no isActive or playlistSource.
 */
public final class PlaylistUpdateTask implements Callable {
    public final ProviderRepository holder;
    public final String credentialId;
    public final long createdAt;
    public final String playlistAgent;
    public final String playlistGenre;
    public final String playlistIcon;
    public final String playlistKey;
    public final String playlistName;
    public final String playlistNote;
    public final String playlistPassword;
    public final Double playlistRating;
    public final String playlistServer;
    public final Integer playlistTag;
    public final String playlistTitle;
    public final int playlistVersion;
    public final String playlistUrl;
    public final String playlistUser;

    public PlaylistUpdateTask(ProviderRepository holder, String credentialId, String playlistName, String playlistUrl, String playlistUser, String playlistPassword, String playlistServer, String playlistAgent, String playlistTitle, Double playlistRating, String playlistIcon, String playlistGenre, String playlistNote, Integer playlistTag, long createdAt, String playlistKey, int playlistVersion) {
        this.holder = holder;
        this.credentialId = credentialId;
        this.playlistName = playlistName;
        this.playlistUrl = playlistUrl;
        this.playlistUser = playlistUser;
        this.playlistPassword = playlistPassword;
        this.playlistServer = playlistServer;
        this.playlistAgent = playlistAgent;
        this.playlistTitle = playlistTitle;
        this.playlistRating = playlistRating;
        this.playlistIcon = playlistIcon;
        this.playlistGenre = playlistGenre;
        this.playlistNote = playlistNote;
        this.playlistTag = playlistTag;
        this.createdAt = createdAt;
        this.playlistKey = playlistKey;
        this.playlistVersion = playlistVersion;
    }

    @Override
    public final Object call() {
        // This statement comes from infoStatement, not detailStatement, and gets 16 values instead
        // of the 18 that PlaylistInsertTask binds.
        SharedSQLiteStatement sharedStatement = (WriteStatement) this.holder.infoStatement;
        // holder.database must be a PlaylistCacheDatabase_Impl at run time or this cast throws
        // ClassCastException.
        RoomDatabase database = (PlaylistCacheDatabase_Impl) this.holder.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // credentialId is bound with no null branch, so a null value makes bindString throw
        // IllegalArgumentException.
        statement.bindString(1, this.credentialId);
        if (this.playlistName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.playlistName);
        }

        if (this.playlistUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, this.playlistUrl);
        }

        if (this.playlistUser == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, this.playlistUser);
        }

        if (this.playlistPassword == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, this.playlistPassword);
        }

        if (this.playlistServer == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, this.playlistServer);
        }

        if (this.playlistAgent == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, this.playlistAgent);
        }

        if (this.playlistTitle == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, this.playlistTitle);
        }

        // Slot 9 holds the rating and slot 10 the icon, the reverse of PlaylistInsertTask, because
        // this constructor takes playlistRating before playlistIcon.
        if (this.playlistRating == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, this.playlistRating);
        }

        if (this.playlistIcon == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, this.playlistIcon);
        }

        if (this.playlistGenre == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, this.playlistGenre);
        }

        if (this.playlistNote == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, this.playlistNote);
        }

        // playlistTag is an Integer here, so a non-null tag is unboxed and widened for bindLong,
        // for example 42 binds as 42L, while null gives an SQL NULL.
        if (this.playlistTag == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) this.playlistTag);
        }

        // createdAt binds as a plain long; playlistKey next has no null branch and must be
        // non-null.
        statement.bindLong(14, this.createdAt);
        statement.bindString(15, this.playlistKey);
        // playlistVersion widens from int, so 2 binds as 2L.
        statement.bindLong(16, (long) this.playlistVersion);

        Integer affectedRows;
        try {
            // database.setTransactionSuccessful() is reached only if statement.executeUpdateDelete() returns normally. database.endTransaction() runs on
            // both outcomes.
            database.beginTransaction();

            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the write back.
                affectedRows = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement to its shared holder even when
            // beginTransaction itself throws.
            sharedStatement.release(statement);
        }

        // Only reached after a successful write, so affectedRows is always assigned here; failures
        // leave as exceptions.
        return affectedRows;
    }
}

/*
 * Runs one write on holder.database with the statement shared in holder.detailStatement. call
 * acquires the statement, binds 18 values, executes it inside a transaction and hands the
 * statement back. The steps must stay in this order: the values are bound on the acquired
 * statement before executeUpdateDelete, and release comes last, after the statement has run.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one playlist row through holder.detailStatement. All fields are final and set once in the
 * constructor, and call returns affectedRows.
 */
public final class PlaylistInsertTask implements Callable {
    public final ProviderRepository holder;
    public final String credentialId;
    public final boolean isActive;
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
    public final String playlistTag;
    public final String playlistTitle;
    public final int playlistVersion;
    public final String playlistSource;
    public final String playlistUrl;
    public final String playlistUser;

    public PlaylistInsertTask(ProviderRepository holder, String credentialId, String playlistName, String playlistUrl, String playlistUser, String playlistPassword, String playlistServer, String playlistAgent, String playlistTitle, String playlistIcon, Double playlistRating, String playlistGenre, String playlistNote, String playlistTag, boolean isActive, String playlistSource, long createdAt, String playlistKey, int playlistVersion) {
        this.holder = holder;
        this.credentialId = credentialId;
        this.playlistName = playlistName;
        this.playlistUrl = playlistUrl;
        this.playlistUser = playlistUser;
        this.playlistPassword = playlistPassword;
        this.playlistServer = playlistServer;
        this.playlistAgent = playlistAgent;
        this.playlistTitle = playlistTitle;
        this.playlistIcon = playlistIcon;
        this.playlistRating = playlistRating;
        this.playlistGenre = playlistGenre;
        this.playlistNote = playlistNote;
        this.playlistTag = playlistTag;
        this.isActive = isActive;
        this.playlistSource = playlistSource;
        this.createdAt = createdAt;
        this.playlistKey = playlistKey;
        this.playlistVersion = playlistVersion;
    }

    @Override
    public final Object call() {
        // The assignment only compiles if WriteStatement is a SharedSQLiteStatement; acquire and
        // release below must be paired on this same object.
        SharedSQLiteStatement sharedStatement = (WriteStatement) this.holder.detailStatement;
        // The cast throws ClassCastException at run time unless holder.database is a
        // PlaylistCacheDatabase_Impl.
        RoomDatabase database = (PlaylistCacheDatabase_Impl) this.holder.database;
        // Each slot number matches the value's position among the constructor arguments after
        // holder, so credentialId goes to slot 1 and playlistVersion to slot 18; changing either
        // the constructor or the statement's placeholders means changing both.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // credentialId has no bindNull branch, so it must be non-null; Android's bindString
        // rejects null with an IllegalArgumentException.
        statement.bindString(1, this.credentialId);
        // The nullable strings from here to playlistTag follow one pattern: null becomes an SQL
        // NULL, anything else is bound as text.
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

        if (this.playlistIcon == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, this.playlistIcon);
        }

        // playlistRating is the only Double, so it is bound through bindDouble instead of bindString.
        if (this.playlistRating == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, this.playlistRating);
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

        if (this.playlistTag == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, this.playlistTag);
        }

        // SQLite has no boolean type, so isActive is stored as an integer: true binds 1, false
        // binds 0.
        statement.bindLong(14, (long) (this.isActive ? 1 : 0));
        if (this.playlistSource == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, this.playlistSource);
        }

        // createdAt is bound unchanged as a 64-bit integer.
        statement.bindLong(16, this.createdAt);
        // playlistKey, like credentialId, has no null branch and must be non-null.
        statement.bindString(17, this.playlistKey);
        // The int version is widened to long for bindLong; for example 3 binds as 3L.
        statement.bindLong(18, (long) this.playlistVersion);

        Integer affectedRows;
        try {
            // database.setTransactionSuccessful() is reached only if statement.executeUpdateDelete() returns normally. database.endTransaction() runs on
            // both outcomes, so a throwing write still reaches it.
            database.beginTransaction();

            try {
                // executeUpdateDelete returns the number of rows the statement changed, which is
                // boxed into affectedRows.
                affectedRows = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally releases the statement even if beginTransaction or the write
            // throws, so the shared statement is not left held.
            sharedStatement.release(statement);
        }

        // Reached only when the write succeeded; a failure propagates as an exception instead of a
        // count.
        return affectedRows;
    }
}

/*
 * Deletes one credential's rows whose channelId is in a given list, and returns the number of rows
 * removed as an Integer. With deleteType 0 it clears rows from the programs table; any other value
 * clears rows from the channels table. call() builds an IN clause with one placeholder per list
 * entry and compiles it against the DAO's database. It binds the credential first and the ids
 * after it, then runs the delete inside a transaction.
 */
package app.epg;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import app.text.TextFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class EpgChannelDeleteCallable implements Callable {
    // 0 deletes the channels' programs, anything else the channels themselves.
    public final int deleteType;
    public final EpgDao dao;
    public final List channelIds;
    public final String credentialId;

    public EpgChannelDeleteCallable(EpgDao dao, List channelIds, String credentialId, int deleteType) {
        this.deleteType = deleteType;
        this.dao = dao;
        this.channelIds = channelIds;
        this.credentialId = credentialId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.deleteType) {
            case 0: {
                StringBuilder builder = TextFormatter.newBuilder("DELETE FROM epg_programs WHERE credentialId = ? AND channelId IN (");
                // Adds one "?" per id, separated by commas, so ["a","b"] makes the SQL end in "IN
                // (?,?)". An empty list leaves "IN ()", which SQLite accepts and which matches no
                // row, so the count is 0.
                StringUtil.appendPlaceholders(builder, this.channelIds.size());
                builder.append(")");
                SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
                        statement.bindString(1, this.credentialId);
                Iterator it = this.channelIds.iterator();
                // Index 1 already holds credentialId, so ids start at 2: with ["a","b"], "a" is
                // bound at 2 and "b" at 3. Each element is cast to String, so a non-String element
                // throws ClassCastException before the delete runs.
                int i = 2;
                while (it.hasNext()) {
                    statement.bindString(i, (String) it.next());
                    i++;
                }
                RoomDatabase databaseHandle = this.dao.database;
                databaseHandle.beginTransaction();
                try {
                    // The transaction is marked successful only after the delete returns. If
                    // executeUpdateDelete throws, endTransaction in finally rolls the delete back
                    // and the exception reaches the caller.
                    int count = statement.executeUpdateDelete();
                    databaseHandle.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    databaseHandle.endTransaction();
                }
            }
            // Same steps as the programs branch except for the table name, so any change to
            // binding or transaction handling must be made in both branches.
            default: {
                StringBuilder builder = TextFormatter.newBuilder("DELETE FROM epg_channels WHERE credentialId = ? AND channelId IN (");
                StringUtil.appendPlaceholders(builder, this.channelIds.size());
                builder.append(")");
                SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
                statement.bindString(1, this.credentialId);
                Iterator it = this.channelIds.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.bindString(i, (String) it.next());
                    i++;
                }
                RoomDatabase databaseHandle = this.dao.database;
                databaseHandle.beginTransaction();
                try {
                    int count = statement.executeUpdateDelete();
                    databaseHandle.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    databaseHandle.endTransaction();
                }
            }
        }
    }
}

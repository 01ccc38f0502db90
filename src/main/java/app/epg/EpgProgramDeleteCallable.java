/*
 * Deletes one credential's programs on one channel whose time span crosses a window, except those
 * whose id is listed. It returns the deleted count as an Integer. The statement gets one
 * placeholder per kept id, binds its values in order, and runs in a transaction on the DAO's
 * database.
 */
package app.epg;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import app.text.TextFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class EpgProgramDeleteCallable implements Callable {
    public final EpgDao dao;
    public final List ids;
    public final String credentialId;
    public final String channelId;
    /**
     * startBefore is bound as the exclusive upper limit on startTime, and endAfter as the
     * exclusive lower limit on endTime. With endAfter 100 and startBefore 200, a program from 150
     * to 250 is deleted, but one from 50 to 100 is kept because 100 > 100 is false.
     */
    public final long startBefore;
    public final long endAfter;

    public EpgProgramDeleteCallable(EpgDao dao, List ids, String credentialId, String channelId, long startBefore, long endAfter) {
        this.dao = dao;
        this.ids = ids;
        this.credentialId = credentialId;
        this.channelId = channelId;
        this.startBefore = startBefore;
        this.endAfter = endAfter;
    }

    // Deletes a channel's overlapping programs except those with the listed ids.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = TextFormatter.newBuilder("DELETE FROM epg_programs WHERE credentialId = ? AND channelId = ? AND startTime < ? AND endTime > ? AND id NOT IN (");
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        statement.bindString(1, this.credentialId);
        statement.bindString(2, this.channelId);
        statement.bindLong(3, this.startBefore);
        statement.bindLong(4, this.endAfter);
        Iterator it = this.ids.iterator();
        // The four filter values fill indices 1 to 4, so kept ids start at 5. An empty list gives
        // "NOT IN ()", which is true for every row, so every crossing program on the channel is
        // deleted.
        int i = 5;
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

/*
 * Runs one of two bulk status updates on the recordings table for a list of ids, chosen by kind.
 * call builds the SQL with one placeholder per id, compiles it against the holder's database,
 * binds each id in list order, and executes it inside a transaction. The commit happens only if
 * execute returns, and call then yields Unit.
 */
package app.cache.recording;

import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import text.TextFormatter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WarningStatusCallable implements Callable {

    /**
     * Each element is cast to Long when bound, so any other type throws ClassCastException.
     */
    public final ArrayList ids;
    public final DatabaseHolder holder;
    public final int kind;


    public WarningStatusCallable(final DatabaseHolder database, final ArrayList getResult, final int __i) {
        this.kind = __i;
        this.holder = database;
        this.ids = getResult;
    }


    // Kind 0 marks the given recordings as failed with a missing file; any other kind
    // sets those of them that were marked that way back to completed.
    @Override
    public final Object call() {
        int i = 0;
        Unit getResult = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                final StringBuilder boundedPartialHashBuilder = TextFormatter.createBuilder("UPDATE recordings SET status = 'FAILED', warningMessage = 'File missing' WHERE id IN (");
                final ArrayList getResult2 = (ArrayList) this.ids;
                final int i2 = getResult2.size();
                // Adds one comma-separated question mark per id, so three ids give IN (?,?,?) and
                // an empty list leaves IN ().
                StringUtil.appendPlaceholders(boundedPartialHashBuilder, i2);
                boundedPartialHashBuilder.append(")");
                final String result = boundedPartialHashBuilder.toString();
                final DatabaseHolder getResult3 = (DatabaseHolder) this.holder;
                final SupportSQLiteStatement cacheDao = getResult3.database.compileStatement(result);
                for (final Object next : getResult2) {
                    // SQLite parameters are numbered from 1, so the index is increased before
                    // binding; with ids [7, 9], 7 goes to parameter 1 and 9 to parameter 2.
                    final int n = i + 1;
                    final long longValue = ((Long) next).longValue();
                    int i3 = n;
                    cacheDao.bindLong(i3, longValue);
                    i = n;
                }

                final RoomDatabase getResult5 = getResult3.database;
                // If execute throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the work back.
                getResult5.beginTransaction();
                try {
                    cacheDao.execute();
                    getResult5.setTransactionSuccessful();
                    // The finally block still ends the transaction before Unit is returned.
                    return getResult;
                } finally {
                    getResult5.endTransaction();
                }
            default:
                final StringBuilder boundedPartialHashBuilder2 = TextFormatter.createBuilder("UPDATE recordings SET status = 'COMPLETED', warningMessage = NULL WHERE id IN (");
                final ArrayList getResult6 = (ArrayList) this.ids;
                final int i4 = getResult6.size();
                StringUtil.appendPlaceholders(boundedPartialHashBuilder2, i4);
                // The extra conditions limit the restore to rows that still hold the exact failure
                // written by kind 0, so failures with any other warning keep their status.
                boundedPartialHashBuilder2.append(") AND status = 'FAILED' AND warningMessage = 'File missing'");
                final String result2 = boundedPartialHashBuilder2.toString();
                final DatabaseHolder getResult7 = (DatabaseHolder) this.holder;
                final SupportSQLiteStatement cacheDao3 = getResult7.database.compileStatement(result2);
                for (final Object next2 : getResult6) {
                    final int n2 = i + 1;
                    final long longValue2 = ((Long) next2).longValue();
                    int i5 = n2;
                    cacheDao3.bindLong(i5, longValue2);
                    i = n2;
                }

                final RoomDatabase getResult9 = getResult7.database;
                getResult9.beginTransaction();
                try {
                    // Uses the same transaction handling as kind 0, committing only when execute
                    // returns.
                    cacheDao3.execute();
                    getResult9.setTransactionSuccessful();
                    return getResult;
                } finally {
                    getResult9.endTransaction();
                }
        }
    }
}

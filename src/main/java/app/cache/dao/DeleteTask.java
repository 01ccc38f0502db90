/*
 * Runs one delete against a Room database and reports the outcome as Unit.INSTANCE or as the
 * deleted-row count; kind picks the delete when call() runs. Kinds 0, 3, 4, 5, 6, 7 and the
 * default case compile an IN-list statement with one placeholder per element of the list argument,
 * plus one for credentialId. Kinds 1 and 2 instead borrow a prepared statement from the DAO's
 * updateAdapter and bind credentialId and a string argument. Every branch executes its statement
 * inside a transaction that endTransaction closes in a finally block. Each branch casts dao, so
 * its type must match kind.
 */
package app.cache.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import app.favorites.SeriesRepository;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {
    // Selects which delete statement call() runs.
    public final int kind;
    /**
     * Cast per kind: 0 ChannelDao, 1 CategoryPreferenceDao, 2 StreamPreferenceDao, 3
     * ProviderRepository, 4 ListCacheDao, 5 SharedStateHolder, 6 DataHolder, 7 VodStreamDao, any
     * other value SeriesRepository. A mismatch throws ClassCastException in call().
     */
    public final Object dao;
    /**
     * A String for kinds 1 and 2, a List of Numbers for kinds 0 and 3 to 7, and a List of Strings
     * for the default favorites delete.
     */
    public final Object argument;
    /**
     * Bound as a string in every kind; its placeholder index depends on where each SQL text puts
     * credentialId.
     */
    public final String credentialId;

    /**
     * Used for kinds 1 and 2, whose argument is a single string. Here credentialId comes before
     * argument, while the other constructor takes the list first.
     */
    public DeleteTask(Object dao, String credentialId, String argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.credentialId = credentialId;
        this.argument = argument;
    }

    /**
     * Used for the list-based kinds. The list reference is stored as given and only read when
     * call() runs, so changes made to it before then change what is deleted.
     */
    public DeleteTask(Object dao, List ids, String credentialId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = ids;
        this.credentialId = credentialId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any kind outside 0 to 7 falls through to the favorites delete in the default branch.
        switch (this.kind) {
            case 0: {
                StringBuilder builder = h2.f_2.B("DELETE FROM live_streams WHERE streamId IN (");
                List ids = (List) this.argument;
                int size = ids.size();
                // appendPlaceholders writes size question marks separated by commas, e.g. size 3
                // gives "?,?,?", so the SQL has exactly one slot per id.
                StringUtil.appendPlaceholders(builder, size);
                // credentialId's placeholder follows the id list. With ids [10, 20] the ids bind
                // to indexes 1 and 2 and credentialId to index 3, which is why it is bound at size
                // + 1.
                String sql = builder.append(") AND credentialId = ").append("?").toString();
                ChannelDao channelDao = (ChannelDao) this.dao;
                SupportSQLiteStatement statement = channelDao.database.compileStatement(sql);
                Iterator it = ids.iterator();
                int i = 1;
                while (it.hasNext()) {
                    // Each element is read through Number.intValue, so ids must fit in an int. SQL
                    // parameter indexes start at 1.
                    statement.bindLong(i, ((Number) it.next()).intValue());
                    i++;
                }
                statement.bindString(size + 1, this.credentialId);
                RoomDatabase database = channelDao.database;
                // statement.executeUpdateDelete() runs between database.beginTransaction() and database.endTransaction(). Because l() is in
                // finally, it runs even when the delete throws, while r() is reached only when the
                // delete succeeds.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Reached only when the delete returns normally. If it throws, endTransaction
                    // runs without this mark, so the transaction's changes are rolled back.
                    database.setTransactionSuccessful();
                    // This kind returns Unit.INSTANCE, not the result of statement.executeUpdateDelete().
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 1: {
                CategoryPreferenceDao categoryPreferenceDao = (CategoryPreferenceDao) this.dao;
                // updateAdapter holds the SQL for this delete. acquire hands out its compiled
                // statement, which must go back through release once used.
                SharedSQLiteStatement updateAdapter = categoryPreferenceDao.updateAdapter;
                RoomDatabase database = categoryPreferenceDao.database;
                // The statement comes from updateAdapter and goes back through updateAdapter.j in
                // the outer finally. That happens after database.endTransaction(), whether or not execution
                // succeeds.
                SupportSQLiteStatement statement = updateAdapter.acquire();
                // The SQL lives in the adapter, so this binding order, credentialId at 1 and
                // argument at 2, has to match its placeholders.
                statement.bindString(1, this.credentialId);
                statement.bindString(2, (String) this.argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateAdapter.release(statement);
                }
            }
            case 2: {
                // Same acquire, bind, execute and release sequence as kind 1, using the stream
                // preference adapter and database.
                StreamPreferenceDao streamPreferenceDao = (StreamPreferenceDao) this.dao;
                SharedSQLiteStatement updateAdapter = streamPreferenceDao.updateAdapter;
                RoomDatabase database = streamPreferenceDao.database;
                SupportSQLiteStatement statement = updateAdapter.acquire();
                statement.bindString(1, this.credentialId);
                statement.bindString(2, (String) this.argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateAdapter.release(statement);
                }
            }
            case 3: {
                // Deletes series rows with the same layout as kind 0: ids first, then credentialId
                // bound last at index size + 1.
                StringBuilder builder = h2.f_2.B("DELETE FROM series WHERE seriesId IN (");
                List ids = (List) this.argument;
                int size = ids.size();
                StringUtil.appendPlaceholders(builder, size);
                String sql = builder.append(") AND credentialId = ").append("?").toString();
                ProviderRepository providerRepository = (ProviderRepository) this.dao;
                // The DAO's database field is cast to the generated database class before the
                // statement is compiled.
                SupportSQLiteStatement statement = ((PlaylistCacheDatabase_Impl) providerRepository.database).compileStatement(sql);
                Iterator it = ids.iterator();
                int i = 1;
                while (it.hasNext()) {
                    statement.bindLong(i, ((Number) it.next()).intValue());
                    i++;
                }
                statement.bindString(size + 1, this.credentialId);
                RoomDatabase database = (PlaylistCacheDatabase_Impl) providerRepository.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 4: {
                // Here credentialId's placeholder comes before the list, so it is bound at index 1
                // and the ids start at 2.
                StringBuilder builder = h2.f_2.B("DELETE FROM series_episodes WHERE credentialId = ? AND seriesId IN (");
                List ids = (List) this.argument;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                ListCacheDao watchProgressDao = (ListCacheDao) this.dao;
                SupportSQLiteStatement statement = ((PlaylistCacheDatabase_Impl) watchProgressDao.database).compileStatement(sql);
                statement.bindString(1, this.credentialId);
                Iterator it = ids.iterator();
                // Starts at 2 because index 1 is taken by credentialId; ids [5, 9] bind to indexes
                // 2 and 3.
                int i = 2;
                while (it.hasNext()) {
                    statement.bindLong(i, ((Number) it.next()).intValue());
                    i++;
                }
                RoomDatabase database = (PlaylistCacheDatabase_Impl) watchProgressDao.database;
                database.beginTransaction();
                try {
                    // The Integer from statement.executeUpdateDelete() is captured before r() and returned after l()
                    // has run in finally.
                    Object deleted = Integer.valueOf(statement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
            case 5: {
                // Same binding layout as kind 4, applied to series_seasons, and it also returns
                // the deleted-row count.
                StringBuilder builder = h2.f_2.B("DELETE FROM series_seasons WHERE credentialId = ? AND seriesId IN (");
                List ids = (List) this.argument;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                SharedStateHolder sharedStateHolder = (SharedStateHolder) this.dao;
                SupportSQLiteStatement statement = ((PlaylistCacheDatabase_Impl) sharedStateHolder.database).compileStatement(sql);
                statement.bindString(1, this.credentialId);
                Iterator it = ids.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.bindLong(i, ((Number) it.next()).intValue());
                    i++;
                }
                RoomDatabase database = (PlaylistCacheDatabase_Impl) sharedStateHolder.database;
                database.beginTransaction();
                try {
                    Object deleted = Integer.valueOf(statement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
            case 6: {
                // Same layout as kind 4, but the database comes from the DAO's primary field and
                // the ids are matched against vodId.
                StringBuilder builder = h2.f_2.B("DELETE FROM vod_details WHERE credentialId = ? AND vodId IN (");
                List ids = (List) this.argument;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                DataHolder dataHolder = (DataHolder) this.dao;
                SupportSQLiteStatement statement = ((PlaylistCacheDatabase_Impl) dataHolder.primary).compileStatement(sql);
                statement.bindString(1, this.credentialId);
                Iterator it = ids.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.bindLong(i, ((Number) it.next()).intValue());
                    i++;
                }
                RoomDatabase database = (PlaylistCacheDatabase_Impl) dataHolder.primary;
                database.beginTransaction();
                try {
                    Object deleted = Integer.valueOf(statement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
            case 7: {
                // Same layout and Unit result as kind 0, applied to vod_streams.
                StringBuilder builder = h2.f_2.B("DELETE FROM vod_streams WHERE streamId IN (");
                List ids = (List) this.argument;
                int size = ids.size();
                StringUtil.appendPlaceholders(builder, size);
                String sql = builder.append(") AND credentialId = ").append("?").toString();
                VodStreamDao vodStreamDao = (VodStreamDao) this.dao;
                SupportSQLiteStatement statement = ((PlaylistCacheDatabase_Impl) vodStreamDao.database).compileStatement(sql);
                Iterator it = ids.iterator();
                int i = 1;
                while (it.hasNext()) {
                    statement.bindLong(i, ((Number) it.next()).intValue());
                    i++;
                }
                statement.bindString(size + 1, this.credentialId);
                RoomDatabase database = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Favorites are matched on contentId, a '|' and contentType joined into one text,
                // so each key in the list must already be built in that form.
                StringBuilder builder = h2.f_2.B("DELETE FROM favorites WHERE credentialId = ? AND (contentId || '|' || contentType) IN (");
                List keys = (List) this.argument;
                StringUtil.appendPlaceholders(builder, keys.size());
                String sql = builder.append(")").toString();
                SeriesRepository seriesRepository = (SeriesRepository) this.dao;
                SupportSQLiteStatement statement = ((PlaylistCacheDatabase_Impl) seriesRepository.first).compileStatement(sql);
                statement.bindString(1, this.credentialId);
                Iterator it = keys.iterator();
                int i = 2;
                while (it.hasNext()) {
                    // Keys are bound as strings, not longs, because they are compared with the
                    // joined text.
                    statement.bindString(i, (String) it.next());
                    i++;
                }
                RoomDatabase database = (PlaylistCacheDatabase_Impl) seriesRepository.first;
                database.beginTransaction();
                try {
                    // Unlike kinds 0 to 3 and 7, this branch hands back how many favorite rows
                    // were removed.
                    Object deleted = Integer.valueOf(statement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}

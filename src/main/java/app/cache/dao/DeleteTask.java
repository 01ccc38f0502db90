package app.cache.dao;

import app.favorites.SeriesRepository;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one delete statement for a DAO, chosen by kind. The argument field is a List of ids or keys
 * for every kind except 1 and 2. Those two cast it to String, so they need the String constructor.
 */
public final class DeleteTask implements Callable {
    // Selects which delete statement call() runs.
    public final int kind;
    /**
     * Each case casts dao to a different type, so dao must match kind or call() throws
     * ClassCastException.
     */
    public final Object dao;
    public final Object argument;
    public final String credentialId;

    /**
     * Used by kinds 1 and 2. Here credentialId comes before argument, while the List constructor
     * takes them the other way round.
     */
    public DeleteTask(Object dao, String credentialId, String argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.credentialId = credentialId;
        this.argument = argument;
    }

    /**
     * Used by the list-based kinds. The ids list is stored as argument and cast back to List in
     * call().
     */
    public DeleteTask(Object dao, List ids, String credentialId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = ids;
        this.credentialId = credentialId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Ids take positions 1..size and credentialId goes last, at size + 1, to follow
                // the placeholder order in the SQL. With 3 ids, the ids are bound at 1, 2 and 3,
                // and credentialId at 4.
                StringBuilder builder = h2.f_2.B("DELETE FROM live_streams WHERE streamId IN (");
                List ids = (List) this.argument;
                int size = ids.size();
                Z3.D_2.y(size, builder);
                String sql = builder.append(") AND credentialId = ").append("?").toString();
                ChannelDao channelDao = (ChannelDao) this.dao;
                T3.i_2 statement = channelDao.database.e(sql);
                Iterator it = ids.iterator();
                int i = 1;
                while (it.hasNext()) {
                    // Each element must be a Number, and its intValue() is what gets bound.
                    statement.w(i, ((Number) it.next()).intValue());
                    i++;
                }
                statement.M(this.credentialId, size + 1);
                K3.u_2 database = channelDao.database;
                // statement.c() runs between database.c() and database.l(). Because l() is in
                // finally, it runs even when the delete throws, while r() is reached only when the
                // delete succeeds.
                database.c();
                try {
                    statement.c();
                    database.r();
                    // This kind returns z7.B_2.a, not the result of statement.c().
                    return z7.B_2.a;
                } finally {
                    database.l();
                }
            }
            case 1: {
                CategoryPreferenceDao categoryPreferenceDao = (CategoryPreferenceDao) this.dao;
                K3.B_2 updateAdapter = categoryPreferenceDao.updateAdapter;
                K3.u_2 database = categoryPreferenceDao.database;
                // The statement comes from updateAdapter and goes back through updateAdapter.j in
                // the outer finally. That happens after database.l(), whether or not execution
                // succeeds.
                T3.i_2 statement = updateAdapter.a();
                // credentialId is parameter 1 and the String argument is parameter 2.
                statement.M(this.credentialId, 1);
                statement.M((String) this.argument, 2);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.r();
                        return z7.B_2.a;
                    } finally {
                        database.l();
                    }
                } finally {
                    updateAdapter.j(statement);
                }
            }
            case 2: {
                StreamPreferenceDao streamPreferenceDao = (StreamPreferenceDao) this.dao;
                // Same binding and release order as kind 1, but using the StreamPreferenceDao
                // adapter and database.
                K3.B_2 updateAdapter = streamPreferenceDao.updateAdapter;
                K3.u_2 database = streamPreferenceDao.database;
                T3.i_2 statement = updateAdapter.a();
                statement.M(this.credentialId, 1);
                statement.M((String) this.argument, 2);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.r();
                        return z7.B_2.a;
                    } finally {
                        database.l();
                    }
                } finally {
                    updateAdapter.j(statement);
                }
            }
            case 3: {
                // Same layout as kind 0: the seriesId values come first and credentialId goes at
                // size + 1.
                StringBuilder builder = h2.f_2.B("DELETE FROM series WHERE seriesId IN (");
                List ids = (List) this.argument;
                int size = ids.size();
                Z3.D_2.y(size, builder);
                String sql = builder.append(") AND credentialId = ").append("?").toString();
                ProviderRepository providerRepository = (ProviderRepository) this.dao;
                T3.i_2 statement = ((PlaylistCacheDatabase_Impl) providerRepository.database).e(sql);
                Iterator it = ids.iterator();
                int i = 1;
                while (it.hasNext()) {
                    statement.w(i, ((Number) it.next()).intValue());
                    i++;
                }
                statement.M(this.credentialId, size + 1);
                K3.u_2 database = (PlaylistCacheDatabase_Impl) providerRepository.database;
                database.c();
                try {
                    statement.c();
                    database.r();
                    return z7.B_2.a;
                } finally {
                    database.l();
                }
            }
            case 4: {
                // Here credentialId is the first placeholder, so the ids start at index 2. With 3
                // ids, they take positions 2, 3 and 4.
                StringBuilder builder = h2.f_2.B("DELETE FROM series_episodes WHERE credentialId = ? AND seriesId IN (");
                List ids = (List) this.argument;
                Z3.D_2.y(ids.size(), builder);
                String sql = builder.append(")").toString();
                WatchProgressDao watchProgressDao = (WatchProgressDao) this.dao;
                T3.i_2 statement = ((PlaylistCacheDatabase_Impl) watchProgressDao.database).e(sql);
                statement.M(this.credentialId, 1);
                Iterator it = ids.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.w(i, ((Number) it.next()).intValue());
                    i++;
                }
                K3.u_2 database = (PlaylistCacheDatabase_Impl) watchProgressDao.database;
                database.c();
                try {
                    // The Integer from statement.c() is captured before r() and returned after l()
                    // has run in finally.
                    Object deleted = Integer.valueOf(statement.c());
                    database.r();
                    return deleted;
                } finally {
                    database.l();
                }
            }
            case 5: {
                // Same order as kind 4: credentialId at 1, then the seriesId values from 2.
                StringBuilder builder = h2.f_2.B("DELETE FROM series_seasons WHERE credentialId = ? AND seriesId IN (");
                List ids = (List) this.argument;
                Z3.D_2.y(ids.size(), builder);
                String sql = builder.append(")").toString();
                SharedStateHolder sharedStateHolder = (SharedStateHolder) this.dao;
                T3.i_2 statement = ((PlaylistCacheDatabase_Impl) sharedStateHolder.database).e(sql);
                statement.M(this.credentialId, 1);
                Iterator it = ids.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.w(i, ((Number) it.next()).intValue());
                    i++;
                }
                K3.u_2 database = (PlaylistCacheDatabase_Impl) sharedStateHolder.database;
                database.c();
                try {
                    Object deleted = Integer.valueOf(statement.c());
                    database.r();
                    return deleted;
                } finally {
                    database.l();
                }
            }
            case 6: {
                // Same order as kind 4: credentialId at 1, then the vodId values from 2.
                StringBuilder builder = h2.f_2.B("DELETE FROM vod_details WHERE credentialId = ? AND vodId IN (");
                List ids = (List) this.argument;
                Z3.D_2.y(ids.size(), builder);
                String sql = builder.append(")").toString();
                DataHolder dataHolder = (DataHolder) this.dao;
                T3.i_2 statement = ((PlaylistCacheDatabase_Impl) dataHolder.database).e(sql);
                statement.M(this.credentialId, 1);
                Iterator it = ids.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.w(i, ((Number) it.next()).intValue());
                    i++;
                }
                K3.u_2 database = (PlaylistCacheDatabase_Impl) dataHolder.database;
                database.c();
                try {
                    Object deleted = Integer.valueOf(statement.c());
                    database.r();
                    return deleted;
                } finally {
                    database.l();
                }
            }
            case 7: {
                // Same layout as kind 0: the streamId values come first and credentialId goes at
                // size + 1.
                StringBuilder builder = h2.f_2.B("DELETE FROM vod_streams WHERE streamId IN (");
                List ids = (List) this.argument;
                int size = ids.size();
                Z3.D_2.y(size, builder);
                String sql = builder.append(") AND credentialId = ").append("?").toString();
                VodStreamDao vodStreamDao = (VodStreamDao) this.dao;
                T3.i_2 statement = ((PlaylistCacheDatabase_Impl) vodStreamDao.database).e(sql);
                Iterator it = ids.iterator();
                int i = 1;
                while (it.hasNext()) {
                    statement.w(i, ((Number) it.next()).intValue());
                    i++;
                }
                statement.M(this.credentialId, size + 1);
                K3.u_2 database = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                database.c();
                try {
                    statement.c();
                    database.r();
                    return z7.B_2.a;
                } finally {
                    database.l();
                }
            }
            default: {
                // Each key is compared with contentId and contentType joined by '|', so callers
                // must build keys the same way. For example, contentId 42 with contentType movie
                // matches the key "42|movie". The keys are bound as strings from index 2.
                StringBuilder builder = h2.f_2.B("DELETE FROM favorites WHERE credentialId = ? AND (contentId || '|' || contentType) IN (");
                List keys = (List) this.argument;
                Z3.D_2.y(keys.size(), builder);
                String sql = builder.append(")").toString();
                SeriesRepository seriesRepository = (SeriesRepository) this.dao;
                T3.i_2 statement = ((PlaylistCacheDatabase_Impl) seriesRepository.database).e(sql);
                statement.M(this.credentialId, 1);
                Iterator it = keys.iterator();
                int i = 2;
                while (it.hasNext()) {
                    statement.M((String) it.next(), i);
                    i++;
                }
                K3.u_2 database = (PlaylistCacheDatabase_Impl) seriesRepository.database;
                database.c();
                try {
                    Object deleted = Integer.valueOf(statement.c());
                    database.r();
                    return deleted;
                } finally {
                    database.l();
                }
            }
        }
    }
}

package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;

/**
 * Transaction block of the series DAO; kind 0 writes the provider's fields (num, name, category,
 * cover, lastUpdated) of each changed CachedSeries through the DAO's series update statement. The
 * caller runs it inside a transaction.
 */
public final class SeriesTransactionBlock implements Runnable {
    public final int kind;
    public final ProviderRepository dao;
    public final List list;

    public SeriesTransactionBlock(ProviderRepository dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SharedSQLiteStatement statement = this.dao.insertAdapter;
                Iterator it = this.list.iterator();
                while (it.hasNext()) {
                    CachedSeries series = (CachedSeries) it.next();
                    SupportSQLiteStatement bound = statement.acquire();
                    try {
                        bound.bindLong(1, series.num);
                        bound.bindString(2, series.name);
                        if (series.categoryId == null) {
                            bound.bindNull(3);
                        } else {
                            bound.bindString(3, series.categoryId);
                        }
                        if (series.coverPath == null) {
                            bound.bindNull(4);
                        } else {
                            bound.bindString(4, series.coverPath);
                        }
                        bound.bindLong(5, series.lastUpdated);
                        bound.bindString(6, series.credentialId);
                        bound.bindLong(7, series.seriesId);
                        bound.executeUpdateDelete();
                    } finally {
                        statement.release(bound);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("SeriesTransactionBlock kind " + this.kind);
        }
    }
}

package app.cache.dao;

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
                Iterator it = this.list.iterator();
                while (it.hasNext()) {
                    CachedSeries series = (CachedSeries) it.next();
                    new CategoryPreferenceInsertCallable(this.dao, series.num, series.name, series.categoryId, series.coverPath, series.lastUpdated, series.credentialId, series.seriesId).call();
                }
                return;
            }
            default:
                throw new IllegalStateException("SeriesTransactionBlock kind " + this.kind);
        }
    }
}

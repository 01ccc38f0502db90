package app.epg;

import app.db.DatabaseHandle;
import app.results.VoidResult;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * kind 0 inserts channels; any other value inserts programs.
 */
public final class ChannelWriteTask implements Callable {
    public final int kind;
    public final EpgDao dao;
    public final List items;

    public ChannelWriteTask(EpgDao epgDao, List list, int kind) {
        this.kind = kind;
        this.dao = epgDao;
        this.items = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                EpgDao epgDao = this.dao;
                DatabaseHandle databaseHandle = epgDao.database;
                // The whole list is inserted inside one transaction.
                databaseHandle.beginTransaction();
                try {
                    epgDao.channelAdapter.insert(this.items);
                    // Marked successful only after insert returns. If insert throws,
                    // endTransaction runs without the mark.
                    databaseHandle.setTransactionSuccessful();
                    return VoidResult.INSTANCE;
                } finally {
                    databaseHandle.endTransaction();
                }
            }
            default: {
                EpgDao epgDao = this.dao;
                DatabaseHandle databaseHandle = epgDao.database;
                databaseHandle.beginTransaction();
                try {
                    epgDao.programAdapter.insert(this.items);
                    databaseHandle.setTransactionSuccessful();
                    return VoidResult.INSTANCE;
                } finally {
                    databaseHandle.endTransaction();
                }
            }
        }
    }
}

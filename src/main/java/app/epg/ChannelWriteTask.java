/*
 * Callable that inserts a batch of rows through one of two EpgDao adapters inside a single Room
 * transaction, chosen by kind. call returns Unit.INSTANCE on success. If insert throws, the
 * transaction is ended without being marked successful, so the whole batch is rolled back and the
 * exception propagates.
 */
package app.epg;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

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
        // kind 0 writes items with channelAdapter, and every other value writes them with
        // programAdapter.
        switch (this.kind) {
            case 0: {
                EpgDao epgDao = this.dao;
                RoomDatabase databaseHandle = epgDao.database;
                databaseHandle.beginTransaction();
                try {
                    epgDao.channelAdapter.insert(this.items);
                    databaseHandle.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    databaseHandle.endTransaction();
                }
            }
            default: {
                EpgDao epgDao = this.dao;
                RoomDatabase databaseHandle = epgDao.database;
                databaseHandle.beginTransaction();
                try {
                    epgDao.programAdapter.insert(this.items);
                    databaseHandle.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    databaseHandle.endTransaction();
                }
            }
        }
    }
}

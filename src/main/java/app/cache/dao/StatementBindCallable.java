package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds a string and an index to a shared DAO statement and runs it in a
 * transaction; {@code mode} selects which DAO's statement is used.
 */
public final class StatementBindCallable implements Callable {
    /** 0 uses the {@link ListCacheDao} statement, any other value the {@link SharedStateHolder} one. */
    public final int mode;
    /** The DAO whose statement is run. */
    public final Object owner;
    public final String value;
    public final int index;

    /**
     * Parameter order is index, mode, owner, value, unlike the field order. Swapping index and
     * mode still compiles.
     */
    public StatementBindCallable(int index, int mode, Object owner, String value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object call() {
        // owner must be a ListCacheDao when mode is 0 and a SharedStateHolder otherwise, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                ListCacheDao dao = (ListCacheDao) owner;
                final WriteStatement _stmtRunner =
                      dao.seriesStatement;
                final PlaylistCacheDatabase_Impl _db =
                      (PlaylistCacheDatabase_Impl) dao.database;
                // The branches differ only in DAO and statement. value binds to placeholder 1 as a
                // string, index to placeholder 2 through w.
                final SupportSQLiteStatement _stmt = _stmtRunner.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, value);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, index);
                try {
                  _db.beginTransaction();
                  try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    _db.endTransaction();
                  }
                } finally {
                  // j(_stmt) is in the outer finally, so it runs after l() whether or not
                  // execution throws.
                  _stmtRunner.release(_stmt);
                }

            }
            default: {
                SharedStateHolder dao = (SharedStateHolder) owner;
                final StreamSource _stmtRunner = dao.seriesStatement;
                final PlaylistCacheDatabase_Impl _db =
                      (PlaylistCacheDatabase_Impl) dao.database;
                final SupportSQLiteStatement _stmt = _stmtRunner.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, value);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, index);
                try {
                  _db.beginTransaction();
                  try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    _db.endTransaction();
                  }
                } finally {
                  _stmtRunner.release(_stmt);
                }

            }
        }
    }
}

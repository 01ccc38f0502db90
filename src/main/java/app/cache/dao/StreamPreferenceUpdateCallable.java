/*
 * Applies one set of stream-preference values through a shared eleven-slot write statement inside
 * a transaction and returns Unit, with mode choosing which object supplies the database and the
 * statement. Mode 0 treats dao as a ProviderRepository and uses its updateAdapter, while any other
 * mode treats it as a VodStreamDao and uses its preferenceStatement. Both branches bind the same
 * values to the same slots: two flags, three optional strings, sortOrder twice, the constant 1,
 * userCategoryId, then credentialId and streamId.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

public final class StreamPreferenceUpdateCallable implements Callable {
    public final int mode;
    /**
     * Typed as Object because its class depends on mode; passing the wrong kind of object for a
     * mode fails with ClassCastException at the cast in call().
     */
    public final Object dao;
    public final boolean isVisible;
    public final boolean syncName;
    public final String customName;
    public final String customIcon;
    public final String coverUrl;
    /**
     * Nullable, like customName, customIcon, coverUrl and userCategoryId; each of these binds SQL
     * NULL when absent.
     */
    public final Integer sortOrder;
    public final String userCategoryId;
    public final String credentialId;
    public final int streamId;

    public StreamPreferenceUpdateCallable(Object dao, boolean isVisible, boolean syncName, String customName, String customIcon, String coverUrl, Integer sortOrder, String userCategoryId, String credentialId, int streamId, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.isVisible = isVisible;
        this.syncName = syncName;
        this.customName = customName;
        this.customIcon = customIcon;
        this.coverUrl = coverUrl;
        this.sortOrder = sortOrder;
        this.userCategoryId = userCategoryId;
        this.credentialId = credentialId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        // Only 0 is tested, so modes such as 1 or 7 both take the VodStreamDao branch.
        switch (this.mode) {
            case 0: {
                ProviderRepository repository = (ProviderRepository) this.dao;
                RoomDatabase database = (PlaylistCacheDatabase_Impl) repository.database;
                SharedSQLiteStatement statement = (WriteStatement) repository.updateAdapter;
                SupportSQLiteStatement bound = statement.acquire();
                // The flags are stored as integers: isVisible true and syncName false bind 1 and
                // 0.
                bound.bindLong(1, (long) (this.isVisible ? 1 : 0));
                bound.bindLong(2, (long) (this.syncName ? 1 : 0));
                String customName = this.customName;
                if (customName == null) {
                    bound.bindNull(3);
                } else {
                    bound.bindString(3, customName);
                }
                String customIcon = this.customIcon;
                if (customIcon == null) {
                    bound.bindNull(4);
                } else {
                    bound.bindString(4, customIcon);
                }
                String coverUrl = this.coverUrl;
                if (coverUrl == null) {
                    bound.bindNull(5);
                } else {
                    bound.bindString(5, coverUrl);
                }
                // The same sortOrder fills slots 6 and 7, and slot 8 always receives 1. A null
                // sortOrder keeps the row's own.
                Integer sortOrder = this.sortOrder;
                if (sortOrder == null) {
                    bound.bindNull(6);
                    // Both sortOrder slots are set together, so they never hold different values.
                    bound.bindNull(7);
                } else {
                    // For sortOrder 3, slots 6 and 7 both receive 3.
                    bound.bindLong(6, sortOrder.intValue());
                    bound.bindLong(7, sortOrder.intValue());
                }
                bound.bindLong(8, 1);
                String userCategoryId = this.userCategoryId;
                if (userCategoryId == null) {
                    bound.bindNull(9);
                } else {
                    bound.bindString(9, userCategoryId);
                }
                // credentialId and streamId take the last two slots, with streamId widened to
                // long.
                bound.bindString(10, credentialId);
                bound.bindLong(11, streamId);
                // l() runs whenever database.beginTransaction() returned, and j(bound) runs whenever a()
                // returned, even if execution throws.
                try {
                    database.beginTransaction();
                    try {
                        // The affected-row count is dropped, so the caller cannot tell from the
                        // Unit result whether any row matched.
                        bound.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only when setTransactionSuccessful ran, so a
                        // failing write is rolled back.
                        database.endTransaction();
                    }
                } finally {
                    // release runs even when beginTransaction throws, so the shared statement is
                    // handed back on every path after acquire.
                    statement.release(bound);
                }
                return Unit.INSTANCE;
            }
            default: {
                // From here on the steps mirror mode 0; only the source of the database and the
                // statement differs, and the slot layout must match preferenceStatement's
                // placeholders.
                VodStreamDao vodStreamDao = (VodStreamDao) this.dao;
                RoomDatabase handle = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                SharedSQLiteStatement statement = (StreamSource) vodStreamDao.preferenceStatement;
                SupportSQLiteStatement bound = statement.acquire();
                bound.bindLong(1, (long) (this.isVisible ? 1 : 0));
                bound.bindLong(2, (long) (this.syncName ? 1 : 0));
                String customName = this.customName;
                if (customName == null) {
                    bound.bindNull(3);
                } else {
                    bound.bindString(3, customName);
                }
                String customIcon = this.customIcon;
                if (customIcon == null) {
                    bound.bindNull(4);
                } else {
                    bound.bindString(4, customIcon);
                }
                String coverUrl = this.coverUrl;
                if (coverUrl == null) {
                    bound.bindNull(5);
                } else {
                    bound.bindString(5, coverUrl);
                }
                Integer sortOrder = this.sortOrder;
                if (sortOrder == null) {
                    bound.bindNull(6);
                    bound.bindNull(7);
                } else {
                    bound.bindLong(6, sortOrder.intValue());
                    bound.bindLong(7, sortOrder.intValue());
                }
                bound.bindLong(8, 1);
                String userCategoryId = this.userCategoryId;
                if (userCategoryId == null) {
                    bound.bindNull(9);
                } else {
                    bound.bindString(9, userCategoryId);
                }
                bound.bindString(10, credentialId);
                bound.bindLong(11, streamId);
                try {
                    handle.beginTransaction();
                    try {
                        // Same transaction shape as mode 0: the write commits only after
                        // setTransactionSuccessful, and the statement is released in the outer
                        // finally even on failure.
                        bound.executeUpdateDelete();
                        handle.setTransactionSuccessful();
                    } finally {
                        handle.endTransaction();
                    }
                } finally {
                    statement.release(bound);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

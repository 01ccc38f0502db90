/*
 * Applies a list of category updates row by row as a Function1 whose argument is never read.
 * Variant 0 takes CategoryPrefUpdate items and the default branch takes CachedCategory items. Both
 * compile one statement from the writable database behind dao, bind and execute it for each
 * element, and close it when the loop ends or throws. No transaction is opened here, and any
 * Throwable raised inside is rethrown unchanged.
 */
package app.cache.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.Iterator;
import java.util.List;

public final class CategoryUpdateBlock implements Function1 {

    // ── captured state ───────────────────────────────────────────────────

    public final int variant;
    public final CacheDatabase dao;
    /**
     * Holds CategoryPrefUpdate elements for variant 0 and CachedCategory elements otherwise; a
     * mismatched element throws ClassCastException when reached, after the earlier elements have
     * already been executed.
     */
    public final List list;

    // ── constructor ──────────────────────────────────────────────────────

    public CategoryUpdateBlock(CacheDatabase outer, List list, int i) {
        this.variant = i;
        this.dao = outer;
        this.list = list;
    }

    @Override
    public final Object invoke(Object continuation) {
        try {
            switch (variant) {
                // 0 updates the preference columns only, otherwise the whole row
                case 0: {
                    List list = this.list;
                    // Rows are matched on categoryId and contentType together, which are bound
                    // last at indexes 5 and 6.
                    String string = "UPDATE categories SET isVisible=?, customCategoryName=?, sortOrder=?, contentSortMode=? WHERE categoryId=? AND contentType=?";
                    // One statement is reused for every element, and each pass binds all of its
                    // indexes again before executeUpdateDelete(), so no value carries over from the previous row.
                    SupportSQLiteStatement prepare = ((PlaylistCacheDatabase_Impl) dao.database).getOpenHelper().getWritableDatabase().compileStatement(string);
                    try {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            CategoryPrefUpdate u = (CategoryPrefUpdate) it.next();
                            // Booleans are stored as 1 or 0 because SQLite has no boolean type.
                            prepare.bindLong(1, u.isVisible ? 1L : 0L);
                            String customCategoryName = u.customCategoryName;
                            // customCategoryName is the only field checked for null; every other
                            // field goes straight to bindString() or bindLong().
                            if (customCategoryName == null) {
                                prepare.bindNull(2);
                            } else {
                                prepare.bindString(2, customCategoryName);
                            }
                            prepare.bindLong(3, u.sortOrder);
                            // bindString() and bindLong() take the index before the value; the
                            // indexes follow the placeholder order of the SQL above.
                            prepare.bindString(4, u.contentSortMode);
                            prepare.bindString(5, u.categoryId);
                            prepare.bindString(6, u.contentType);
                            // Each call returns the matched-row count, which is discarded; an
                            // element that matches no row changes nothing and raises no error.
                            prepare.executeUpdateDelete();
                        }
                        // An empty list compiles and closes the statement without executing it.
                        return Unit.INSTANCE;
                    } finally {
                        // Releases the compiled statement whether the loop finished or threw.
                        prepare.close();
                    }
                }
                default: {
                    List list2 = this.list;
                    // Ten placeholders: the eight SET columns are bound at indexes 1 to 8, then
                    // the categoryId and contentType keys at 9 and 10.
                    String string2 = "UPDATE categories SET categoryName=?, parentId=?, isVisible=?, sortOrder=?, customCategoryName=?, lastUpdated=?, credentialId=?, contentSortMode=? WHERE categoryId=? AND contentType=?";
                    SupportSQLiteStatement prepare2 = ((PlaylistCacheDatabase_Impl) dao.database).getOpenHelper().getWritableDatabase().compileStatement(string2);
                    try {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            CachedCategory g = (CachedCategory) it2.next();
                            prepare2.bindString(1, g.categoryName);
                            // parentId and lastUpdated are bound as longs, with no null check.
                            prepare2.bindLong(2, g.parentId);
                            prepare2.bindLong(3, g.isVisible ? 1L : 0L);
                            prepare2.bindLong(4, g.sortOrder);
                            String customCategoryName = g.customCategoryName;
                            if (customCategoryName == null) {
                                prepare2.bindNull(5);
                            } else {
                                prepare2.bindString(5, customCategoryName);
                            }
                            prepare2.bindLong(6, g.lastUpdated);
                            prepare2.bindString(7, g.credentialId);
                            prepare2.bindString(8, g.contentSortMode);
                            prepare2.bindString(9, g.categoryId);
                            prepare2.bindString(10, g.contentType);
                            prepare2.executeUpdateDelete();
                        }
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The same Throwable leaves invoke() without being wrapped; the RuntimeException
            // return type only lets this line be written as a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // Passes checked exceptions from close() on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and checked exceptions pass
        // through as themselves.
        throw (T) thrown;
    }
}

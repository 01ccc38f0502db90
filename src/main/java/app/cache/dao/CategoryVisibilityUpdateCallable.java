package app.cache.dao;

import java.util.concurrent.Callable;

/**
 * Writes one category visibility row through the DAO's insertAdapter and returns c()'s Integer.
 * The timestamp takes slot 1 and the key columns take slots 2 to 4.
 */
public final class CategoryVisibilityUpdateCallable implements Callable {
    public final CategoryPreferenceDao dao;
    public final long timestamp;
    public final String credentialId;
    public final String xtreamId;
    public final String categoryType;
    public final boolean visible;

    public CategoryVisibilityUpdateCallable(CategoryPreferenceDao dao, long timestamp, String credentialId, String xtreamId, String categoryType, boolean visible) {
        this.dao = dao;
        this.timestamp = timestamp;
        this.credentialId = credentialId;
        this.xtreamId = xtreamId;
        this.categoryType = categoryType;
        this.visible = visible;
    }

    @Override
    public final Object call() {
        CategoryPreferenceDao dao = this.dao;
        K3.u_2 database = dao.database;
        K3.B_2 statement = dao.insertAdapter;
        T3.i_2 bound = statement.a();
        bound.w(1, this.timestamp);
        bound.M(this.credentialId, 2);
        bound.M(this.xtreamId, 3);
        bound.M(this.categoryType, 4);
        // The flag is stored as 1 or 0. CategoryPreferenceQueryCallable reads any non-zero
        // isVisible back as true.
        bound.w(5, (long) (this.visible ? 1 : 0));
        Integer updated;
        try {
            database.c();
            try {
                updated = bound.c();
                database.r();
            } finally {
                database.l();
            }
        } finally {
            statement.j(bound);
        }
        return updated;
    }
}

package sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** R8 outline helper of the migrations: runs a batch of statements in order. */
public final class SqlBatch {
    private SqlBatch() {
    }

    public static void executeAll(SupportSQLiteDatabase database, String... statements) {
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }
}

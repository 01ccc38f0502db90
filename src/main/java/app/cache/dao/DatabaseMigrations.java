package app.cache.dao;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.util.Log;

import java.io.IOException;

public final class DatabaseMigrations {
    /**
     * Single shared instance; every member shown is static, so it carries no state.
     */
    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();
    /**
     * Each constant takes the start version, the end version and a third value passed through
     * unchanged. The steps chain without gaps: each end version is the next step's start. No third
     * value repeats within one class.
     */
    public static final CacheSchemaMigration MIGRATION_7_8 = new CacheSchemaMigration(7, 8, 10);
    public static final CacheSchemaMigration MIGRATION_8_9 = new CacheSchemaMigration(8, 9, 17);
    public static final CacheSchemaMigration MIGRATION_9_10 = new CacheSchemaMigration(9, 10, 18);
    /**
     * SchemaMigration covers the steps from 10 to 40, with third values 0 to 29 in order.
     */
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 1);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 2);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 3);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 4);
    public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(15, 16, 5);
    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, 6);
    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, 7);
    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, 8);
    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, 9);
    public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(20, 21, 10);
    public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(21, 22, 11);
    public static final SchemaMigration MIGRATION_22_23 = new SchemaMigration(22, 23, 12);
    public static final SchemaMigration MIGRATION_23_24 = new SchemaMigration(23, 24, 13);
    public static final SchemaMigration MIGRATION_24_25 = new SchemaMigration(24, 25, 14);
    public static final SchemaMigration MIGRATION_25_26 = new SchemaMigration(25, 26, 15);
    public static final SchemaMigration MIGRATION_26_27 = new SchemaMigration(26, 27, 16);
    public static final SchemaMigration MIGRATION_27_28 = new SchemaMigration(27, 28, 17);
    public static final SchemaMigration MIGRATION_28_29 = new SchemaMigration(28, 29, 18);
    public static final SchemaMigration MIGRATION_29_30 = new SchemaMigration(29, 30, 19);
    public static final SchemaMigration MIGRATION_30_31 = new SchemaMigration(30, 31, 20);
    public static final SchemaMigration MIGRATION_31_32 = new SchemaMigration(31, 32, 21);
    public static final SchemaMigration MIGRATION_32_33 = new SchemaMigration(32, 33, 22);
    public static final SchemaMigration MIGRATION_33_34 = new SchemaMigration(33, 34, 23);
    public static final SchemaMigration MIGRATION_34_35 = new SchemaMigration(34, 35, 24);
    public static final SchemaMigration MIGRATION_35_36 = new SchemaMigration(35, 36, 25);
    public static final SchemaMigration MIGRATION_36_37 = new SchemaMigration(36, 37, 26);
    public static final SchemaMigration MIGRATION_37_38 = new SchemaMigration(37, 38, 27);
    public static final SchemaMigration MIGRATION_38_39 = new SchemaMigration(38, 39, 28);
    public static final SchemaMigration MIGRATION_39_40 = new SchemaMigration(39, 40, 29);
    /**
     * SqlMigration covers the steps from 40 to 70, again with third values 0 to 29 in order.
     */
    public static final SqlMigration MIGRATION_40_41 = new SqlMigration(40, 41, 0);
    public static final SqlMigration MIGRATION_41_42 = new SqlMigration(41, 42, 1);
    public static final SqlMigration MIGRATION_42_43 = new SqlMigration(42, 43, 2);
    public static final SqlMigration MIGRATION_43_44 = new SqlMigration(43, 44, 3);
    public static final SqlMigration MIGRATION_44_45 = new SqlMigration(44, 45, 4);
    public static final SqlMigration MIGRATION_45_46 = new SqlMigration(45, 46, 5);
    public static final SqlMigration MIGRATION_46_47 = new SqlMigration(46, 47, 6);
    public static final SqlMigration MIGRATION_47_48 = new SqlMigration(47, 48, 7);
    public static final SqlMigration MIGRATION_48_49 = new SqlMigration(48, 49, 8);
    public static final SqlMigration MIGRATION_49_50 = new SqlMigration(49, 50, 9);
    public static final SqlMigration MIGRATION_50_51 = new SqlMigration(50, 51, 10);
    public static final SqlMigration MIGRATION_51_52 = new SqlMigration(51, 52, 11);
    public static final SqlMigration MIGRATION_52_53 = new SqlMigration(52, 53, 12);
    public static final SqlMigration MIGRATION_53_54 = new SqlMigration(53, 54, 13);
    public static final SqlMigration MIGRATION_54_55 = new SqlMigration(54, 55, 14);
    public static final SqlMigration MIGRATION_55_56 = new SqlMigration(55, 56, 15);
    public static final SqlMigration MIGRATION_56_57 = new SqlMigration(56, 57, 16);
    public static final SqlMigration MIGRATION_57_58 = new SqlMigration(57, 58, 17);
    public static final SqlMigration MIGRATION_58_59 = new SqlMigration(58, 59, 18);
    public static final SqlMigration MIGRATION_59_60 = new SqlMigration(59, 60, 19);
    public static final SqlMigration MIGRATION_60_61 = new SqlMigration(60, 61, 20);
    public static final SqlMigration MIGRATION_61_62 = new SqlMigration(61, 62, 21);
    public static final SqlMigration MIGRATION_62_63 = new SqlMigration(62, 63, 22);
    public static final SqlMigration MIGRATION_63_64 = new SqlMigration(63, 64, 23);
    public static final SqlMigration MIGRATION_64_65 = new SqlMigration(64, 65, 24);
    public static final SqlMigration MIGRATION_65_66 = new SqlMigration(65, 66, 25);
    public static final SqlMigration MIGRATION_66_67 = new SqlMigration(66, 67, 26);
    public static final SqlMigration MIGRATION_67_68 = new SqlMigration(67, 68, 27);
    public static final SqlMigration MIGRATION_68_69 = new SqlMigration(68, 69, 28);
    public static final SqlMigration MIGRATION_69_70 = new SqlMigration(69, 70, 29);
    /**
     * CacheSchemaMigration resumes here for the steps from 70 to 86. Its third values, 0 to 9 and
     * 11 to 16, do not overlap the 10, 17 and 18 used for the steps from 7 to 10.
     */
    public static final CacheSchemaMigration MIGRATION_70_71 = new CacheSchemaMigration(70, 71, 0);
    public static final CacheSchemaMigration MIGRATION_71_72 = new CacheSchemaMigration(71, 72, 1);
    public static final CacheSchemaMigration MIGRATION_72_73 = new CacheSchemaMigration(72, 73, 2);
    public static final CacheSchemaMigration MIGRATION_73_74 = new CacheSchemaMigration(73, 74, 3);
    public static final CacheSchemaMigration MIGRATION_74_75 = new CacheSchemaMigration(74, 75, 4);
    public static final CacheSchemaMigration MIGRATION_75_76 = new CacheSchemaMigration(75, 76, 5);
    public static final CacheSchemaMigration MIGRATION_76_77 = new CacheSchemaMigration(76, 77, 6);
    public static final CacheSchemaMigration MIGRATION_77_78 = new CacheSchemaMigration(77, 78, 7);
    public static final CacheSchemaMigration MIGRATION_78_79 = new CacheSchemaMigration(78, 79, 8);
    public static final CacheSchemaMigration MIGRATION_79_80 = new CacheSchemaMigration(79, 80, 9);
    public static final CacheSchemaMigration MIGRATION_80_81 = new CacheSchemaMigration(80, 81, 11);
    public static final CacheSchemaMigration MIGRATION_81_82 = new CacheSchemaMigration(81, 82, 12);
    public static final CacheSchemaMigration MIGRATION_82_83 = new CacheSchemaMigration(82, 83, 13);
    public static final CacheSchemaMigration MIGRATION_83_84 = new CacheSchemaMigration(83, 84, 14);
    public static final CacheSchemaMigration MIGRATION_84_85 = new CacheSchemaMigration(84, 85, 15);
    public static final CacheSchemaMigration MIGRATION_85_86 = new CacheSchemaMigration(85, 86, 16);

    // Runs the rebuild; if it fails, drops the table (and its _new copy) and recreates it empty.
    public static final void rebuildOrRecreate(String tableName, SupportSQLiteDatabase sqlExecutor, Function1 rebuild, Function1 recreate) {
        // Only Exception is caught; an Error thrown from the rebuild propagates and nothing is
        // dropped.
        try {
            rebuild.invoke(sqlExecutor);
        } catch (Exception e) {
            // The log tag is fixed, so every call logs under the same tag whatever table is
            // passed.
            Log.w("DB_MIGRATION_85_86", "rebuild of " + tableName + " failed, recreating it empty");
            // The _new copy is dropped first because a rebuild such as recreateTable may have
            // failed after creating or filling it, and a leftover copy could clash with a later
            // rebuild.
            sqlExecutor.execSQL("DROP TABLE IF EXISTS " + tableName + "_new");
            sqlExecutor.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
            // recreate receives the same database after both tables are gone, so it must create
            // tableName itself, and the old rows are lost. If recreate throws, that exception
            // leaves this method.
            recreate.invoke(sqlExecutor);
        }
    }

    // Rebuilds the table through a _new copy, only when it still has the given column.
    public static final void recreateTable(SupportSQLiteDatabase sqlExecutor, String tableName, String columnName, String createSql, String copySql) {
        // When the column is already absent, nothing runs, so a repeat call after a successful
        // rebuild does nothing as long as createSql leaves that column out.
        if (hasColumn(sqlExecutor, tableName, columnName)) {
            // Clears any copy left by an earlier failed attempt before createSql runs.
            sqlExecutor.execSQL("DROP TABLE IF EXISTS " + tableName + "_new");
            // createSql and copySql run as given. createSql must create tableName_new and copySql
            // must fill it from tableName, because the next two steps drop tableName and rename
            // the copy.
            sqlExecutor.execSQL(createSql);
            sqlExecutor.execSQL(copySql);
            // The old table is dropped only after the copy is filled. SQLite drops a table's
            // indexes along with it, so they must be created again afterwards, for instance with
            // the index helpers below.
            sqlExecutor.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
            sqlExecutor.execSQL("ALTER TABLE " + tableName + "_new RENAME TO " + tableName);
        }
    }

    /**
     * Creates nine live_streams indexes: three on a single column and six composites, such as
     * categoryId with sortOrder and num. IF NOT EXISTS lets this run on a table that already has
     * some of them.
     */
    public static void createLiveStreamIndexes(SupportSQLiteDatabase sqlExecutor) {
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_credentialId ON live_streams(credentialId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_categoryId ON live_streams(categoryId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_categoryId_perCategoryNum ON live_streams(categoryId, perCategoryNum)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_categoryId_num ON live_streams(categoryId, num)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_streamId ON live_streams(streamId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_credentialId_isVisible_name ON live_streams(credentialId, isVisible, name)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_isVisible_epgChannelId ON live_streams(isVisible, epgChannelId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_userCategoryId_isVisible_sortOrder_num ON live_streams(userCategoryId, isVisible, sortOrder, num)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_live_streams_categoryId_sortOrder_num ON live_streams(categoryId, sortOrder, num)");
    }

    /**
     * Creates nine series indexes: five on a single column (name and tmdbId among them) and four
     * composites led by credentialId, categoryId or userCategoryId.
     */
    public static void createSeriesIndexes(SupportSQLiteDatabase sqlExecutor) {
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_credentialId ON series(credentialId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_categoryId ON series(categoryId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_name ON series(name)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_seriesId ON series(seriesId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_credentialId_isVisible_name ON series(credentialId, isVisible, name)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_credentialId_isVisible_seriesId ON series(credentialId, isVisible, seriesId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_categoryId_sortOrder ON series(categoryId, sortOrder)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_userCategoryId_isVisible_sortOrder ON series(userCategoryId, isVisible, sortOrder)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_series_tmdbId ON series(tmdbId)");
    }

    /**
     * Creates the same shape of indexes as createSeriesIndexes, on vod_streams with streamId in
     * place of seriesId. Index names include the table name, so they stay distinct in the shared
     * index namespace.
     */
    public static void createVodStreamIndexes(SupportSQLiteDatabase sqlExecutor) {
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_credentialId ON vod_streams(credentialId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_categoryId ON vod_streams(categoryId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_name ON vod_streams(name)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_streamId ON vod_streams(streamId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_credentialId_isVisible_name ON vod_streams(credentialId, isVisible, name)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_credentialId_isVisible_streamId ON vod_streams(credentialId, isVisible, streamId)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_categoryId_sortOrder ON vod_streams(categoryId, sortOrder)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_userCategoryId_isVisible_sortOrder ON vod_streams(userCategoryId, isVisible, sortOrder)");
        sqlExecutor.execSQL("CREATE INDEX IF NOT EXISTS index_vod_streams_tmdbId ON vod_streams(tmdbId)");
    }

    public static final boolean hasColumn(SupportSQLiteDatabase sqlExecutor, String tableName, String columnName) {
        Cursor query = sqlExecutor.query("PRAGMA table_info('" + tableName + "')");
        try {
            // The column position is looked up once, outside the loop.
            int columnIndex = query.getColumnIndex("name");
            while (query.moveToNext()) {
                // The match is exact and case-sensitive: areEqual defers to String.equals, so
                // "Name" does not match "name".
                if (Intrinsics.areEqual(query.getString(columnIndex), columnName)) {
                    // On the normal path the cursor is closed before each return; the catch below
                    // covers failures.
                    query.close();
                    return true;
                }
            }
            query.close();
            return false;
        } catch (Throwable th) {
            try {
                // The throw runs the finally block first, so the caught exception still propagates
                // after the cursor is closed.
                throw th;
            } finally {
                // Closes the cursor, keeping the original failure.
                CloseableKt.closeFinally(query, th);
            }
        }
    }
}

/*
 * Holds one lazily built Room database for the playlist cache and loads a key on the IO
 * dispatcher. getDatabase first checks the volatile field. On a miss it locks the object and
 * checks again before building, so concurrent first callers share one instance. buildDatabase uses
 * the application context and registers the migrations from version 7 through 86 in sequence. It
 * also turns on write-ahead logging and adds an open callback. Destructive fallback is enabled
 * only when no database file existed before the build.
 */
package app.cache.dao

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dradevex.data.cache.PlaylistCacheDatabase
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides the singleton PlaylistCacheDatabase instance.
 * Uses double-checked locking for thread-safe lazy initialization.
 */
object PlaylistCacheProvider {
    /**
     * The field is volatile so that a thread taking the unlocked path sees an instance fully
     * published by the thread that built it.
     */
    @Volatile
    private var database: PlaylistCacheDatabase? = null

    /** Runs [CacheIoTask] on the IO dispatcher and returns its result, the credential key. */
    suspend fun getKeystoreKey(): SecretKey = withContext(Dispatchers.IO, CacheIoTask(2, null) as suspend CoroutineScope.() -> SecretKey)
    
    /**
     * The context matters only for the first successful build; later calls return the cached
     * instance and ignore it.
     */
    fun getDatabase(context: Context): PlaylistCacheDatabase {
        // This is the fast path, with no locking once the instance exists.
        return database ?: run {
            synchronized(this) {
                // A thread that waited for the lock finds the instance another thread has just
                // stored here, so it does not build a second one.
                database ?: buildDatabase(context).also { database = it }
            }
        }
    }
    
    /**
     * Room chains the listed steps from the file's stored version up to the declared schema
     * version; for example, a file at version 40 runs 40_41, 41_42 and so on in order.
     */
    private fun buildDatabase(context: Context): PlaylistCacheDatabase {
        // The file is checked before Room opens it, because opening creates the file and this
        // answer decides whether destructive fallback is allowed.
        val dbExists = context.applicationContext.getDatabasePath("playlist_cache.db").exists()
        // The builder gets the application context, so the cached instance keeps no reference to
        // the caller's context.
        return Room.databaseBuilder(
            context.applicationContext,
            PlaylistCacheDatabase::class.java,
            "playlist_cache.db"
        )
            .addMigrations(
                DatabaseMigrations.MIGRATION_7_8,
                DatabaseMigrations.MIGRATION_8_9,
                DatabaseMigrations.MIGRATION_9_10,
                DatabaseMigrations.MIGRATION_10_11,
                DatabaseMigrations.MIGRATION_11_12,
                DatabaseMigrations.MIGRATION_12_13,
                DatabaseMigrations.MIGRATION_13_14,
                DatabaseMigrations.MIGRATION_14_15,
                DatabaseMigrations.MIGRATION_15_16,
                DatabaseMigrations.MIGRATION_16_17,
                DatabaseMigrations.MIGRATION_17_18,
                DatabaseMigrations.MIGRATION_18_19,
                DatabaseMigrations.MIGRATION_19_20,
                DatabaseMigrations.MIGRATION_20_21,
                DatabaseMigrations.MIGRATION_21_22,
                DatabaseMigrations.MIGRATION_22_23,
                DatabaseMigrations.MIGRATION_23_24,
                DatabaseMigrations.MIGRATION_24_25,
                DatabaseMigrations.MIGRATION_25_26,
                DatabaseMigrations.MIGRATION_26_27,
                DatabaseMigrations.MIGRATION_27_28,
                DatabaseMigrations.MIGRATION_28_29,
                DatabaseMigrations.MIGRATION_29_30,
                DatabaseMigrations.MIGRATION_30_31,
                DatabaseMigrations.MIGRATION_31_32,
                DatabaseMigrations.MIGRATION_32_33,
                DatabaseMigrations.MIGRATION_33_34,
                DatabaseMigrations.MIGRATION_34_35,
                DatabaseMigrations.MIGRATION_35_36,
                DatabaseMigrations.MIGRATION_36_37,
                DatabaseMigrations.MIGRATION_37_38,
                DatabaseMigrations.MIGRATION_38_39,
                DatabaseMigrations.MIGRATION_39_40,
                DatabaseMigrations.MIGRATION_40_41,
                DatabaseMigrations.MIGRATION_41_42,
                DatabaseMigrations.MIGRATION_42_43,
                DatabaseMigrations.MIGRATION_43_44,
                DatabaseMigrations.MIGRATION_44_45,
                DatabaseMigrations.MIGRATION_45_46,
                DatabaseMigrations.MIGRATION_46_47,
                DatabaseMigrations.MIGRATION_47_48,
                DatabaseMigrations.MIGRATION_48_49,
                DatabaseMigrations.MIGRATION_49_50,
                DatabaseMigrations.MIGRATION_50_51,
                DatabaseMigrations.MIGRATION_51_52,
                DatabaseMigrations.MIGRATION_52_53,
                DatabaseMigrations.MIGRATION_53_54,
                DatabaseMigrations.MIGRATION_54_55,
                DatabaseMigrations.MIGRATION_55_56,
                DatabaseMigrations.MIGRATION_56_57,
                DatabaseMigrations.MIGRATION_57_58,
                DatabaseMigrations.MIGRATION_58_59,
                DatabaseMigrations.MIGRATION_59_60,
                DatabaseMigrations.MIGRATION_60_61,
                DatabaseMigrations.MIGRATION_61_62,
                DatabaseMigrations.MIGRATION_62_63,
                DatabaseMigrations.MIGRATION_63_64,
                DatabaseMigrations.MIGRATION_64_65,
                DatabaseMigrations.MIGRATION_65_66,
                DatabaseMigrations.MIGRATION_66_67,
                DatabaseMigrations.MIGRATION_67_68,
                DatabaseMigrations.MIGRATION_68_69,
                DatabaseMigrations.MIGRATION_69_70,
                DatabaseMigrations.MIGRATION_70_71,
                DatabaseMigrations.MIGRATION_71_72,
                DatabaseMigrations.MIGRATION_72_73,
                DatabaseMigrations.MIGRATION_73_74,
                DatabaseMigrations.MIGRATION_74_75,
                DatabaseMigrations.MIGRATION_75_76,
                DatabaseMigrations.MIGRATION_76_77,
                DatabaseMigrations.MIGRATION_77_78,
                DatabaseMigrations.MIGRATION_78_79,
                DatabaseMigrations.MIGRATION_79_80,
                DatabaseMigrations.MIGRATION_80_81,
                DatabaseMigrations.MIGRATION_81_82,
                DatabaseMigrations.MIGRATION_82_83,
                DatabaseMigrations.MIGRATION_83_84,
                DatabaseMigrations.MIGRATION_84_85,
                DatabaseMigrations.MIGRATION_85_86
            )
            .apply {
                // When a file already exists, a missing migration path makes Room throw rather
                // than drop and recreate the tables.
                if (!dbExists) {
                    fallbackToDestructiveMigration()
                }
            }
            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .addCallback(CacheOpenCallback())
            .build()
    }
}

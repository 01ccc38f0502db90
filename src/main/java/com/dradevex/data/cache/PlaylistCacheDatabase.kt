/*
 * Declares the Room database for the playlist cache as an abstract class whose only members are
 * accessors, one per store type. It keeps no state of its own. Code that needs cached rows,
 * streams, progress, guide data or preferences asks this database for the matching store and works
 * through that store.
 */
package com.dradevex.data.cache

import app.cache.dao.AttributeHolder
import app.cache.dao.CacheDao
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.ChannelDao
import app.cache.dao.DataHolder
import app.epg.EpgDao
import app.cache.dao.ListCacheDao
import app.cache.search.PlaylistRowEntity
import app.cache.dao.ProviderRepository
import app.favorites.SeriesRepository
import app.cache.dao.SharedStateHolder
import app.cache.dao.VodStreamDao
import app.watchprogress.WatchProgressDao
import androidx.room.RoomDatabase
import app.cache.recording.DatabaseHolder
import app.cache.dao.CacheDatabase
import app.watchprogress.PendingWatchDaoImpl
import app.cache.dao.StreamPreferenceDao

/**
 * Exposes one abstract accessor per DAO, repository or holder; a subclass of RoomDatabase
 * supplies the implementations. Callers get each store through these methods and never construct
 * one directly.
 */
abstract class PlaylistCacheDatabase : RoomDatabase() {
    abstract fun playlistRowEntity(): PlaylistRowEntity
    abstract fun cacheDao(): CacheDao
    abstract fun databaseHolder(): DatabaseHolder
    abstract fun vodStreamDao(): VodStreamDao
    abstract fun watchProgressDao(): WatchProgressDao
    /**
     * The accessor named for series episodes returns a ListCacheDao, so callers get that type's
     * operations under this name.
     */
    abstract fun seriesEpisodeDao(): ListCacheDao
    abstract fun epgDao(): EpgDao
    abstract fun seriesRepository(): SeriesRepository
    abstract fun channelDao(): ChannelDao
    abstract fun categoryPreferenceDao(): CategoryPreferenceDao
    abstract fun streamPreferenceDao(): StreamPreferenceDao
    /**
     * cacheDatabase returns a CacheDatabase store, which is separate from the CacheDao returned by
     * cacheDao.
     */
    abstract fun cacheDatabase(): CacheDatabase
    abstract fun attributeHolder(): AttributeHolder
    abstract fun dataHolder(): DataHolder
    abstract fun providerRepository(): ProviderRepository
    abstract fun sharedStateHolder(): SharedStateHolder
    abstract fun pendingWatchDaoImpl(): PendingWatchDaoImpl
}

package app.player

import app.cache.dao.LocalCategoryPreference

/** A local category preference pinned against server updates: its lastSynced is Long.MAX_VALUE. */
val LocalCategoryPreference.isUnbounded: Boolean
    get() = lastSynced == Long.MAX_VALUE

package app.sync4

import app.cache.dao.StreamPreferenceDao

internal suspend fun syncRequestBatchJob(repository: PreferenceSyncRepository, items: ArrayList<Any?>) {
    val stream: StreamPreferenceDao = repository.streamTypes
    // Items go to the stream preference DAO as given, without mapping.
    stream.cacheStreamsDirect(items)
}

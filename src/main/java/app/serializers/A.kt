package app.serializers

import app.cache.dao.CachedEpisode
import app.cache.dao.CachedLiveStream

/**
 * R8 lambda group of blocks that capture nothing ([marker] only tells its constructor apart);
 * [kind] picks the body: 17 a series' episode row key (the episode id), 19 the stream manager's
 * row key ("credentialId:streamId", as the category screen keys its streams), 18 the settings
 * sidebar's onOpen (a tab's row selects it on focus and on click, so onOpen adds nothing).
 * Kind 11 (ListContentBuilder's row key over app.ui3's list item) waits on that item class.
 */
class A(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        17 -> (item as CachedEpisode).episodeId
        else -> (item as CachedLiveStream).let { "${it.credentialId}:${it.streamId}" }
    }

    override fun invoke(index: Any?, label: Any?): Any? = Unit
}

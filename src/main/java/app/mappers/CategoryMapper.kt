package app.mappers

import app.catalog.RawContentId

/** R8 lambda group (Function1) over catalog rows; kind 22 gives a row's stream_id as text (fetchStreamIds). */
class CategoryMapper(private val kind: Int) : (RawContentId) -> String? {
    override fun invoke(row: RawContentId): String? = row.streamId?.toString()
}

package app.data

/** A stored entry whose title may be missing; NavigationActions (id 26) pairs a usable title with [key]. */
data class EntryRecord(val title: String?, val key: String)

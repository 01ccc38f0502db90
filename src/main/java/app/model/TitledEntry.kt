package app.model

/** An entry with a non-blank [title], and the [key] of the record it came from. */
data class TitledEntry(val title: String, val key: String)

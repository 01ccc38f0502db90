package app.trending2

/** What the trending screen shows; TrendingSyncTask restores focus by it (a title for CONTENT, retry for ERROR and OFFLINE). */
enum class CategoryUpdateStatement {
    CONTENT,
    ERROR,
    OFFLINE,
}

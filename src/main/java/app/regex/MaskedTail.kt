package app.regex

/**
 * The last four characters of an id, so logs can tell credentials apart without showing them.
 */
fun maskedTail(id: String): String = id.takeLast(4)

package app.images

/**
 * Backdrop image URLs already resolved for the home hero, by item key, so coming back to an item
 * skips the lookup. Lives as long as the screen that remembers it.
 */
class BackdropCache {
    private val urls = HashMap<String, String>()

    operator fun get(key: String): String? = urls[key]

    operator fun set(key: String, url: String) {
        urls[key] = url
    }
}

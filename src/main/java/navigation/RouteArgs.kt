package navigation

import app.navigation.encodeUrlComponent

/**
 * Encodes a value for use as a route argument, the same way the navigation graph encodes them.
 */
object RouteArgs {
    @JvmStatic
    fun encode(value: String): String = encodeUrlComponent(value)
}

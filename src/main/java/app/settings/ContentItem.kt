package app.settings

import kotlin.coroutines.Continuation

/**
 * R8 lambda group of suspend predicates; kind 2 accepts the navigation host's current route once
 * it stands on a real screen: a route is set and it is neither the splash nor the login screen.
 */
class ContentItem(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(route: Any?): Boolean = route != null && route != "splash" && route != "login"
}

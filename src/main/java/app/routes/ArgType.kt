package app.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The navArgument builders of the navigation graph (one R8 lambda group); [kind] names the
 * argument. Every route entry reads its arguments as strings, except the player's resumeMs.
 */
class ArgType(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            // resumeMs of the player route: where playback resumes, 0 when the link has none.
            18 -> {
                builder.type = NavType.LongType
                builder.defaultValue = 0L
            }
            // Query parameters a link may leave out: credentialId (12, 14, 19), streamTitle (17),
            // epgChannelId (21), categoryName (23).
            12, 14, 17, 19, 21, 23 -> {
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            // Path segments: hardwareIdHash (20), seriesId (24), streamId (13, 15), streamType
            // (16), categoryId (22).
            else -> builder.type = NavType.StringType
        }
    }
}

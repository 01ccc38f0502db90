package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

/**
 * Returns the first value emitted by the repository's [stepCollector] flow.
 */
internal suspend fun DradeVexApp.readRetentionStateValue(): Any? = imageLoader.stepCollector.first()

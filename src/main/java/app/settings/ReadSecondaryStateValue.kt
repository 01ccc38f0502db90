package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

/**
 * Returns the first value emitted by the repository's secondary state flow.
 */
internal suspend fun DradeVexApp.readSecondaryStateValue(): Any? = imageLoader.thirdFlow.value.first()

package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

/**
 * Returns the first value emitted by the repository's primary state flow.
 */
internal suspend fun DradeVexApp.readPrimaryStateValue(): Any? = imageLoader.firstFlow.value.first()

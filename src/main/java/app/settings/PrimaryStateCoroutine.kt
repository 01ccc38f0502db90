/*
 * Suspends until the image loader's syncIntervalHours flow emits, then returns that first value.
 */
package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

internal suspend fun PrimaryStateCoroutine(app: DradeVexApp) =
    app.imageLoader.syncIntervalHours.first()

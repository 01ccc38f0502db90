/*
 * Suspends until syncOnStartup emits, returning only its first value.
 */
package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

suspend fun SettingsFlowAwaiter(app:DradeVexApp):Any{
  return app.imageLoader.syncOnStartup.first()
}

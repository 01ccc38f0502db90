package app.settings

import com.dradevex.DradeVexApp
import j9.o

suspend fun SettingsFlowAwaiter(app:DradeVexApp):Any{
  // Returns Any; the coordinator casts this result to Boolean.
  return app.imageLoader.settingFlow.o()
}

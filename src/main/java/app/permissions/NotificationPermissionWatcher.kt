package app.permissions

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.system.isNotificationPermissionGranted

/**
 * The produceState block of AppNavigation's notification-permission state: re-reads the grant on
 * each resume (the user may have changed it in the system settings) until the state leaves
 * composition.
 */
class NotificationPermissionWatcher(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
) {
    suspend operator fun invoke(scope: ProduceStateScope<Boolean>) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.value = isNotificationPermissionGranted(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        scope.awaitDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

package app.navigation

import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import com.dradevex.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/** Runs MainActivity for the job tests whose screens animate without end (the splash spinner, the player). */
internal object SplashRouteDriver {
    // Starts MainActivity and closes it once block returns. After a failed check its screen is torn down instead:
    // closing idles the main looper, which an endless spinner never lets end.
    fun withMainActivity(block: (ActivityController<MainActivity>, NavController) -> Unit) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            block(controller, navController(controller))
        } catch (failure: Throwable) {
            (controller.get().window.decorView as ViewGroup).removeAllViews()
            throw failure
        }
        controller.close()
    }

    // NavHost hands the activity's lifecycle its controller's observer (navigation-runtime's NavControllerImpl).
    private fun navController(controller: ActivityController<MainActivity>): NavController {
        runMainUntil { findNavController(controller) != null }
        return findNavController(controller) ?: error("no NavController observes MainActivity")
    }

    private fun findNavController(controller: ActivityController<MainActivity>): NavController? {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(controller.get().lifecycle) as Iterable<Map.Entry<Any, Any>>
        for ((observer, _) in observers) for (field in observer.javaClass.declaredFields) {
            val impl = field.apply { isAccessible = true }.get(observer) as? NavControllerImpl ?: continue
            return NavControllerImpl::class.java.getDeclaredField("navController")
                .apply { isAccessible = true }.get(impl) as NavController
        }
        return null
    }

    // Runs the main looper until the NavHost shows a route starting with prefix (or 60 s pass) and returns the route shown.
    fun awaitRoute(nav: NavController, prefix: String): String? {
        runMainUntil { nav.currentDestination?.route?.startsWith(prefix) == true }
        return nav.currentDestination?.route
    }

    // One main-thread task at a time, Robolectric's clock kept at the real clock's pace, until done() or 60 s pass:
    // an endless animation (a spinner, the player) posts frames forever, so idling the looper to the end never returns.
    fun runMainUntil(done: () -> Boolean) {
        val main = shadowOf(Looper.getMainLooper())
        val deadline = System.nanoTime() + 60_000_000_000L
        while (!done() && System.nanoTime() < deadline) {
            val next = main.nextScheduledTaskTime.toMillis()
            val before = SystemClock.uptimeMillis()
            if (next != 0L && next <= before) {
                main.runOneTask()
                // A frame moves the clock on by itself.
                Thread.sleep((SystemClock.uptimeMillis() - before).coerceIn(0L, 100L))
            } else {
                Thread.sleep(10)
                if (next != 0L) ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            }
        }
    }
}

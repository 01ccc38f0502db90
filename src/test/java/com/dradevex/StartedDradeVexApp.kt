package com.dradevex

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import androidx.startup.AppInitializer
import app.cache.dao.PlaylistCacheProvider
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.russhwolf.settings.SettingsInitializer
import devicestubs.keystore.SoftwareKeyStoreProvider
import io.github.jan.supabase.auth.SupabaseInitializer
import stubs.server.StubServers
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * DradeVexApp as a device starts it. Robolectric doesn't run the manifest's androidx.startup
 * provider, so its initializers run here first, after the keystore stand-in a device has.
 * Robolectric drops the main looper's queue after each test: a frame or trampoline that the main
 * thread's shared AndroidUiDispatcher had scheduled then never runs and it schedules no other, so
 * nothing would recompose in a later test; its two flags are cleared before each start.
 * The device's active network is a connected one that reaches the internet (validated), as a TV
 * on a network has it: Robolectric's default network has no capabilities.
 */
class StartedDradeVexApp : DradeVexApp() {
    override fun onCreate() {
        val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        SoftwareKeyStoreProvider.install()
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A test JVM starts the app once per test, a device once per process: the startup,
        // WorkManager and cache-database singletons the last start left behind are dropped, so this
        // start's workers and database belong to this application.
        PlaylistCacheProvider::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val startup = AppInitializer.getInstance(this)
        startup.initializeComponent(WorkManagerInitializer::class.java)
        startup.initializeComponent(SettingsInitializer::class.java)
        startup.initializeComponent(SupabaseInitializer::class.java)
        super.onCreate()
    }

    companion object {
        /** Starts [servers] and points the cloud settings at them: before the application is created (@BeforeClass). */
        fun startServers(servers: StubServers = StubServers()): StubServers {
            System.setProperty("dradevex.supabase.url", servers.cloudUrl)
            System.setProperty("dradevex.supabase.key", servers.cloud.anonKey)
            System.setProperty("dradevex.api.url", servers.cloudUrl)
            return servers
        }

        fun stopServers(servers: StubServers) {
            servers.close()
            listOf("dradevex.supabase.url", "dradevex.supabase.key", "dradevex.api.url").forEach(System::clearProperty)
        }

        /** The NavHost's controller: NavHost hands the activity's lifecycle its observer (navigation-runtime's NavControllerImpl). */
        fun navControllerOf(activity: ComponentActivity): NavController? {
            @Suppress("UNCHECKED_CAST")
            val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
                .apply { isAccessible = true }.get(activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
            for ((observer, _) in observers) for (field in observer.javaClass.declaredFields) {
                val impl = field.apply { isAccessible = true }.get(observer) as? NavControllerImpl ?: continue
                return NavControllerImpl::class.java.getDeclaredField("navController")
                    .apply { isAccessible = true }.get(impl) as NavController
            }
            return null
        }
    }
}

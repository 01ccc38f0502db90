package com.dradevex

import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.russhwolf.settings.SettingsInitializer
import devicestubs.keystore.SoftwareKeyStoreProvider
import io.github.jan.supabase.auth.SupabaseInitializer

/**
 * DradeVexApp as a device starts it. Robolectric doesn't run the manifest's androidx.startup
 * provider, so its initializers run here first, after the keystore stand-in a device has.
 */
class StartedDradeVexApp : DradeVexApp() {
    override fun onCreate() {
        SoftwareKeyStoreProvider.install()
        val startup = AppInitializer.getInstance(this)
        startup.initializeComponent(WorkManagerInitializer::class.java)
        startup.initializeComponent(SettingsInitializer::class.java)
        startup.initializeComponent(SupabaseInitializer::class.java)
        super.onCreate()
    }
}

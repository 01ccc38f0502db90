/*
 * Stands in for the Android application-context holder of supabase-kt's auth module (its
 * androidx.startup SupabaseInitializer and applicationContext()), which the registry's JVM
 * artifacts (auth-kt-jvm 3.2.4, the ones the build has) do not hold. The initializer stores the
 * application context; applicationContext() fails, as the library's does, while nothing has
 * initialised it.
 */
package io.github.jan.supabase.auth

import android.content.Context
import androidx.startup.Initializer

private var appContext: Context? = null

internal class SupabaseInitializer : Initializer<Context> {
    override fun create(context: Context): Context = context.applicationContext.also { appContext = it }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

internal fun applicationContext(): Context = appContext ?: error("Application context not initialized")

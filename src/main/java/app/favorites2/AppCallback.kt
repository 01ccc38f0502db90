package app.favorites2

import com.dradevex.DradeVexApp
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * R8 lambda group over the application, chosen by [kind]. Kinds 4 and 5 are the configuration
 * blocks of AppProvider's two Ktor clients: each runs on one of the app's OkHttp clients (kind 4 the
 * primary [DradeVexApp.okHttpClient], kind 5 [DradeVexApp.secondaryHttpClient], which shares its
 * pool), as AppStartupCoroutine builds them. Kinds 2 and 3 are the two callbacks AppProvider hands
 * to RecordedMediaCleaner, which keeps them and never calls them; they do nothing.
 */
class AppCallback(private val app: DradeVexApp, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            4 -> (p0 as HttpClientConfig<OkHttpConfig>).engine { preconfigured = app.okHttpClient }
            5 -> (p0 as HttpClientConfig<OkHttpConfig>).engine { preconfigured = app.secondaryHttpClient }
            else -> Unit
        }
    }
}

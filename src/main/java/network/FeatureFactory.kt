package network

import io.github.jan.supabase.realtime.Realtime

/** R8 config lambda (kind 9) the cloud client installs realtime with; the plugin's defaults are kept. */
class FeatureFactory(private val kind: Int) : Function1<Realtime.Config, Unit> {
    override fun invoke(config: Realtime.Config) {
    }
}

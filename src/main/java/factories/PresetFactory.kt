package factories

import io.github.jan.supabase.postgrest.Postgrest

/** R8 config lambda (kind 20) the cloud client installs PostgREST with; the plugin's defaults are kept. */
class PresetFactory(private val kind: Int) : Function1<Postgrest.Config, Unit> {
    override fun invoke(config: Postgrest.Config) {
    }
}

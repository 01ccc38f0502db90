package app.sources

import app.cache.dao.AttributeHolder
import io.github.jan.supabase.SupabaseClient
import java.util.concurrent.CopyOnWriteArrayList

/** Tells its listeners that the user's playlist sources changed, so they sync again. */
class SourceChangeNotifier(
    val supabaseClient: SupabaseClient,
    val sourceDao: AttributeHolder,
    val sourceCredentialDao: AttributeHolder,
) {
    private val listeners = CopyOnWriteArrayList<suspend () -> Unit>()

    fun addListener(listener: suspend () -> Unit) {
        listeners.add(listener)
    }

    /** Runs every listener in the order they were added. */
    suspend fun notifySourcesChanged() {
        for (listener in listeners) listener()
    }
}

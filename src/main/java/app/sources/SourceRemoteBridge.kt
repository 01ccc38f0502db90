package app.sources

import io.github.jan.supabase.SupabaseClient

/** Links the account's remote sources to the local [SourceChangeNotifier]. */
class SourceRemoteBridge(
    val supabaseClient: SupabaseClient,
    val sourceChangeNotifier: SourceChangeNotifier,
)

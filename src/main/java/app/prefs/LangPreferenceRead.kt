/*
 * Maps each preferences snapshot to the string stored under the audio language key (kind 0) or the
 * subtitle language key (any other kind), then passes it downstream.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.FlowCollector

internal class LangPreferenceRead(
    private val next: FlowCollector<Any?>,
    private val repo: UserPrefsRepo,
    private val prefKey: String,
    private val defaultLang: String,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(a: Any?) = when (kind) {
        // An absent key reads as null, and that null is forwarded as is.
        0 -> next.emit((a as MutablePreferences)[UserPrefsRepo.audioLangKey(repo, prefKey, defaultLang)])
        else -> next.emit((a as MutablePreferences)[UserPrefsRepo.subtitleLangKey(repo, prefKey, defaultLang)])
    }
}

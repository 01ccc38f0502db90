/*
 * Streams the stored subtitle language for one preference key and lang. It first runs the repo's
 * legacy-key migration, then forwards every value from the repo's stream through a kind-1
 * LangPreferenceRead.
 */
package app.prefs

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SubtitleLangSync(private val repo: UserPrefsRepo, private val key: String, private val lang: String) {
    suspend operator fun invoke(v: FlowCollector<Any?>) {
        val k = UserPrefsRepo.subtitleLangKey(repo, key, lang)
        // The legacy key name embeds the language; for example, lang "en" gives
        // "subtitle_lang_en".
        val ln = stringPreferencesKey("subtitle_lang_$lang")
        // This runs before the stream below is collected, so it finishes ahead of any value being
        // emitted.
        UserPrefsRepo.migrateLegacyLanguageKeys(repo, k, ln)
        // emitAll checks the collector is still usable, then collects the stored values into it
        v.emitAll(object : Flow<Any?> {
            // Kind 1 makes each snapshot be read under the subtitle language key.
            override suspend fun collect(collector: FlowCollector<Any?>) =
                repo.collector.collect(LangPreferenceRead(collector, repo, key, lang, 1))
        })
    }
}

package app.cleanup

import app.prefs.UserPrefsRepo

/** Removes the stored user preferences (theme and every other setting) in the local-data wipe. */
class PreferencesClearer(private val userPrefs: UserPrefsRepo) {
    /** Throws when the store reports it was not cleared, so the wipe counts the step as failed. */
    suspend fun clear() {
        check(userPrefs.clearAllPreferences()) { "clearPreferences failed" }
    }
}

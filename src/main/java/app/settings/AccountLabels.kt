package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The signed-in account as the settings pages label it: email, display name and plan. */
data class AccountLabels(val email: String, val displayName: String, val plan: String) {
    companion object {
        private val EMAIL = stringPreferencesKey("email")
        private val DISPLAY_NAME = stringPreferencesKey("display_name")
        private val PLAN = stringPreferencesKey("plan")

        /** Labels of the stored account; a missing entry is an empty label. */
        fun from(prefs: Preferences): AccountLabels =
            AccountLabels(prefs[EMAIL] ?: "", prefs[DISPLAY_NAME] ?: "", prefs[PLAN] ?: "")
    }
}

package app.settings

import app.prefs.UserPrefsRepo

/** The settings held by the app are the user preferences. */
typealias SettingsRepository = UserPrefsRepo

package app.settings.ui

/** One entry of the settings sidebar: its key in the content switch and its title resource. */
class SettingsCategory(@JvmField val key: String, @JvmField val titleRes: Int)

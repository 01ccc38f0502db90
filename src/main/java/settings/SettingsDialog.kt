@file:JvmName("SettingsDialogKt")

package settings

/**
 * The entries the settings dialog offers. The dialog's button content only reads the list (its
 * static initialisation); no entry of it is shown.
 */
@JvmField
val options: List<String> = emptyList()

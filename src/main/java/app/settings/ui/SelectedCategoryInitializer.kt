package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** rememberSaveable's initializer of the settings screen's selected category: the first one. */
class SelectedCategoryInitializer(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> =
        mutableStateOf((SettingsScreen.CATEGORIES.first() as SettingsEntry).key)
}

package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsViewModel

/** Builds the settings screen's view model; [kind] 0 is the only one the screen asks for. */
class SettingsViewModelFactory(private val app: Application, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsViewModel(app) as T
}

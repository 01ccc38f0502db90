package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

/**
 * Returns the first value of the stored credential id ([UserPrefsRepo.activeCredentialId]).
 */
internal suspend fun DradeVexApp.readRetentionStateValue(): Any? = imageLoader.activeCredentialId.first()

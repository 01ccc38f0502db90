/*
 * Loads the cloud licence expiry after the Supabase auth client finishes initialising and
 * publishes a display label in cloudServiceState. A failed fetch is logged and clears the label; a
 * successful fetch is parsed, compared with today and formatted.
 */
package app.ui

import android.util.Log
import io.github.jan.supabase.auth.auth

import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class CloudLicenseLoader(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.supabaseClient.auth.awaitInitialization()
        runCatching { viewModel.authRepository.fetchLicenseExpiry() }
            .onSuccess { raw ->
                // Missing, unparsable or already expired dates give an empty label.
                val formatted = raw?.let {
                    try {
                        // Keeps only the first ten characters, so any time part after a
                        // ten-character date is dropped before parsing.
                        val datePart = it.take(10)
                        val parsed = viewModel.isoDateFormat.get()?.parse(datePart)
                        if (parsed != null) {
                            // Today's midnight is the cut-off: a date equal to today still shows,
                            // and only earlier dates give an empty label.
                            val cal = Calendar.getInstance()
                            cal.set(Calendar.HOUR_OF_DAY, 0)
                            cal.set(Calendar.MINUTE, 0)
                            cal.set(Calendar.SECOND, 0)
                            cal.set(Calendar.MILLISECOND, 0)
                            if (parsed.before(cal.time)) ""
                            else viewModel.displayDateFormat.get()?.format(parsed) ?: ""
                        } else ""
                    } catch (e: Exception) {
                        // Cancellation is rethrown rather than turned into an empty label.
                        if (e is CancellationException) throw e
                        Log.w("AuthViewModel", "formatCloudServiceLabel: parse error (${e.javaClass.simpleName})")
                        ""
                    }
                } ?: ""
                viewModel.cloudServiceState.value = formatted
            }
            .onFailure { t ->
                Log.w("AuthViewModel", "loadCloudServiceLicense: failed (${t.javaClass.simpleName})")
                viewModel.cloudServiceState.value = ""
            }
    }
}

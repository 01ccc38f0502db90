package app.ui

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.DeviceStatus
import app.auth.AuthRepository
import app.auth.DeviceInfo
import app.cleanup.AccountOwnerStore
import app.cleanup.OwnerState
import app.cleanup.OwnerStateEmpty
import app.cleanup.OwnerStateError
import app.cleanup.PlaybackRecoveryManager
import app.cleanup.RecordedMediaResidueManager
import app.cleanup.UserFound
import app.entitlements.EntitlementsRepository
import app.sync3.RealtimePreferencesSync
import app.sync3.SupabaseRemoteSync
import app.sync6.SyncScheduler
import app.ui.state.AuthEvent
import app.ui.state.DeviceCheckState
import app.ui.state.LoadState
import app.ui.state.WipeOutcome
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.dradevex.DradeVexApp

/**
 * ViewModel owning authentication and login-flow state for the auth screen: device verification,
 * account-scope reconciliation, account deletion and navigation-facing events.
 */
class AuthViewModel internal constructor(
    @JvmField internal val authRepository: AuthRepository,
    private val sessionStore: SupabaseRemoteSync,
    private val syncScheduler: SyncScheduler,
    private val appContext: Context,
    private val accountSettings: EntitlementsRepository,
    internal val localAccountWiper: PlaybackRecoveryManager,
    internal val accountOwnerStore: AccountOwnerStore,
    private val mediaStorageCleaner: RealtimePreferencesSync,
    private val recordedMediaResidueManager: RecordedMediaResidueManager,
) : ViewModel() {

    /** Navigation-facing one-shot events; emitted with tryEmit into a small extra buffer. */
    @JvmField internal val _authEvents = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 4)
    val authEvents: SharedFlow<AuthEvent> = _authEvents.asSharedFlow()

    internal val _loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    val loadStateFlow: StateFlow<LoadState> = _loadState.asStateFlow()

    /**
     * Device-verification state. Starts at [DeviceCheckState.Checking], is [DeviceCheckState.Retrying]
     * while an attempt runs, and ends at the terminal result of the check.
     */
    internal val _deviceCheckState = MutableStateFlow<DeviceCheckState>(DeviceCheckState.Checking)
    val deviceCheckStateFlow: StateFlow<DeviceCheckState> = _deviceCheckState.asStateFlow()

    /** The device-registration screen's account details, set by its loaders. */
    @JvmField internal val pendingState = MutableStateFlow<Boolean?>(null)
    @JvmField internal val deviceIdentity = MutableStateFlow<DeviceInfo?>(null)
    /** True after this device's registration could not be fetched; reset before each attempt. */
    @JvmField internal val deviceInfoState = MutableStateFlow(false)
    /** The cloud licence's expiry as shown to the user; empty when there is none or it expired. */
    @JvmField internal val cloudServiceState = MutableStateFlow("")
    internal val isoDateFormat: ThreadLocal<DateFormat> = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    internal val displayDateFormat: ThreadLocal<DateFormat> = ThreadLocal.withInitial { DateFormat.getDateInstance(DateFormat.MEDIUM) }

    /** Guards [startSessionOnce] so it runs at most once per ViewModel. */
    private val mediaSyncStarted = AtomicBoolean(false)

    /** Serializes account-scope reconciliation. */
    private val wipeTransitionMutex = Mutex()

    /** True when account-scope reconciliation is blocked because the owner could not be read. */
    internal val _wipeInProgress = MutableStateFlow(false)
    val wipeInProgress: StateFlow<Boolean> = _wipeInProgress.asStateFlow()

    private val _loginInProgress = MutableStateFlow(false)
    val loginInProgressFlow: StateFlow<Boolean> = _loginInProgress.asStateFlow()

    /** User-visible error message. */
    @JvmField internal val deleteErrorMessage = MutableStateFlow<String?>(null)
    val deleteErrorMessageFlow: StateFlow<String?> = deleteErrorMessage.asStateFlow()

    private val _infoMessage = MutableStateFlow<String?>(null)
    val infoMessage: StateFlow<String?> = _infoMessage.asStateFlow()

    val accountState = accountSettings.stateFlow

    private val _deviceLimitUserId = MutableStateFlow<String?>(null)
    val deviceLimitUserId: StateFlow<String?> = _deviceLimitUserId.asStateFlow()

    private val _showPassword = MutableStateFlow(false)
    val showPassword: StateFlow<Boolean> = _showPassword.asStateFlow()

    private val _signedInEmail = MutableStateFlow<String?>(authRepository.currentUser()?.email)
    val signedInEmail: StateFlow<String?> = _signedInEmail.asStateFlow()

    /** Derived from [loadStateFlow]; null until first collected. */
    val showMainAppUi: StateFlow<Boolean?> = loadStateFlow
        .map { it is LoadState.Ready }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Runs the account-scope wipe without being cancelled, then rethrows a pending cancellation. */
    internal suspend fun cleanupLocalAccountData() {
        // Runs under NonCancellable so a cancelled caller cannot stop the wipe halfway and leave
        // local data and the stored owner out of step.
        withContext(NonCancellable) {
            wipeAccountScopeIfNeeded()
        }
        // Rethrows any cancellation that arrived during the wipe, so the caller still sees it once
        // the wipe has finished.
        currentCoroutineContext().ensureActive()
    }

    /**
     * Delete the current user's account. On failure, stays signed in and surfaces the error
     * through [deleteErrorMessageFlow] and [loadStateFlow]. Returns whether the deletion succeeded.
     */
    suspend fun deleteAccount(): Boolean {
        return try {
            authRepository.deleteAccount()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w(
                "AuthViewModel",
                "deleteAccount: RPC failed (${e.javaClass.simpleName}) \u2014 Couldn't delete your account. Check your internet and try again."
            )
            deleteErrorMessage.value = "Couldn't delete your account. Check your internet and try again."
            _loadState.value = LoadState.Error("Couldn't delete your account. Check your internet and try again.")
            false
        }
    }

    /**
     * After successful login: verify the device and route on the terminal device-check result.
     */
    suspend fun onLoginSuccess(hardwareIdHash: String) {
        // Start from a clean state so this check never reuses a previous check's result.
        resetDeviceCheckState()
        viewModelScope.launch { verifyDeviceWithRetry(2, hardwareIdHash) }

        // Suspends until the launched check publishes Allowed, NotRegistered, Revoked,
        // LimitReached or Error.
        val terminalDeviceCheck = deviceCheckStateFlow.first {
            it !is DeviceCheckState.Checking && it !is DeviceCheckState.Retrying
        }

        when (terminalDeviceCheck) {
            is DeviceCheckState.Allowed -> {
                // Launched on its own so the session refresh does not delay the LoginComplete
                // event.
                viewModelScope.launch { sessionStore.refreshSession(forceRefresh = true) }
                startSessionOnce()
                // The shared flow has no replay, so this event is lost if nothing is collecting at
                // this moment.
                _authEvents.tryEmit(AuthEvent.LoginComplete)
            }
            is DeviceCheckState.NotRegistered, is DeviceCheckState.Revoked -> {
                _authEvents.tryEmit(AuthEvent.RetryDeviceCheck(hardwareIdHash))
            }
            is DeviceCheckState.LimitReached -> {
                // Clears LimitReached so the next login attempt does not see it as an already
                // finished check.
                resetDeviceCheckState()
                showErrorMessage("You have reached the maximum number of registered devices. Please remove a device from your account on the website before adding a new one.")
                _authEvents.tryEmit(AuthEvent.DeviceLimitReached)
            }
            is DeviceCheckState.Error -> {
                // The state stays at Error so the UI can offer a retry. No event is sent.
                Log.w("AuthViewModel", "onLoginSuccess: device check failed, showing retry state")
            }
            else -> {}
        }
    }

    /** Maps network-looking failures to a connection error, everything else to [fallbackMessage]. */
    internal fun connectionAwareError(fallbackMessage: String, error: Throwable): LoadState.Error {
        // A null message becomes empty and so matches none of the keywords, which gives the
        // fallback.
        val message = error.message ?: ""
        // Matching is by case-insensitive substring, so a message like "Connection refused" counts
        // as a network failure.
        if (!message.contains("connect", ignoreCase = true) &&
            !message.contains("timeout", ignoreCase = true) &&
            !message.contains("network", ignoreCase = true) &&
            !message.contains("unable to resolve", ignoreCase = true)
        ) {
            return LoadState.Error(fallbackMessage)
        }
        return LoadState.Error("Connection error. Check your internet and try again.")
    }

    /** Run a single device verification for the given hardware id hash. */
    internal suspend fun checkDeviceStatus(hardwareIdHash: String): DeviceCheckState {
        return try {
            when (authRepository.checkDevice(hardwareIdHash)) {
                DeviceStatus.Allowed -> DeviceCheckState.Allowed
                DeviceStatus.Unregistered -> DeviceCheckState.NotRegistered
                DeviceStatus.Revoked -> DeviceCheckState.Revoked
                DeviceStatus.LimitReached -> DeviceCheckState.LimitReached
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any failure to reach the server becomes an Error result. Only this result is
            // retried.
            DeviceCheckState.Error("Device check failed. Please try again.")
        }
    }

    /**
     * Verify the device up to [maxAttempts] times, retrying only on [DeviceCheckState.Error] with a
     * linearly growing delay. Publishes the final result to [deviceCheckStateFlow].
     */
    internal suspend fun verifyDeviceWithRetry(maxAttempts: Int, hardwareIdHash: String): DeviceCheckState {
        var result: DeviceCheckState = DeviceCheckState.Checking
        var attempt = 1
        while (attempt <= maxAttempts) {
            // Set before every attempt so observers stay out of a terminal state until the final
            // result is known.
            _deviceCheckState.value = DeviceCheckState.Retrying
            result = checkDeviceStatus(hardwareIdHash)
            if (result !is DeviceCheckState.Error) {
                _deviceCheckState.value = result
                return result
            }
            if (attempt < maxAttempts) {
                // Waits only between attempts. With maxAttempts = 2 there is one 750 ms wait; with
                // 3 the waits are 750 ms and 1500 ms.
                delay(attempt * 750L)
            }
            attempt++
        }
        // Reached only when every attempt failed; publishes the last Error.
        _deviceCheckState.value = result
        return result
    }

    /**
     * Read the persisted account-scope owner, retrying a transient read failure up to 3 times.
     * Exhausted retries return null so the caller blocks instead of treating it as "no owner".
     */
    internal suspend fun readOwnerWithRetry(): OwnerState? {
        // Three reads with waits of 750 ms and 1500 ms between them and none after the last
        // failure.
        repeat(3) { attempt ->
            when (val state = accountOwnerStore.getOwnerState()) {
                is OwnerStateError -> {
                    Log.w("AuthViewModel", "reconcileAccountScope: owner read failed (attempt ${attempt + 1}/3)")
                    if (attempt + 1 < 3) {
                        delay(750L * (attempt + 1))
                    }
                }
                else -> return state
            }
        }
        return null
    }

    /** Reconcile the account scope under [wipeTransitionMutex] when a user is signed in. */
    suspend fun wipeAccountScopeIfNeeded(): WipeOutcome {
        // Clears any earlier blocked flag. A new attempt starts unblocked until the owner read
        // fails again.
        _wipeInProgress.value = false

        // With no signed-in user there is no scope to reconcile, so the mutex is not taken.
        if (authRepository.currentUser()?.id == null) {
            return WipeOutcome.NoWipeNeeded
        }
        return wipeTransitionMutex.withLock {
            reconcileAccountScope()
        }
    }

    /**
     * Wipe local account data when the persisted owner differs from the signed-in user, then
     * adopt the signed-in user as the new owner.
     */
    suspend fun reconcileAccountScope(): WipeOutcome {
        // Runs on every reconciliation, including ones where the owner already matches.
        recordedMediaResidueManager.retryPendingResidue()
        val userId = authRepository.currentUser()?.id ?: return WipeOutcome.NoWipeNeeded
        val owner = readOwnerWithRetry()
        // A null result means the owner could not be read, not that there is none. Wiping here
        // could erase the data of the user who owns it.
        if (owner == null) {
            Log.w(
                "AuthViewModel",
                "reconcileAccountScope: owner read failed after retries, blocking account scope"
            )
            _wipeInProgress.value = true
            return WipeOutcome.Blocked
        }
        val ownerMatches = when (owner) {
            is UserFound -> owner.userId == userId
            // OwnerStateEmpty and OwnerStateError (OwnerState is not sealed).
            else -> false
        }
        if (ownerMatches) {
            return WipeOutcome.NoWipeNeeded
        }
        val wipeResult = localAccountWiper.wipeLocalData()
        // The owner is left unchanged, so the next reconciliation sees the mismatch again and
        // wipes again.
        if (!wipeResult.dataWiped) {
            Log.w("AuthViewModel", "reconcileAccountScope: local wipe failed \u2014 not adopting owner; will retry")
            return WipeOutcome.Failed
        }
        // Leftover recorded-media residue does not block adoption; retryPendingResidue at the
        // start of the next reconciliation handles it.
        if (wipeResult.mediaResidue) {
            Log.w(
                "AuthViewModel",
                "reconcileAccountScope: recorded-media residue remains \u2014 adopting with retry marker"
            )
        }
        // Written only after a successful wipe, so a stored owner always means the local data
        // belongs to that user.
        accountOwnerStore.setOwner(userId)
        mediaStorageCleaner.startResync()
        return WipeOutcome.Wiped
    }

    /** Reset device-verification state to [DeviceCheckState.Checking]. */
    private fun resetDeviceCheckState() {
        _deviceCheckState.value = DeviceCheckState.Checking
    }

    /** Emit a user-visible error message. */
    fun showErrorMessage(message: String) {
        // The value is set inside a coroutine, so it appears after this call returns rather than
        // during it.
        viewModelScope.launch {
            deleteErrorMessage.value = message
        }
    }

    /**
     * Starts post-login background work on the IO dispatcher, at most once. Every way home runs it
     * after the account-scope wipe, whose cancelAllWork took the app's periodic work: it is
     * enqueued again, and the account's entitlements are loaded (the wipe reset them).
     */
    fun startSessionOnce() {
        // compareAndSet keeps concurrent callers from both starting the resync.
        if (!mediaSyncStarted.compareAndSet(false, true)) return
        // Failures in this background work must not crash the app.
        val handler = CoroutineExceptionHandler { _, e ->
            Log.w("AuthViewModel", "startSessionOnce: session work failed (${e.javaClass.simpleName})")
            mediaSyncStarted.set(false)
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            mediaStorageCleaner.startResync()
            syncScheduler.ensureTrendingSchedule()
            syncScheduler.ensureAppSchedules(appContext)
            (appContext as DradeVexApp).scheduleRecordingWatchdog()
            accountSettings.refreshAndPersist()
        }
    }
}

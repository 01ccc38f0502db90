package app.ui.state

/** One-shot events from the auth screen to navigation. */
sealed interface AuthEvent {
    /** Signed in and this device is allowed: go on to the app. */
    data object LoginComplete : AuthEvent

    /** This device is not registered (or was revoked): open device registration for it. */
    data class RetryDeviceCheck(val hardwareIdHash: String) : AuthEvent

    /** The account has no free device slot left. */
    data object DeviceLimitReached : AuthEvent
}

/** State of the auth screen's sign-in, sign-up and account actions. */
sealed interface LoadState {
    data object Idle : LoadState
    data object Loading : LoadState

    /** Signed in and ready for the main app. */
    data object Ready : LoadState

    /** A message for the user; [canResendVerification] offers to resend the verification email. */
    data class Message(val message: String, val canResendVerification: Boolean = false) : LoadState

    /** Signed up; the account waits for the user to confirm the email address. */
    data object AwaitingEmailConfirmation : LoadState

    /** A failure; [emailNotVerified] offers to resend the verification email. */
    data class Error(val message: String, val emailNotVerified: Boolean = false) : LoadState
}

/** State of the device check and registration. */
sealed interface DeviceCheckState {
    data object Idle : DeviceCheckState
    data object Checking : DeviceCheckState
    data object Retrying : DeviceCheckState
    data object Loading : DeviceCheckState
    data object Allowed : DeviceCheckState
    data object NotRegistered : DeviceCheckState
    data object Revoked : DeviceCheckState
    data object LimitReached : DeviceCheckState
    data class Error(val message: String) : DeviceCheckState
}

/** Result of reconciling local data with the signed-in account. */
enum class WipeOutcome {
    /** The stored owner is this account (or nobody is signed in): nothing to wipe. */
    NoWipeNeeded,

    /** Another account's local data was wiped. */
    Wiped,

    /** The stored owner could not be read, so nothing was touched. */
    Blocked,

    /** Wiping the other account's data failed. */
    Failed,
}

package app.auth

/** Result of [AuthRepository.checkDevice] for this TV's hardware id hash. */
sealed class DeviceStatus {
    /** Registered and not revoked. */
    data object Allowed : DeviceStatus()

    /** Not registered yet, and a slot is free. */
    data object Unregistered : DeviceStatus()

    /** Registered, but revoked by the account owner. */
    data object Revoked : DeviceStatus()

    /** Not registered, and the account's active devices fill every slot. */
    data object LimitReached : DeviceStatus()
}

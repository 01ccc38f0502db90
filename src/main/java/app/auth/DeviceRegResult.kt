package app.auth

/** Result of [AuthRepository.registerDevice]; [RevokedState] is the device-limit refusal. */
abstract class DeviceRegResult {
    data object RegisterOk : DeviceRegResult()

    data class RegisterFailed(val message: String) : DeviceRegResult()
}

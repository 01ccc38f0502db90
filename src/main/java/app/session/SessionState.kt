package app.session

/** Where the signed-in state sends the user: home, device registration or the login screen. */
sealed class SessionState

/** A session exists and this device may use it. */
object SignedIn : SessionState()

/** No session: the login screen. */
object SignedOut : SessionState()

/** Signed in, but this device ([hardwareIdHash]) has to be registered first. */
data class DeviceRegistration(@JvmField val hardwareIdHash: String) : SessionState()

package screens

/** What the connection banner shows. */
sealed class BannerStatus

/** The server answers only in part. */
object DegradedStatus : BannerStatus()

/** The device has no network. */
object OfflineStatus : BannerStatus()

/** The network is up but the server does not answer. */
object UnreachableStatus : BannerStatus()

package app.player2

/** Which overlay the player screen shows over the video; NONE when the video is unobstructed. */
enum class OverlayType {
    NONE,
    CHANNEL_LIST,
    GUIDE,
    LIVE_INFO,
    STREAM_SETTINGS,
}

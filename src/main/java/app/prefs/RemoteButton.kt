package app.prefs

/** Player actions that can be bound to a remote key; [label] names the action in the stored map. */
enum class RemoteButton(val label: String) {
    PLAY_PAUSE("play_pause"),
    SEEK_BACK("seek_back"),
    SEEK_FORWARD("seek_forward"),
    CHANNEL_UP("channel_up"),
    CHANNEL_DOWN("channel_down"),
    OPEN_GUIDE("open_guide"),
    STREAM_SETTINGS("stream_settings"),
    BACK_TO_LIVE("back_to_live"),
    SHOW_LIVE_INFO("show_live_info"),
    LAST_CHANNEL("last_channel"),
    ;

    companion object {
        @JvmField
        val ENTRIES: List<RemoteButton> = entries

        @JvmField
        val ALL: List<RemoteButton> = entries.toList()
    }
}

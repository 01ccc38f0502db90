package playback

import app.prefs.RemoteButton
import app.prefs.RemoteButtonMap
import app.prefs.RemoteTrigger

/**
 * The edit SyncSelectedSourceSetting applies to the stored remote-button map. Kind 2 (the remote
 * trigger setting) puts [button] on [trigger], keeping every other assignment.
 */
class ButtonMapNormalizer(val kind: Int, private val button: RemoteButton, private val trigger: RemoteTrigger) {
    fun normalize(map: RemoteButtonMap): RemoteButtonMap =
        RemoteButtonMap((map.assignments as Map<*, *>) + (button to trigger))
}

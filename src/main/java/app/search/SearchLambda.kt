package app.search

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import app.prefs.EntityUpserter
import app.prefs.MappableRemoteKey
import app.prefs.RemoteKeyDefaults
import app.settings.ui.RemoteTriggerOption

/**
 * R8 lambda group of settings blocks that capture nothing; [kind] picks the body:
 * 9 the first row of the remote-key list (up = Cancel: focus does not leave the list at its top),
 * 10 a key list option's label (the remote key's name, "Hold" for a long press, "(default)" for
 * the action's default key, "None" for the empty slot),
 * 14 the settings toggle row (it takes focus, also while disabled, like the other settings toggles),
 * 16 the IPTV page's "Add provider" button, first on its page (up = Cancel).
 */
class SearchLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            10 -> return optionLabel(arg as RemoteTriggerOption)
            14 -> (arg as FocusProperties).canFocus = true
            else -> (arg as FocusProperties).up = FocusRequester.Cancel
        }
        return Unit
    }

    private fun optionLabel(option: RemoteTriggerOption): String {
        val trigger = option.trigger ?: return "None"
        val known = (RemoteKeyDefaults.ALL_KEYS as List<*>).filterIsInstance<MappableRemoteKey>()
            .firstOrNull { it.kind == trigger.kind && it.keyCode == trigger.keyCode }
        val name = known?.label ?: KeyEvent.keyCodeToString(trigger.keyCode).removePrefix("KEYCODE_")
        val label = if (trigger.kind == EntityUpserter.HOLD) "Hold $name" else name
        return if (option.isDefaultChoice) "$label (default)" else label
    }
}

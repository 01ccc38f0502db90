package app.ui3

/**
 * Runs the action of one keypad key: a letter key appends its value, the close key
 * ([ResourceLabel]) closes the keypad, and the other three keys are backspace
 * ([DefaultLabelStyle]), clear ([SettingsTitleItem]) and space ([SettingsSummaryItem]).
 */
fun handleKeyAction(
    item: ResourceBase,
    onAppendText: (String) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
    onClose: () -> Unit,
) {
    when (item) {
        is SettingsValueItem -> onAppendText(item.value)
        is DefaultLabelStyle -> onBackspace()
        is SettingsTitleItem -> onClear()
        is SettingsSummaryItem -> onAppendText(" ")
        is ResourceLabel -> onClose()
        else -> Unit
    }
}

package app.ui3

/**
 * Runs the action of one keypad key: a letter key appends its value, the close key
 * ([ResourceLabel]) closes the keypad, and the other three keys do what their label strings say:
 * space ([DefaultLabelStyle]), backspace ([SettingsTitleItem]) and clear ([SettingsSummaryItem]).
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
        is DefaultLabelStyle -> onAppendText(" ")
        is SettingsTitleItem -> onBackspace()
        is SettingsSummaryItem -> onClear()
        is ResourceLabel -> onClose()
        else -> Unit
    }
}

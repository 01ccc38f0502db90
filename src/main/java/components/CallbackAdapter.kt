package components

/**
 * R8 lambda group of the settings screen's sidebar callbacks: kinds 14 and 15 hand the sidebar's
 * focus reports to the route's callbacks (the content column's kind 16 is
 * app.ui.compose.FocusStateCallback's).
 */
class CallbackAdapter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val callback: Function1<Any?, Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value)
    }
}

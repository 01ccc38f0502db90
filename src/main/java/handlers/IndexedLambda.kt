package handlers

import androidx.compose.ui.focus.FocusProperties
import okhttp3.OkHttpClient

/**
 * R8 lambda group (Function1) of blocks that capture nothing; [kind] picks the body:
 * 11 configures the cloud client's OkHttp engine builder (OkHttp's defaults kept),
 * 22 the connection banner row's focus properties (the row is no focus stop),
 * 23 the banner action button's focus properties (the button takes focus);
 * 9 and 17 the read-only value rows of locked settings (no focus stop), 10 and 18 the settings
 * toggles beneath them (they take focus).
 */
class IndexedLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            11 -> arg as OkHttpClient.Builder
            9, 17, 22 -> (arg as FocusProperties).canFocus = false
            else -> (arg as FocusProperties).canFocus = true
        }
    }
}

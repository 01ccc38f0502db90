/*
 * Draws the app's "about_name" string resource as text for the surrounding composable. The
 * arguments are the active Composer and the caller's change flags. All style arguments are left at
 * their defaults.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.interop.ComposeInterop;
import com.dradevex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label body ButtonStyles.tertiaryStyle wraps: the recording dialog's text field label "Name". */
public final class RetryPolicy implements Function2 {
    public static final RetryPolicy tertiaryButton = new RetryPolicy();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of the change flags equal 2 and the composer permits skipping, the
        // text is not emitted again and the group is skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeInterop.text(StringResources_androidKt.stringResource(R.string.about_name, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

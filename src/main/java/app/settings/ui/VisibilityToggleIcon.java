/*
 * A composable lambda that draws the password field's eye icon from a shared boolean state and
 * flips that state on click, so every reader of the state recomposes.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.interop.ComposeInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Trailing icon of the provider form's password field (FieldsSection, kind 3): shows whether the
 * password is visible and flips visibleState when clicked.
 */
public final class VisibilityToggleIcon implements Function2 {
    public final int kind;
    public final MutableState visibleState;

    public VisibilityToggleIcon(int kind, MutableState visibleState) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the flags report no change and the composer may skip, the icon from the last pass
        // is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean visible = (Boolean) this.visibleState.getValue();
        // A visible password shows the crossed-out eye, which offers to hide it; a hidden one
        // shows the open eye.
        androidx.compose.ui.graphics.vector.ImageVector image = visible
                ? androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE)
                : androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        // No content description is passed; the click handler gets the same state object, so the
        // flip redraws this icon.
        ComposeInterop.icon(image, null, ComposeInterop.clickable(Modifier.Companion, true, null, new ToggleStateAction(2, this.visibleState), 6), 0L, composer, 0, 8);
        return Unit.INSTANCE;
    }
}

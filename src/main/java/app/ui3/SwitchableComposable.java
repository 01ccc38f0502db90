package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.prefs.SafeAreaMode;
import androidx.compose.material3.ColorScheme;
import app.ui.ListDialog;
import app.ui.util.ComposeUiHelpersKt;
import java.util.List;

/**
 * The kind is fixed by the constructor used. Kind 0 reads source, title, subtitle and modifier as
 * an icon, two strings and a modifier. Kind 1 reads them as a ColorScheme, a SafeAreaMode, a List and a
 * androidx.compose.runtime.internal.ComposableLambdaImpl. Mixing kinds fails the casts.
 */
public final class SwitchableComposable implements Function2 {
    public final int kind;
    public final Object source;
    public final boolean selected;
    public final float weight;
    public final Object title;
    public final Object subtitle;
    public final Object modifier;

    /**
     * changed is accepted but not stored; the call below always passes RecomposeScopeImplKt.updateChangedFlags(24577).
     */
    public SwitchableComposable(androidx.compose.ui.graphics.vector.ImageVector imageVector, boolean selected, float weight, String title, String subtitle, Modifier modifier, int changed) {
        this.kind = 0;
        this.selected = selected;
        this.weight = weight;
        this.source = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUiHelpersKt.PlayerIconButton((androidx.compose.ui.graphics.vector.ImageVector) this.source, this.selected, this.weight, (String) this.title, (String) this.subtitle, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ListDialog.show(this.selected, (ColorScheme) this.source, this.weight, (SafeAreaMode) this.title, (List) this.subtitle, (Function2) this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds kind 1. changed is dropped, and rendering passes RecomposeScopeImplKt.updateChangedFlags(196609).
     */
    public SwitchableComposable(boolean selected, ColorScheme item, float weight, SafeAreaMode prefItem, List list, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.kind = 1;
        this.selected = selected;
        this.source = item;
        this.weight = weight;
        this.title = prefItem;
        this.subtitle = list;
        this.modifier = content;
    }
}

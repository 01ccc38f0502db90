/*
 * Renders one string as composable content, with the look chosen by the kind number fixed at
 * construction. Each call to invoke takes a Composer and a Number of changed flags, applies the
 * shared skip guard, and then emits one ComposeInterop.text call, or a LabelKt.Label call for kind
 * 7. Kinds 3, 4 and 5 first remove the parts listed in ThemeLocals.LocalHiddenParts from the text
 * through DisplayNames.removeHiddenParts. Kinds 3 and 4 then place that result into a string
 * resource. Both fields are final, so one instance renders the same text in the same way on every
 * composition.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.AppTextStyles;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.theme.ThemeLocals;
import app.network2.DisplayNames;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dradevex.R;
import labels.LabelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 11 each have a case, and any other value, negative
     * ones included, goes to the default branch, which renders exactly like kinds 9 to 11.
     */
    public final int kind;
    /**
     * The raw text that every branch renders, possibly after hidden parts are removed or after it
     * is placed into a string resource.
     */
    public final String text;

    public ComposeLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // invoke returns Unit.INSTANCE in every case, whether the branch emitted content or
        // skipped.
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.kind) {
            case 0:
                // composerArg must be a Composer and changedArg a Number in every branch, or the
                // casts throw ClassCastException.
                Composer composer = (Composer) composerArg;
                // This guard repeats in every branch. When the low two bits of changedArg equal 2
                // and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and nothing is emitted. For
                // example, 6 has low bits 2, but 7 has low bits 3, so it always emits.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kind 0 uses the primary color of the current color scheme and the labelSmall
                    // style of the current typography.
                    long color = ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
                    androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
                    androidx.compose.runtime.ProvidableCompositionLocal dimensLocal = DimensKt.LocalDimens;
                    // The text is padded with the horizontal and vertical padding values of the
                    // Dimens from DimensKt.LocalDimens, which is consumed once for each value.
                    ComposeInterop.text(str, ComposeInterop.padding(modifier, ((Dimens) composer.consume(dimensLocal)).getHorizontalPadding(), ((Dimens) composer.consume(dimensLocal)).getVerticalPadding()), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Kind 1 sets only the text and the titleLarge style, and passes zero or null
                    // for the color, weight and other arguments.
                    ComposeInterop.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge(), composer2, 0, 0, 131070);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Kind 2 matches kind 1 except that it uses the bodyMedium style.
                    ComposeInterop.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer3.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer3, 0, 0, 131070);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Kind 3 passes the cleaned text as the only format argument of
                    // R.string.episodes and shows the result in bold AppTextStyles.dialogTitle.
                    // StreamTimeDialogs.showStopDialog builds a kind-3 instance from the stream
                    // name as its dialog title.
                    String title = StringResources_androidKt.stringResource(R.string.episodes, new Object[]{DisplayNames.removeHiddenParts(str, (List) composer4.consume(ThemeLocals.LocalHiddenParts))}, composer4, 0);
                    ComposeInterop.text(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, AppTextStyles.dialogTitle, composer4, 1572864, 12582912, 131006);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Kind 4 follows the same steps as kind 3, but uses R.string.channels and the
                    // titleMedium style of the theme.
                    String label = StringResources_androidKt.stringResource(R.string.channels, new Object[]{DisplayNames.removeHiddenParts(str, (List) composer5.consume(ThemeLocals.LocalHiddenParts))}, composer5, 0);
                    ComposeInterop.text(label, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer5.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer5, 1572864, 0, 131006);
                    break;
                }
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Kind 5 shows the cleaned text directly, with no string resource, in bold
                    // titleMedium and the onSurface color of the color scheme.
                    ComposeInterop.text(DisplayNames.removeHiddenParts(str, (List) composer6.consume(ThemeLocals.LocalHiddenParts)), null, ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer6.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer6.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer6, 1572864, 0, 131002);
                    break;
                }
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Kind 6 passes null as the style argument, unlike the other text branches,
                    // which pass a style from the typography.
                    ComposeInterop.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                }
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // Kind 7 hands the text to LabelKt.Label instead of Text.
                    LabelKt.Label(str, Modifier.Companion, composer8, 0);
                    break;
                }
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Kind 8 uses titleLarge like kind 1, but also sets the onSurface color.
                    ComposeInterop.text(str, null, ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer9.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer9.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge(), composer9, 0, 0, 131066);
                    break;
                }
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 9, 10 and 11 and the default branch all make this same call: the error
                    // color of the color scheme and a null style.
                    ComposeInterop.text(str, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer10.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                    break;
                }
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    ComposeInterop.text(str, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer11.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262138);
                    break;
                }
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    ComposeInterop.text(str, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer12.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262138);
                    break;
                }
            default:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    ComposeInterop.text(str, null, ComposeInterop.error((androidx.compose.material3.ColorScheme) composer13.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                    break;
                }
        }
        return unit;
    }
}

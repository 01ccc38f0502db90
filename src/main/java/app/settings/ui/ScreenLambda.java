/*
 * Packs fourteen small composable bodies into one Function2 class. classId, fixed at construction,
 * picks a switch case in invoke, and the static instances FirstText to FourteenthText carry ids 0
 * to 13. Each case either skips or draws its content. Cases 3, 4 and 5 add theme colour and
 * typography, and case 3 adds six label rows. The other cases draw one string resource with every
 * styling argument left at 0, null or false.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ui.compose.SettingsComponents;

/**
 * Holds no state besides classId, so one shared instance per id can be wrapped once and reused by
 * the ScreenLambdaCache holders.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Shared instances, one per id; classId runs from 0 to 13 in declaration order.
     */
    public static final ScreenLambda FirstText = new ScreenLambda(0);
    public static final ScreenLambda SecondText = new ScreenLambda(1);
    public static final ScreenLambda ThirdText = new ScreenLambda(2);
    public static final ScreenLambda InfoSection = new ScreenLambda(3);
    public static final ScreenLambda ItalicText = new ScreenLambda(4);
    public static final ScreenLambda PrimaryText = new ScreenLambda(5);
    public static final ScreenLambda SeventhText = new ScreenLambda(6);
    public static final ScreenLambda EighthText = new ScreenLambda(7);
    public static final ScreenLambda NinthText = new ScreenLambda(8);
    public static final ScreenLambda TenthText = new ScreenLambda(9);
    public static final ScreenLambda EleventhText = new ScreenLambda(10);
    public static final ScreenLambda TwelfthText = new ScreenLambda(11);
    public static final ScreenLambda ThirteenthText = new ScreenLambda(12);
    public static final ScreenLambda FourteenthText = new ScreenLambda(13);
    /**
     * Set once by the public constructor, which accepts any int; ids outside 0 to 12 reach the
     * default case.
     */
    public final int classId;

    public ScreenLambda(int classId) {
        this.classId = classId;
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts throw ClassCastException.
     * Every branch returns the same Unit.INSTANCE value, whether it renders or skips.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case skips its content when the composer can reuse the previous output
        switch (classId) {
            // Id 0, FirstText, which ScreenLambdaCache wraps as firstText.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Every case runs this same test on the low two bits of changedArg. A value of
                    // 6 gives 6 & 3 = 2 and allows the skip; 7 gives 3 and always renders. The
                    // skip also needs composer.getSkipping() to be true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755530, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            // Id 1, SecondText, which ScreenLambdaCache wraps as secondText.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755517, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            // Id 2, ThirdText, which ScreenLambdaCache wraps as thirdText.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755520, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            // Id 3, InfoSection, which ScreenLambdaCacheF wraps: an intro line followed by six
            // rows.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This case also passes a colour read through ColorSchemeKt.getLocalColorScheme() and a style read
                        // through TypographyKt.getLocalTypography(). Its final constant is 131066 rather than 262142, so the
                        // constant changes together with which arguments are filled.
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755555, composer, 0), null, ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131066);
                        // Each row pairs a label resource with a value resource. The null modifier
                        // and the trailing 0 and 4 are the same for all six rows, which appear in
                        // call order.
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755558, composer, 0), StringResources_androidKt.stringResource(2131755548, composer, 0), null, composer, 0, 4);
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755556, composer, 0), StringResources_androidKt.stringResource(2131755545, composer, 0), null, composer, 0, 4);
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755554, composer, 0), StringResources_androidKt.stringResource(2131755544, composer, 0), null, composer, 0, 4);
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755551, composer, 0), StringResources_androidKt.stringResource(2131755543, composer, 0), null, composer, 0, 4);
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755108, composer, 0), StringResources_androidKt.stringResource(2131755547, composer, 0), null, composer, 0, 4);
                        SettingsComponents.LabeledValueRow(StringResources_androidKt.stringResource(2131755557, composer, 0), StringResources_androidKt.stringResource(2131755546, composer, 0), null, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            // Id 4, ItalicText, which ScreenLambdaCacheG wraps.
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This case also fills the fifth argument with FontStyle.Italic (boxed) and uses
                        // 131034. The final constant differs wherever the filled arguments differ.
                        String text = StringResources_androidKt.stringResource(2131755567, composer, 0);
                        // Reading the colour scheme and typography through consume makes this body
                        // recompose when either local changes.
                        long color = ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        ComposeInterop.text(text, null, color, 0L, ComposeInterop.boxFontStyle(1), null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131034);
                    }
                    return Unit.INSTANCE;
                }
            // Id 5, PrimaryText: a titleLarge line in the onSurface colour. It fills the same two
            // arguments as case 3 and so ends with the same 131066.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text = StringResources_androidKt.stringResource(2131755613, composer, 0);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        ComposeInterop.text(text, null, ComposeInterop.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            // Ids 6 to 12 each draw one plain string in the same way as cases 0 to 2, differing
            // only in the resource id.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755617, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755607, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755622, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755626, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755615, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755624, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755631, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by id 13 (FourteenthText) and by any id outside 0 to 12, such as an instance
            // built with new ScreenLambda(20).
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeInterop.text(StringResources_androidKt.stringResource(2131755625, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

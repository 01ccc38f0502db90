/*
 * Renders one of several fixed text items in a composition, picked by index. The eleven shared
 * instances ZERO to TEN each carry their own index, and ThemeLambdas, ButtonLambdas,
 * VersionMigrationLabels and VersionMigrationTitle wrap ZERO to SIX. Every case first checks
 * whether the composer can skip. Most cases then draw a string resource through
 * ComposeInterop.text with default arguments; a few add a typography style, color or padding, and
 * one draws nothing.
 */
package app.ui3;

public final class SwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each instance is a stateless object whose whole behavior comes from its index, so one
     * instance can be reused by any number of holders.
     */
    public static final SwitchLambda ZERO = new SwitchLambda(0);
    public static final SwitchLambda ONE = new SwitchLambda(1);
    public static final SwitchLambda TWO = new SwitchLambda(2);
    public static final SwitchLambda THREE = new SwitchLambda(3);
    public static final SwitchLambda FOUR = new SwitchLambda(4);
    public static final SwitchLambda FIVE = new SwitchLambda(5);
    public static final SwitchLambda SIX = new SwitchLambda(6);
    public static final SwitchLambda SEVEN = new SwitchLambda(7);
    public static final SwitchLambda EIGHT = new SwitchLambda(8);
    public static final SwitchLambda NINE = new SwitchLambda(9);
    public static final SwitchLambda TEN = new SwitchLambda(10);

    /**
     * Chooses the case in invoke. Values of 10 and up, or below 0, reach the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so indexes outside the shared set can be made; all of them render
     * the default branch.
     */
    public SwitchLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // One class serves all items, and each index maps to one branch. Adding an item needs a
        // new case and, if it should be shared, a new constant.
        switch (this.index) {
            case 0: {
                // The composer arrives as an untyped argument and is cast in each case; changed is
                // unboxed from a Number.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. So changed 2 skips when the composer allows it, while 3 or 0 always
                // compose.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd moves past this item's group, so its earlier output stays as
                    // it was.
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The string is looked up by resource id through the composer on each composition.
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755468, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Cases 0 to 3 differ only in the resource id they pass.
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755449, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755466, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755469, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Same text call as the plain cases, but with the label-large style read from
                // LocalTypography via composer.consume, and a different final int.
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755439, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Uses the body-small style from LocalTypography; otherwise it matches case 4.
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755436, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Case 6 builds a title from the title-large style, a bold weight, the onSurface
                // color of LocalColorScheme and padding from LocalDimens.
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755431, composer, 0);
                androidx.compose.material3.Typography styleHolder = (androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                androidx.compose.ui.text.TextStyle style = styleHolder.getTitleLarge();

                androidx.compose.ui.text.font.FontWeight fontFamily = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                // ComposeInterop.onSurface takes the ColorScheme consumed from the composition, so
                // the color follows the active theme.
                long color = app.compose.interop.ComposeInterop.onSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                // The padding starts from the bare Modifier companion, so no other modifier is
                // combined with it.
                androidx.compose.ui.Modifier emptyCtx = androidx.compose.ui.Modifier.Companion;
                androidx.compose.runtime.CompositionLocal titleStyleKey = app.theme.DimensKt.LocalDimens;
                // LocalDimens is consumed twice, once for each padding component.
                app.compose.interop.ComposeInterop.text(title, app.compose.interop.ComposeInterop.padding(emptyCtx, ((app.theme.Dimens) composer.consume(titleStyleKey)).getHorizontalPadding(), ((app.theme.Dimens) composer.consume(titleStyleKey)).getVerticalPadding()), color, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131000);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Case 7 is a plain item like cases 0 to 3.
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755758, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // After the skip check this case emits nothing and returns Unit, so the item
                // renders no content.
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Case 9 draws its own resource string with the default style.
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755380, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Index 10, and any index outside 0 to 9, renders this resource.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                app.compose.interop.ComposeInterop.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755376, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

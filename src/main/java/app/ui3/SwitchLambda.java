package app.ui3;

/**
 * One class serves eleven two-argument callbacks, and index picks which body runs. Every body
 * takes a Composer and an Integer change mask and returns Unit.
 */
public final class SwitchLambda implements app.lambdas.Function2 {
    /**
     * Shared instances for indices 0 to 10. The lambda holders reference these constants instead
     * of allocating new ones.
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

    public final int index;

    public SwitchLambda(int i) {
        this.index = i;
    }

    @Override // app.lambdas.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // Indices 0 to 9 have their own case. TEN and any other value fall into default.
        switch (this.index) {
            case 0: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                // Skips only when the low two bits of changed are exactly 2 and the composer
                // reports skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while 3
                // or 7 gives 3 and always renders. On a skip nothing is read or drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                // The text comes from a string resource looked up through the composer. The other
                // cases differ only in the resource id and, for 4 to 6, in the style passed.
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755468, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
            case 1: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755449, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
            case 2: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755466, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
            case 3: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755469, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
            case 4: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                // Unlike cases 0 to 3, this passes the labelStyle of the current TextStyleHolder
                // and a different last argument.
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755439, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((app.compose.ui.TextStyleHolder) composer.consume(app.compose.ui.LocalTextStyleKey.KEY)).labelStyle, composer, 0, 0, 131070);
                return app.base.Unit.INSTANCE;
            }
            case 5: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                // Same as case 4, but with captionStyle.
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755436, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((app.compose.ui.TextStyleHolder) composer.consume(app.compose.ui.LocalTextStyleKey.KEY)).captionStyle, composer, 0, 0, 131070);
                return app.base.Unit.INSTANCE;
            }
            case 6: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                // In the title case, text, style, font family, colour and padding are all resolved
                // here and passed explicitly, so render receives a modifier and a colour instead
                // of null and 0.
                String title = app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755431, composer);
                app.compose.ui.TextStyleHolder styleHolder = (app.compose.ui.TextStyleHolder) composer.consume(app.compose.ui.LocalTextStyleKey.KEY);
                app.serializers.TextStyleValue style = styleHolder.titleStyle;

                app.text.FontFamily fontFamily = app.text.FontFamily.DEFAULT;
                long color = ((app.compose.ui.ColorSchemeData) composer.consume(app.compose.ui.ColorScheme.KEY)).contentColor;
                app.modifier.BaseModifier emptyCtx = app.modifier.BaseModifier.INSTANCE;
                app.runtime.StateKey titleStyleKey = app.dimens.DensityKeys.LOCAL;
                // DensityKeys.LOCAL is consumed twice, once for each padding component.
                app.compose.ui.TextComposable.render(title, app.foundation.ColorUtils.padding(emptyCtx, ((app.dimens.DensityValue) composer.consume(titleStyleKey)).horizontalPadding, ((app.dimens.DensityValue) composer.consume(titleStyleKey)).verticalPadding), color, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131000);
                return app.base.Unit.INSTANCE;
            }
            case 7: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755758, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
            // Renders nothing. After the skip check the body returns Unit at once.
            case 8: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                return app.base.Unit.INSTANCE;
            }
            case 9: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755380, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
            // Also reached for TEN and for any index outside 0 to 9.
            default: {
                app.runtime.Composer composer = (app.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return app.base.Unit.INSTANCE;
                }
                app.compose.ui.TextComposable.render(app.ui5.AbstractPrimitiveDecoder.getStringResource(2131755376, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return app.base.Unit.INSTANCE;
            }
        }
    }
}

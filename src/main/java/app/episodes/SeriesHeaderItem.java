/*
 * Composable header that shows a series title above its episodes. It uses the season name when
 * that is non-null and not blank, and otherwise a string resource formatted with episodeCount. The
 * title is drawn as bold titleMedium text in the theme's onSurface colour, padded with the
 * horizontal padding and item spacing from LocalDimens.
 */
package app.episodes;

import androidx.compose.runtime.Composer;

import app.theme.Dimens;
import app.theme.DimensKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.interop.ComposeInterop;

import app.cache.dao.CachedSeason;

public final class SeriesHeaderItem implements Function3 {
    public final CachedSeason seriesInfo;
    public final int episodeCount;

    public SeriesHeaderItem(CachedSeason seriesInfo, int episodeCount) {
        this.seriesInfo = seriesInfo;
        this.episodeCount = episodeCount;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bit 0 clear and bit 4 set, together with a composer that can skip, let the whole group
        // be reused without reading the season again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CachedSeason cachedSeason = this.seriesInfo;
            String name = cachedSeason != null ? cachedSeason.name : null;
            // true ^ x is !x. A name that is null or blank is dropped here.
            String title = true ^ (name == null || kotlin.text.StringsKt.isBlank(name)) ? name : null;
            // The replace group wraps the conditional stringResource call, so the group exists
            // whether or not the fallback runs.
            composer.startReplaceGroup(311742833);
            if (title == null) {
                Object[] formatArgs = {Integer.valueOf(this.episodeCount)};
                // For example, with episodeCount 12, the resource is formatted with the single
                // argument 12.
                title = StringResources_androidKt.stringResource(2131755505, formatArgs, composer, 0);
            }
            String text = title;

            composer.endReplaceGroup();
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long color = ComposeInterop.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            ProvidableCompositionLocal localTheme = DimensKt.LocalDimens;
            // The first padding value is the horizontal padding and the second is the item
            // spacing, both read from LocalDimens.
            Modifier padding = ComposeInterop.padding(Modifier.Companion, ((Dimens) composer.consume(localTheme)).getHorizontalPadding(), ((Dimens) composer.consume(localTheme)).getItemSpacing());

            // 1572864 is the changed-flag word passed for the supplied arguments, and 131000 is
            // the mask of parameters the text call fills with its own defaults.
            ComposeInterop.text(text, padding, color, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131000);
        }
        return Unit.INSTANCE;
    }
}

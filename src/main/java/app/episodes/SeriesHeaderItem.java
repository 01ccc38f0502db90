package app.episodes;

import androidx.compose.runtime.Composer;

import app.theme.Dimens;
import app.theme.DimensKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import Z.j1_2;
import Z.k1;
import Z.l1_2;

import c0.Z0_2;

import app.cache.dao.CachedSeason;

/**
 * Draws the header title for a season, falling back to a text built from the episode count.
 */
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
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CachedSeason cachedSeason = this.seriesInfo;
            String name = cachedSeason != null ? cachedSeason.name : null;
            // true ^ x is !x. A name that is null, or for which c9.n_2.I0 holds, is dropped here.
            String title = true ^ (name == null || c9.n_2.I0(name)) ? name : null;
            composer.startReplaceGroup(311742833);
            if (title == null) {
                // The fallback passes episodeCount as its single format argument, e.g. 12 for a
                // season of twelve.
                Object[] formatArgs = {Integer.valueOf(this.episodeCount)};
                title = d2.h_2.v0(2131755505, formatArgs, composer);
            }
            String text = title;

            composer.endReplaceGroup();
            app.serializers.Q_2 textStyle = ((k1) composer.consume(l1_2.a)).h;
            f1.s_2 fontWeight = f1.s_2.x;
            long color = ((Z.s_2) composer.consume(Z.t_2.a)).q;
            Z0_2 localTheme = DimensKt.LocalDimens;
            // Horizontal padding and item spacing both come from the current theme, so the header
            // stays in line with the rows below it.
            Modifier padding = D.a_2.p(Modifier.Companion, ((Dimens) composer.consume(localTheme)).getHorizontalPadding(), ((Dimens) composer.consume(localTheme)).getItemSpacing());

            j1_2.b(text, padding, color, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131000);
        }
        return Unit.INSTANCE;
    }
}

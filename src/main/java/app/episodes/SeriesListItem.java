package app.episodes;

import app.theme.Dimens;
import app.theme.DimensKt;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import c0.Z0_2;

import java.util.List;
import java.util.Map;


/**
 * Builds the horizontal episode row, spaced and padded by the theme's itemSpacing.
 */
public final class SeriesListItem implements Function3 {
    public final List episodes;
    public final int seriesFlags;
    public final FocusRequester selectedState;
    public final FocusRequester focusedState;
    public final Map progressMap;
    public final Function1 onSelectEpisode;
    public final Function1 onPlay;
    public final Function1 onRetry;
    public final String seriesId;

    public SeriesListItem(List episodes, int seriesFlags, FocusRequester selectedState, FocusRequester focusedState, Map progressMap, Function1 onSelectEpisode, Function1 onPlay, Function1 onRetry, String seriesId) {
        this.episodes = episodes;
        this.seriesFlags = seriesFlags;
        this.selectedState = selectedState;
        this.focusedState = focusedState;
        this.progressMap = progressMap;
        this.onSelectEpisode = onSelectEpisode;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.seriesId = seriesId;

    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        c0.q_2 composer = (c0.q_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        if ((changedFlags & 17) == 16 && composer.F()) {
            composer.W();
        } else {
            D.r_2 spacing = D.f_2.a;
            Z0_2 localTheme = DimensKt.LocalDimens;
            D.d_2 arrangement = D.f_2.g(((Dimens) composer.j(localTheme)).getItemSpacing());
            D.N_2 contentPadding = D.a_2.b(((Dimens) composer.j(localTheme)).getItemSpacing(), 0.0f, 2);
            composer.c0(311770910);
            // The non-short-circuit | runs every composer check, even after one has already
            // reported a change.
            boolean changed = composer.h(this.episodes) | composer.d(this.seriesFlags) | composer.f(this.selectedState) | composer.f(this.focusedState) | composer.h(this.progressMap) | composer.f(this.onSelectEpisode) | composer.f(this.onPlay) | composer.f(this.onRetry) | composer.f(this.seriesId);

            Object value = composer.Q();
            // The row content is rebuilt only when some input changed or nothing is stored yet.
            // Otherwise the stored SeriesRowContent is reused, so its captured values come from
            // the last rebuild.
            if (changed || value == c0.l_2.a) {

                // seriesFlags is passed in the selectedIndex position, so it flows through to the
                // items as their row flag.
                SeriesRowContent seriesRowContent = new SeriesRowContent(this.episodes, this.seriesFlags, this.selectedState, this.focusedState, this.progressMap, this.onSelectEpisode, this.onPlay, this.onRetry, this.seriesId);
                composer.n0(seriesRowContent);
                value = seriesRowContent;

            }
            Function1 remembered = (Function1) value;

            composer.p(false);
            m2.a_2.b(null, null, contentPadding, arrangement, null, null, false, null, remembered, composer, 0, 491);
        }
        return Unit.INSTANCE;
    }
}

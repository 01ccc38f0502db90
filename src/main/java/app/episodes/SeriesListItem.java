/*
 * Composable that lays out episodes as a horizontal LazyRow. Both the gap between items and the
 * row's content padding come from the LocalDimens item spacing. The row's content lambda, a
 * SeriesRowContent built from all nine captured values, is kept in the composition. It is rebuilt
 * only when one of those values changes, so LazyRow receives the same instance across
 * recompositions that change nothing.
 */
package app.episodes;

import androidx.compose.runtime.Composer;

import app.theme.Dimens;
import app.theme.DimensKt;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.compose.interop.ComposeInterop;

import java.util.List;
import java.util.Map;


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
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            ProvidableCompositionLocal localTheme = DimensKt.LocalDimens;
            Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(((Dimens) composer.consume(localTheme)).getItemSpacing());
            PaddingValues contentPadding = ComposeInterop.paddingValues(((Dimens) composer.consume(localTheme)).getItemSpacing(), 0.0f, 2);
            composer.startReplaceGroup(311770910);
            // Bitwise | instead of || makes every changed and changedInstance call run. Each call
            // reads its own composition slot in order, and short-circuiting would skip later
            // slots.
            boolean changed = composer.changed(this.episodes) | composer.changed(this.seriesFlags) | composer.changedInstance(this.selectedState) | composer.changedInstance(this.focusedState) | composer.changed(this.progressMap) | composer.changedInstance(this.onSelectEpisode) | composer.changedInstance(this.onPlay) | composer.changedInstance(this.onRetry) | composer.changedInstance(this.seriesId);

            Object value = composer.rememberedValue();
            // The first composition finds an empty slot, so the lambda is built even when nothing
            // changed. Later, a single changed input, such as a new progressMap, forces a rebuild.
            if (changed || value == Composer.Companion.getEmpty()) {

                SeriesRowContent seriesRowContent = new SeriesRowContent(this.episodes, this.seriesFlags, this.selectedState, this.focusedState, this.progressMap, this.onSelectEpisode, this.onPlay, this.onRetry, this.seriesId);
                composer.updateRememberedValue(seriesRowContent);
                value = seriesRowContent;

            }
            Function1 remembered = (Function1) value;

            composer.endReplaceGroup();
            // 491 is binary 111101011, with bits 2 and 4 clear. That matches the two supplied
            // arguments, contentPadding and the arrangement; the other set bits leave those
            // LazyRow parameters at their defaults.
            LazyDslKt.LazyRow(null, null, contentPadding, false, arrangement, null, null, false, null, remembered, composer, 0, 491);
        }
        return Unit.INSTANCE;
    }
}

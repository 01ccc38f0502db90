/*
 * Captures a NavHostController, a series id, an episode id and a Modifier, and passes them
 * unchanged to the chosen composable each time invoke is called with a Composer. invoke returns
 * Unit once the composable call finishes.
 */
package app.episodes;

import androidx.navigation.NavHostController;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.player.CatalogHelpers;
import app.movies.MoviesScreenKt;

/**
 * Recompose restart block that re-runs one of two series detail composables with the captured
 * arguments. Kind 0 picks CatalogHelpers.SeriesDetailScreen and any other kind the route entry MoviesScreenKt.SeriesScreen.
 */
public final class ProgressSyncAction implements Function2 {
    /**
     * 0 selects SeriesDetailScreen and any other value selects SeriesScreen. It is taken from the
     * constructor's last argument.
     */
    public final int kind;
    public final NavHostController service;
    public final String seriesId;
    public final String episodeId;
    public final Modifier request;

    public ProgressSyncAction(NavHostController service, String str, String str2, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.service = service;
        this.seriesId = str;
        this.episodeId = str2;
        this.request = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The changed mask handed to the composable is computed from the constant 1, not
                // from any flags of the caller.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // SeriesDetailScreen takes one more int than SeriesScreen, and it is passed as 0.
                CatalogHelpers.INSTANCE.SeriesDetailScreen(this.service, this.seriesId, this.episodeId, this.request, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MoviesScreenKt.SeriesScreen(this.service, this.seriesId, this.episodeId, this.request, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

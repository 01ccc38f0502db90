/*
 * Adapts one of ten screen-level composables to a two-argument lambda that receives the composer
 * and a flag number, passing the stored Modifier to each one. The mode chosen at construction
 * picks the composable. Modes 9 and up call ActionHelpers.showInitError, the only branch with an
 * extra trailing 0. The incoming flag number is read and ignored, and each branch passes a fixed
 * updateChangedFlags value instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.home.ui.HomeScreenKt;

import app.subtitles.model.MediaUtilKt;

import app.ui4.ActionHelpers;

import app.ui.composables.UiHelpers;

import ads.remote.AppHelpers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.util.DateUtils;

public final class ScreenActionContent implements Function2 {
    /**
     * The Modifier forwarded unchanged as the first argument of every branch.
     */
    public final Modifier state;
    public final int mode;

    public ScreenActionContent(Modifier modifier, int flags, int mode) {
        this.mode = mode;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Modes 0 and the default pass RecomposeScopeImplKt.updateChangedFlags(7); all other modes pass RecomposeScopeImplKt.updateChangedFlags(1).
                android.support.v4.media.session.c_2.o(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                MediaUtilKt.BottomBar(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                MediaUtilKt.SyncIndicator(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                AppHelpers.DrawTitle(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                UiHelpers.HeaderText(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                android.support.v4.media.session.c_2.p(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                DateUtils.DateRow(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                DateUtils.DateLabel(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                HomeScreenKt.CloudInactiveNotice(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ActionHelpers.showInitError(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);
                return Unit.INSTANCE;
        }
    }
}

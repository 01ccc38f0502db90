/*
 * Supplies the main screen's content as a composable lambda that the composer calls with itself
 * and a change mask. It reads readyState each time it runs, so when that state flips the block
 * recomposes and the loading screen gives way to the navigation host.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.loading.LoadingScreenKt;
import app.navigation.AppNavigationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's surface content (id 13): the app's navigation host once startup has finished
 * ([readyState] true), the loading screen until then.
 */
public final class ScreenContentBlock implements Function2 {
    public final int classId;
    public final NavHostController navController;
    public final State readyState;

    public ScreenContentBlock(int classId, NavHostController navController, State readyState) {
        this.classId = classId;
        this.navController = navController;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the change mask are 2 and the composer allows skipping, nothing
        // is emitted again and the previous content stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (((Boolean) this.readyState.getValue()).booleanValue()) {
            // Each branch sits in its own replace group with a distinct key, so switching branches
            // drops the other branch's slots instead of reusing them.
            composer.startReplaceGroup(-1436208370);
            AppNavigationKt.AppNavHost(this.navController, null, null, composer, 0, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1436138213);
            LoadingScreenKt.LoadingScreen(null, null, composer, 0, 3);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reads the saved "Series" entry from the app's navigation state manager,
 * parses it as an Int and stores the result in seriesIdState. With a saved id, it marks focus
 * restoring as active, bumps the counter in focusTarget and launches ClearStaleFlagsCoroutine with
 * the new count in the given scope. Without an id, it only logs the current restoring flag.
 */
package app.episodes;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.dradevex.DradeVexApp;

import app.player.CatalogHelpers;

public final class RestoreSeriesFocusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DradeVexApp app;
    public final MutableState focusTarget;
    public final CoroutineScope scope;
    public final MutableState seriesIdState;
    public final MutableState isRestoringFocus;
    public final MutableState episodeIndex;

    public RestoreSeriesFocusLambda(DradeVexApp app, CoroutineScope scope, MutableState seriesIdState, MutableState isRestoringFocus, MutableState focusTarget, MutableState episodeIndex, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.scope = scope;
        this.seriesIdState = seriesIdState;
        this.isRestoringFocus = isRestoringFocus;
        this.focusTarget = focusTarget;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RestoreSeriesFocusLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestoreSeriesFocusLambda(this.app, this.scope, this.seriesIdState, this.isRestoringFocus, this.focusTarget, this.episodeIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String savedState = this.app.getNavigationStateManager().getStringItem("Series");
        // A missing entry or text that is not a valid Int gives null. The null is still written to
        // seriesIdState below, clearing any earlier id.
        Integer savedId = savedState != null ? kotlin.text.StringsKt.toIntOrNull(savedState) : null;
        this.seriesIdState.setValue(savedId);
        MutableState restoring = this.isRestoringFocus;
        if (savedId != null) {
            restoring.setValue(true);
            MutableState target = this.focusTarget;
            // The counter is incremented before it is read back, so each restore gets a new
            // request number; for example, 3 becomes 4, and 4 is passed to the launched coroutine.
            target.setValue(((Number) target.getValue()).intValue() + 1);
            int requestId = ((Number) target.getValue()).intValue();
            // launch returns at once, and this body does not wait for the launched coroutine.
            // EmptyCoroutineContext adds nothing to the scope's own context.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearStaleFlagsCoroutine(requestId, restoring, this.focusTarget, this.seriesIdState, this.episodeIndex, null));
        } else {
            // The log call's return value is boxed and discarded; isRestoringFocus is left as it
            // was on this path.
            kotlin.coroutines.jvm.internal.Boxing.boxInt(Log.d("FocusRestore", "Series: RESUMED with no savedId, isRestoringFocus stays=" + CatalogHelpers.readStateBoolean(restoring)));
        }
        return Unit.INSTANCE;
    }
}

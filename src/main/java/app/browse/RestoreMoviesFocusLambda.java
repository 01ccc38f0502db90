/*
 * Restores focus on the Movies screen after it resumes. It reads the stream id saved under
 * "Movies" in the navigation state and publishes it in restoredId. If an id exists, it marks a
 * restore as pending, increments retryCount and launches ClearStaleSelection in the given scope
 * with the new count. If nothing usable is saved, it only logs the current isRestoringFocus value.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;

import android.util.Log;
import kotlin.coroutines.Continuation;
import app.player.CatalogHelpers;
import com.dradevex.DradeVexApp;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RestoreMoviesFocusLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DradeVexApp app;

    public final CoroutineScope scope;

    public final MutableState restoredId;

    public final MutableState isRestoringFocus;

    public final MutableState retryCount;

    public RestoreMoviesFocusLambda(DradeVexApp app, CoroutineScope scope, MutableState restoredId, MutableState isRestoringFocus, MutableState retryCount, Continuation completion) {
        super(2, completion);
        this.app = app;
        this.scope = scope;
        this.restoredId = restoredId;
        this.isRestoringFocus = isRestoringFocus;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestoreMoviesFocusLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoreMoviesFocusLambda(this.app, this.scope, this.restoredId, this.isRestoringFocus, this.retryCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String savedId = this.app.getNavigationStateManager().getStringItem("Movies");
        Integer restored;
        if (savedId != null) {
            // toIntOrNull turns "42" into 42 but turns non-numeric text such as "abc" into null,
            // which takes the logging branch just like a missing entry.
            restored = kotlin.text.StringsKt.toIntOrNull(savedId);
        } else {
            restored = null;
        }
        // This is set before the branch, so a missing or unparsable id also resets restoredId to
        // null.
        this.restoredId.setValue(restored);
        if (restored != null) {
            this.isRestoringFocus.setValue(Boolean.TRUE);
            this.retryCount.setValue(((Number) this.retryCount.getValue()).intValue() + 1);
            // Example: retryCount 2 becomes 3, and 3 is passed to ClearStaleSelection as its
            // attempt number.
            int attempt = ((Number) this.retryCount.getValue()).intValue();
            ClearStaleSelection clearStaleSelection = new ClearStaleSelection(attempt, this.isRestoringFocus, this.retryCount, this.restoredId, null);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, clearStaleSelection);
        } else {
            // isRestoringFocus is left as it was in this branch.
            kotlin.coroutines.jvm.internal.Boxing.boxInt(Log.d("FocusRestore", "Movies: RESUMED with no savedId, isRestoringFocus stays=" + CatalogHelpers.readStateBoolean(this.isRestoringFocus)));
        }
        return Unit.INSTANCE;
    }
}

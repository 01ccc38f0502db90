/*
 * Coroutine step that restores a saved string into a Compose state. It looks up the entry stored
 * under "Favorites" in the application's navigation state manager and writes it to titleState only
 * when it is non-null and non-empty, so a missing or empty entry keeps the current value. invoke
 * runs a fresh copy made by create and returns Unit.
 */
package app.favorites2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import com.dradevex.DradeVexApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the saved "Favorites" item id (the last focused one) from the navigation state manager
 * into titleState, completing without suspending.
 */
public final class LoadFavoritesTitleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the navigation state manager, read once per run.
     */
    public final DradeVexApp app;
    public final MutableState titleState;

    public LoadFavoritesTitleSuspend(DradeVexApp dradeVexApp, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.app = dradeVexApp;
        this.titleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        LoadFavoritesTitleSuspend suspend = (LoadFavoritesTitleSuspend) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFavoritesTitleSuspend(this.app, this.titleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharSequence saved = this.app.getNavigationStateManager().getStringItem("Favorites");
        // The null check comes first, so length is never called on null.
        if (saved != null && saved.length() != 0) {
            // Stores the CharSequence as returned, without converting it to a String.
            this.titleState.setValue(saved);
        }

        return Unit.INSTANCE;
    }
}

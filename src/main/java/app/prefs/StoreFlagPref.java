package app.prefs;

import androidx.security.crypto.MasterKey;

import app.core.Unit;
import app.coroutines.base.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.MutablePreferences;
import app.datastore.PreferenceKey;
import app.functions.Function2;
import app.result.ResultKt;

/** Stores whether the movies tab is hidden. */
public final class StoreFlagPref extends SuspendLambda implements Function2 {

    public final boolean value;

    public Object L$0;

    public StoreFlagPref(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreFlagPref) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StoreFlagPref this_edit =
                new StoreFlagPref(value, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    /**
     * Writes the hide-movies-tab flag on every run, replacing any earlier value. False is stored
     * explicitly rather than removing the key.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;

        boolean z = this.value;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // This static key lives on UserPrefsRepo. The movies, series and TV flags each use
        // their own key.
        PreferenceKey key = UserPrefsRepo.hideMoviesTabKey;
        mutablePreferences.set(key, z);
        return Unit.INSTANCE;
    }
}

package app.prefs;

import androidx.security.crypto.MasterKey;

import app.core.Unit;
import app.coroutines.base.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.MutablePreferences;
import app.functions.Function2;
import app.result.ResultKt;

/** Stores whether the TV tab is hidden. */
public final class StoreFlagPrefG extends SuspendLambda implements Function2 {

    public final boolean value;

    public Object L$0;

    public StoreFlagPrefG(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreFlagPrefG) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StoreFlagPrefG this_edit =
                new StoreFlagPrefG(value, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    /**
     * Writes the hide-TV-tab flag on each run, overwriting the previous value. False is written,
     * not removed.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // This is a static key on UserPrefsRepo. Each copy made by create writes the value
        // captured at construction.
        mutablePreferences.set(UserPrefsRepo.hideTvTabKey, value);
        return Unit.INSTANCE;
    }
}

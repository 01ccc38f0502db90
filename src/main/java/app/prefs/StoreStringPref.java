package app.prefs;

import androidx.security.crypto.MasterKey;

import app.core.Unit;
import app.coroutines.base.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.MutablePreferences;
import app.datastore.PreferenceKey;
import app.functions.Function2;
import app.network2.DisplayNames;
import app.result.ResultKt;

/** Stores the normalized tag list under the watch history stored-value key. */
public final class StoreStringPref extends SuspendLambda implements Function2 {

    public final String $value;

    public Object L$0;

    public StoreStringPref(String value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreStringPref) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the raw string; normalization happens only in invokeSuspend.
        StoreStringPref this_edit =
                new StoreStringPref(this.$value, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    /**
     * The tag list is normalized on every run, so the raw input string is never what gets stored.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // There is a single static key, so each call replaces the whole stored list rather than
        // merging into it.
        PreferenceKey key = UserPrefsRepo.setWatchHistoryStoredValue;
        mutablePreferences.set(key, DisplayNames.normalizeTagList(this.$value));
        return Unit.INSTANCE;
    }
}

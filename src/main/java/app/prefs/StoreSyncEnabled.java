package app.prefs;

import app.core.Unit;
import app.coroutines.base.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.MutablePreferences;
import app.db.cursor.AppHelpers;
import app.functions.Function2;
import app.result.ResultKt;

/** Stores whether sync is enabled for a provider. */
public final class StoreSyncEnabled extends SuspendLambda implements Function2 {

    public final boolean $enabled;

    public final String $providerId;

    public Object L$0;

    public StoreSyncEnabled(String providerId, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$providerId = providerId;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreSyncEnabled) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StoreSyncEnabled this_edit =
                new StoreSyncEnabled(this.$providerId, this.$enabled, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    /**
     * There is one flag per provider: the key is "sync_enabled_" plus the id, e.g.
     * "sync_enabled_abc".
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;

        // A null id concatenates as "null", giving the key "sync_enabled_null" rather than
        // failing.
        String str = this.$providerId;
        Boolean z = this.$enabled;
        // Throws NullPointerException here if create bound no preferences object.
        mutablePreferences.getClass();
        mutablePreferences.setObject(AppHelpers.createTitleName("sync_enabled_" + str), z);
        return Unit.INSTANCE;
    }
}

/*
 * Suspending preferences edit that stores a SyncSummary as text encoded by DataStores.json, under
 * a key derived from the summary's credentialId. create binds a copy to the MutablePreferences
 * argument, invoke runs that copy to completion in one call, and invokeSuspend encodes with
 * SyncSummary's own serializer.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


import app.settings.DataStores;
import kotlinx.serialization.SerializationStrategy;
import app.sync4.SyncSummary;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SaveSyncSummaryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncSummary $summary;
    /**
     * Set by create to the preferences under edit, then cast to MutablePreferences in
     * invokeSuspend.
     */
    public Object L$0;

    public SaveSyncSummaryAction(SyncSummary syncSummary, Continuation continuation) {
        super(2, continuation);
        this.$summary = syncSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSyncSummaryAction action = (SaveSyncSummaryAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSyncSummaryAction saveSyncSummaryAction = new SaveSyncSummaryAction(this.$summary, continuation);
        saveSyncSummaryAction.L$0 = obj;
        return saveSyncSummaryAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // For example, credentialId "abc" gives the key last_sync_summary_abc, so each credential
        // has its own entry and a later save for the same one replaces it; a null credentialId
        // makes concat throw.
        String credentialId = this.$summary.credentialId;
        // The summary is stored as serialized text under a per-credential key.
        mutablePreferences.set(PreferencesKeys.stringKey("last_sync_summary_".concat(credentialId)), DataStores.json.encodeToString((SerializationStrategy) SyncSummary.Companion.serializer(), this.$summary));
        return Unit.INSTANCE;
    }
}

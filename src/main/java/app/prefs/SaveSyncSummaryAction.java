package app.prefs;

import androidx.security.crypto.MasterKey;

import app.settings.DataStores;
import app.sync4.SyncSummary;
import app.db.cursor.AppHelpers;

/**
 * Writes one SyncSummary into the object given as L$0. The key includes the summary's
 * credentialId, so each credential keeps only its latest summary.
 */
public final class SaveSyncSummaryAction extends F7.i_2 implements N7.n_2 {
    public final SyncSummary $summary;
    public Object L$0;

    public SaveSyncSummaryAction(SyncSummary syncSummary, D7.c_2 continuation) {
        super(2, continuation);
        this.$summary = syncSummary;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Runs a fresh copy at once. x never suspends, so this always returns unit.
        SaveSyncSummaryAction action = (SaveSyncSummaryAction) u((D7.c_2) obj2, obj);
        z7.B_2 unit = z7.B_2.a;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        // Each run gets its own instance, so L$0 is never shared between runs.
        SaveSyncSummaryAction saveSyncSummaryAction = new SaveSyncSummaryAction(this.$summary, continuation);
        saveSyncSummaryAction.L$0 = obj;
        return saveSyncSummaryAction;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Q1.b_2 mutablePreferences = (Q1.b_2) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        String credentialId = this.$summary.credentialId;
        // The summary is stored as serialized text under a per-credential key.
        mutablePreferences.f(AppHelpers.createTagName("last_sync_summary_".concat(credentialId)), DataStores.appDataStore.d((B9.a_2) SyncSummary.Companion.serializer(), this.$summary));
        return z7.B_2.a;
    }
}

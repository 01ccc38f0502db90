/*
 * Edit block that deletes every preference tied to one provider. It scans the key set of the
 * MutablePreferences receiver and matches each name against exact names and name prefixes built
 * from the provider string. All matches are collected before any is removed. create binds the
 * receiver to a copy carrying repo and provider, and invoke runs it at once and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.text.TextFormatter;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Removes every preference entry scoped to [provider].
 */
public final class StaleKeyPruner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences receiver whose key set is scanned.
     */
    public Object L$0;
    public final String provider;
    public final UserPrefsRepo repo;

    public StaleKeyPruner(UserPrefsRepo userPrefsRepo, Continuation continuation, String str) {
        super(2, continuation);
        this.repo = userPrefsRepo;
        this.provider = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.provider;
        StaleKeyPruner c = new StaleKeyPruner(this.repo, completion, str);
        c.L$0 = value;
        return c;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences prefs = (MutablePreferences) p1;
        StaleKeyPruner pruner = (StaleKeyPruner) create(prefs, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        pruner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences key = (MutablePreferences) this.L$0;
        // asMap gives the current entries; only key names are inspected, never values.
        Iterable iterable = (Iterable) key.asMap().keySet();
        ArrayList<Preferences.Key> destination = new ArrayList<>();
        // Collect first, then remove, so the key set is not changed while iterating.
        for (Object element : iterable) {
            Preferences.Key prefKey = (Preferences.Key) element;
            String name = prefKey.getName();
            String provider = this.provider;
            // An exact match on sync_enabled_ plus the provider skips the remaining tests and goes
            // straight to removal.
            if (!Intrinsics.areEqual(name, "sync_enabled_" + provider)) {
                String syncedAtKey = TextFormatter.prefixed("catalog_synced_at_", provider);
                // The trailing underscore in each prefix keeps providers apart. For provider p,
                // catalog_synced_at_p_1 is removed, while catalog_synced_at_pq_1 is not. The
                // startsWith calls pass false, so matching is case-sensitive.
                if (!Intrinsics.areEqual(name, syncedAtKey)
                        && !StringsKt.startsWith(name, "catalog_synced_at_" + provider + "_", false)
                        && !StringsKt.startsWith(name, "content_synced_at_" + provider + "_", false)
                        && !StringsKt.startsWith(name, "catalog_forced_full_token_" + provider + "_", false)) {
                    // Exact names from UserPrefsRepo helpers and fixed strings cover the other
                    // per-provider keys. Audio and subtitle language keys and favorite tombstones
                    // are matched by prefix.
                    if (!name.equals(UserPrefsRepo.catalogDeletionsSyncedAtKey(provider))
                            && !name.equals(UserPrefsRepo.providerResetPendingKey(provider))
                            && !name.equals(UserPrefsRepo.providerFirstMissMsKey(provider))
                            && !name.equals(UserPrefsRepo.lastKnownProviderIdKey(provider))
                            && !name.equals("provider_import_pending_" + provider)
                            && !name.equals("last_sync_summary_" + provider)
                            && !StringsKt.startsWith(name, "audio_lang_" + provider + "_", false)
                            && !StringsKt.startsWith(name, "subtitle_lang_" + provider + "_", false)
                            && !StringsKt.startsWith(name, "favorite_delete_tombstone_" + provider + "_", false)) {
                        // Reaching continue means no test matched, so this key is kept.
                        continue;
                    }
                }
            }
            // A single match in either group is enough to land here.
            destination.add(prefKey);
        }
        // Removal starts only after the scan. An empty match list leaves the preferences
        // unchanged.
        for (Preferences.Key it : destination) {
            key.remove(it);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Preferences edit lambda run when the catalog for a host is synced. It stores the captured value
 * under the key built from catalogSyncedAtKey(host) and deletes every catalog_synced_at_ key that
 * belongs to that host. It also increments a counter for each entry in UserPrefsRepo.contentTypes
 * and sets the host's catalogResetKey flag to false. The steps run in that order within one call,
 * without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.db.cursor.AppHelpers;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class SyncCatalogTimestamps extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $host;
    public final String $value;
    public Object receiver;
    public final UserPrefsRepo repository;

    public SyncCatalogTimestamps(UserPrefsRepo userPrefsRepo, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = userPrefsRepo;
        this.$host = str;
        this.$value = str2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SyncCatalogTimestamps) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncCatalogTimestamps continuation2 = new SyncCatalogTimestamps(this.repository, this.$host, this.$value, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        String str = this.$host;
        this.repository.getClass();
        // The key name comes from UserPrefsRepo.catalogSyncedAtKey and is wrapped by
        // AppHelpers.createTagName into the Preferences.Key used for the write below.
        Preferences.Key syncedAtKey = AppHelpers.createTagName(UserPrefsRepo.catalogSyncedAtKey(str));
        String str2 = this.$value;
        mutablePreferences.getClass();
        mutablePreferences.set(syncedAtKey, str2);
        // drop the host-wide and per-user catalog sync markers
        Iterable entries = (Iterable) mutablePreferences.asMap().keySet();
        // Matching keys are gathered into a separate list first and removed only after the scan of
        // the key set is finished.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // For host h, the keys catalog_synced_at_h and catalog_synced_at_h_alice match.
            // catalog_synced_at_h2 does not, since it neither equals the exact name nor starts
            // with catalog_synced_at_h_.
            Preferences.Key key = (Preferences.Key) next;
            // The exact name catalog_synced_at_<host> matches outright. Other names are tested by
            // startsWith against the prefix catalog_synced_at_<host>_.
            if (Intrinsics.areEqual(key.getName(), "catalog_synced_at_" + str) || StringsKt.startsWith(key.getName(), "catalog_synced_at_" + str + "_", false)) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            mutablePreferences.remove((Preferences.Key) it.next());
        }
        Iterator it2 = UserPrefsRepo.contentTypes.iterator();
        while (it2.hasNext()) {
            Preferences.Key counterKey = AppHelpers.createName(UserPrefsRepo.contentTypeCounterKey(str, (String) it2.next()));
            Long value = (Long) mutablePreferences.get(counterKey);
            // A missing counter is read as 0, so it becomes 1, and a stored 3 becomes 4. Each
            // content type gets its own counter key from contentTypeCounterKey(host, type).
            long current = value != null ? value.longValue() : 0L;
            mutablePreferences.set(counterKey, Long.valueOf(current + 1));
        }
        // The reset flag is written as false last, after the markers are removed and the counters
        // bumped.
        mutablePreferences.set(AppHelpers.createTitleName(UserPrefsRepo.catalogResetKey(str)), Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

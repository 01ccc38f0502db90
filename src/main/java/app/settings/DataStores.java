/*
 * Declares four preferences DataStore delegates on Context, named user_preferences,
 * search_history, account_owner and recorded_media_residue, plus a shared Json instance. Each
 * store is built through the private helper with its own corruption handler, an empty migration
 * list and a scope on the IO dispatcher with a SupervisorJob. dataStoreDelegates holds property
 * references for four getters, which read these delegates by index.
 */
package app.settings;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import app.common.CallbackParams;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class DataStores {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> accountOwnerStore;
    public static final Json json;
    public static final KProperty[] dataStoreDelegates;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> recordedMediaResidueStore;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> searchHistoryStore;
    /**
     * Each field is a delegate: reading it with a Context yields that context's DataStore, and the
     * delegate itself is created once in the static initializer.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> userPreferencesStore;

    static {
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(DataStores.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // Property descriptors are in the order dataStore, searchHistory, accountOwner,
        // recordedMediaResidue. Indexes into dataStoreDelegates follow that order.
        dataStoreDelegates = new KProperty[]{Reflection.property1(dataStoreProperty), Reflection.property1(new PropertyReference1Impl(DataStores.class, "searchHistoryDataStore", "getSearchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), Reflection.property1(new PropertyReference1Impl(DataStores.class, "accountOwnerDataStore", "getAccountOwnerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)), Reflection.property1(new PropertyReference1Impl(DataStores.class, "recordedMediaResidueDataStore", "getRecordedMediaResidueDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
        // Json starts from Json.Default and applies the builder block new CallbackParams(27).
        json = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new CallbackParams(27));
        // On a corrupt file the handler's function supplies the replacement preferences. The last
        // two stores use UnitResultFunction, which returns empty preferences.
        userPreferencesStore = preferencesDataStore("user_preferences", new ReplaceFileCorruptionHandler(new CallbackParams(28)));
        searchHistoryStore = preferencesDataStore("search_history", new ReplaceFileCorruptionHandler(new CallbackParams(29)));
        accountOwnerStore = preferencesDataStore("account_owner", new ReplaceFileCorruptionHandler(new UnitResultFunction(0)));
        recordedMediaResidueStore = preferencesDataStore("recorded_media_residue", new ReplaceFileCorruptionHandler(new UnitResultFunction(1)));
    }

    /** preferencesDataStore with the library's default migrations (none) and scope (IO). */
    private static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name, ReplaceFileCorruptionHandler<Preferences> corruptionHandler) {
        // Migrations are an empty list for every context, so nothing is copied in from other
        // storage. Each call builds its own scope; the SupervisorJob keeps one failed child from
        // cancelling that scope.
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, corruptionHandler, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}

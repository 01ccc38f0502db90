package app.settings;

import app.common.CallbackParams;

public abstract class DataStores {
    public static final P1.b_2 accountOwnerStore;
    public static final G9.t_2 json;
    public static final S7.u_2[] delegatedProperties;
    public static final P1.b_2 recordedMediaResidueStore;
    public static final P1.b_2 searchHistoryStore;
    public static final P1.b_2 userPreferencesStore;

    static {
        O7.p_2 dataStoreProperty = new O7.p_2(DataStores.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        O7.x_2 reflectionFactory = O7.w_2.a;
        // Property descriptors are in the order dataStore, searchHistory, accountOwner,
        // recordedMediaResidue. Indexes into delegatedProperties follow that order.
        delegatedProperties = new S7.u_2[]{reflectionFactory.h(dataStoreProperty), v3.c0_2.o(DataStores.class, "searchHistoryDataStore", "getSearchHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1, reflectionFactory), v3.c0_2.o(DataStores.class, "accountOwnerDataStore", "getAccountOwnerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1, reflectionFactory), v3.c0_2.o(DataStores.class, "recordedMediaResidueDataStore", "getRecordedMediaResidueDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1, reflectionFactory)};
        json = android.support.v4.media.session.c_2.n(new CallbackParams(27));
        userPreferencesStore = d2.h_2.p0("user_preferences", new N1.a_2(new CallbackParams(28)));
        searchHistoryStore = d2.h_2.p0("search_history", new N1.a_2(new CallbackParams(29)));
        // The account-owner and residue stores pass UnitResultFunction 0 and 1. Both behave the
        // same, so each store's name is what tells them apart.
        accountOwnerStore = d2.h_2.p0("account_owner", new N1.a_2(new UnitResultFunction(0)));
        recordedMediaResidueStore = d2.h_2.p0("recorded_media_residue", new N1.a_2(new UnitResultFunction(1)));
    }
}

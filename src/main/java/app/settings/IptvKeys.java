/*
 * Defines the four string preference keys for IPTV settings and a suspend helper that removes the
 * password through a DataStore edit.
 */
package app.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;

public abstract class IptvKeys {
    public static final Preferences.Key iptvEpgUrlKey;
    public static final Preferences.Key iptvM3uUrlKey;
    public static final Preferences.Key iptvPasswordKey;
    public static final Preferences.Key iptvUsernameKey;

    static {
        iptvM3uUrlKey = PreferencesKeys.stringKey("IPTV_M3U_URL");
        iptvEpgUrlKey = PreferencesKeys.stringKey("IPTV_EPG_URL");
        iptvUsernameKey = PreferencesKeys.stringKey("IPTV_USERNAME");
        iptvPasswordKey = PreferencesKeys.stringKey("IPTV_PASSWORD");
    }

    /**
     * Returns COROUTINE_SUSPENDED when edit suspends, so the caller suspends too. Otherwise it
     * returns Unit and discards the edited preferences.
     */
    public static Object clearStoredCredentials(DataStore dataStore, Continuation continuation) {
        // The block is created with a null completion; edit supplies a real one when it calls
        // create.
        Object objWithEditor = PreferencesKt.edit(dataStore, new ClearPasswordCoroutine(2, null), continuation);
        return objWithEditor == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithEditor : Unit.INSTANCE;
    }
}

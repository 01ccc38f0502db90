/*
 * Shares the DataStore string key "owner_user_id" used to store the owner's user id.
 */
package app.cleanup;

import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class OwnerKeys {
    public static final androidx.datastore.preferences.core.Preferences.Key<String> OWNER_USER_ID_KEY = PreferencesKeys.stringKey("owner_user_id");
}

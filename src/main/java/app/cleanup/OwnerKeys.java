package app.cleanup;

import app.db.cursor.AppHelpers;

public abstract class OwnerKeys {
    /**
     * The key name is fixed. Renaming it would leave values already stored under the old name
     * unread.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key OWNER_USER_ID_KEY = AppHelpers.createTagName("owner_user_id");
}

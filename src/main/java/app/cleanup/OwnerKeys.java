package app.cleanup;

import app.db.cursor.AppHelpers;

public abstract class OwnerKeys {
    /**
     * The key name is fixed. Renaming it would leave values already stored under the old name
     * unread.
     */
    public static final Q1.e_2 OWNER_USER_ID_KEY = AppHelpers.createTagName("owner_user_id");
}

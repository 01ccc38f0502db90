package app.cleanup;

import app.text.TextFormatter;

/**
 * Result carrying a found user's id. Equality and hash depend only on userId.
 */
public final class UserFound implements PlaylistRowEntity {

    public final String userId;

    public UserFound(String userId) {
        O7.k_2.e("userId", userId);
        this.userId = userId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFound)) {
            return false;
        }
        if (!O7.k_2.a(this.userId, ((UserFound) obj).userId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.userId.hashCode();
    }

    public final String toString() {
        return TextFormatter.finish(new StringBuilder("Found(userId="), this.userId, ")");
    }
}

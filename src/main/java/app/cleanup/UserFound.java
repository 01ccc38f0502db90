/*
 * OwnerState variant holding the user id of a found owner, with value equality on that id and a
 * text form starting "Found(userId=".
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextFormatter;

public final class UserFound implements OwnerState {

    public final String userId;

    public UserFound(String userId) {
        // Rejects a null id up front, so equals and hashCode never see a null userId.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((UserFound) obj).userId)) {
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

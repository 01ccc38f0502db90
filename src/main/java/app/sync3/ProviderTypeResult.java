/*
 * An immutable value pairing a credentialId and an xtreamType with a fetch-success flag and a list
 * of updates. Equality, hashing and toString cover all four fields, so two results with equal
 * fields are interchangeable as map keys or set members.
 */
package app.sync3;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ProviderTypeResult {
    public final String credentialId;
    public final String xtreamType;
    public final boolean fetchSucceeded;
    public final List updates;

    public ProviderTypeResult(String credentialId, String xtreamType, boolean fetchSucceeded, List updates) {
        // Intrinsics.checkNotNullParameter throws at once if credentialId, xtreamType or updates
        // is null; fetchSucceeded is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(xtreamType, "xtreamType");
        Intrinsics.checkNotNullParameter(updates, "updates");
        this.credentialId = credentialId;
        this.xtreamType = xtreamType;
        this.fetchSucceeded = fetchSucceeded;
        this.updates = updates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderTypeResult)) {
            return false;
        }
        ProviderTypeResult entity = (ProviderTypeResult) obj;
        // Intrinsics.areEqual compares with equals and handles null, and updates uses List.equals,
        // so the same elements in a different order make the results unequal.
        return Intrinsics.areEqual(this.credentialId, entity.credentialId) && Intrinsics.areEqual(this.xtreamType, entity.xtreamType) && this.fetchSucceeded == entity.fetchSucceeded && Intrinsics.areEqual(this.updates, entity.updates);
    }

    @Override
    public final int hashCode() {
        // Starts from credentialId.hashCode() * 31 and folds in xtreamType through
        // HashUtils.combineHash with multiplier 31, giving an intermediate hash.
        int hash = HashUtils.combineHash(this.xtreamType, this.credentialId.hashCode() * 31, 31);
        // Adds 1231 for true or 1237 for false, multiplies by 31 and adds updates.hashCode(). For
        // example, with an intermediate hash of 0, fetchSucceeded true and an empty list, whose
        // hashCode is 1, the result is 1231 * 31 + 1 = 38162.
        return this.updates.hashCode() + ((hash + (this.fetchSucceeded ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "ProviderTypeResult(credentialId=" + this.credentialId + ", xtreamType=" + this.xtreamType + ", fetchSucceeded=" + this.fetchSucceeded + ", updates=" + this.updates + ")";
    }
}

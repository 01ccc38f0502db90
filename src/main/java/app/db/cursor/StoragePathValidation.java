/*
 * Result of a storage path check, made of a validity flag and an optional error message. equals
 * compares both fields and treats two null messages as equal, and hashCode agrees with that.
 */
package app.db.cursor;

import app.text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePathValidation {
    public final boolean isValid;
    public final String errorMessage;

    public StoragePathValidation(boolean isValid, String errorMessage) {
        this.isValid = isValid;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoragePathValidation)) {
            return false;
        }
        StoragePathValidation storagePathValidation = (StoragePathValidation) obj;
        return this.isValid == storagePathValidation.isValid && Intrinsics.areEqual(this.errorMessage, storagePathValidation.errorMessage);
    }

    public final int hashCode() {
        // The Boolean hash (1231 for true, 1237 for false) times 31, plus the message hash or 0
        // when the message is null. A valid result with a null message gives 38161.
        int i = (this.isValid ? 1231 : 1237) * 31;
        String str = this.errorMessage;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return TextFormatter.appendTail(new StringBuilder("StoragePathValidation(isValid=").append(this.isValid).append(", errorMessage="), this.errorMessage, ")");
    }
}

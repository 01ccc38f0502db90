/*
 * Immutable outcome for one provider: how many programs were obtained, whether it succeeded, and
 * an optional error message. Equality and hashing cover all three fields. The constructor takes
 * the error before the success flag.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextFormatter;

public final class ProviderEpgResult {
    public final int programCount;
    public final boolean succeeded;
    public final String error;

    public ProviderEpgResult(int i, String str, boolean z) {
        this.programCount = i;
        this.succeeded = z;
        this.error = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderEpgResult)) {
            return false;
        }
        ProviderEpgResult providerEpgResult = (ProviderEpgResult) obj;
        return this.programCount == providerEpgResult.programCount && this.succeeded == providerEpgResult.succeeded && Intrinsics.areEqual(this.error, providerEpgResult.error);
    }

    public final int hashCode() {
        // Example: 120 programs, succeeded true and a null error give (1231 + 120 * 31) * 31 + 0 =
        // 153481.
        int hashCode = (Boolean.hashCode(this.succeeded) + (this.programCount * 31)) * 31;
        String str = this.error;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderEpgResult(programCount=");
        sb.append(this.programCount);
        sb.append(", succeeded=");
        sb.append(this.succeeded);
        sb.append(", error=");
        return TextFormatter.appendValue(sb, this.error, ")");
    }
}

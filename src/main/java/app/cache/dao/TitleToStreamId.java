/*
 * Immutable value triple of title, stream id and credential id, compared, hashed and printed over
 * all three fields.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import h2.TextFormatter;

public final class TitleToStreamId {
    public final String title;
    public final int streamId;
    public final String credentialId;

    public TitleToStreamId(String title, int streamId, String credentialId) {
        // A null title or credentialId is rejected here, which lets equals and hashCode call
        // methods on them without further checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.title = title;
        this.streamId = streamId;
        this.credentialId = credentialId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleToStreamId)) {
            return false;
        }
        TitleToStreamId titleToStreamId = (TitleToStreamId) obj;
        String otherTitle = titleToStreamId.title;
        String thisTitle = this.title;
        if (!Intrinsics.areEqual(thisTitle, otherTitle)) {
            return false;
        }
        if (this.streamId != titleToStreamId.streamId || !Intrinsics.areEqual(this.credentialId, titleToStreamId.credentialId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. Example: title "A" (65),
        // streamId 2 and credentialId "B" (66) give (65*31+2)*31+66 = 62593. Larger values wrap
        // around in int arithmetic.
        return this.credentialId.hashCode() + (((this.title.hashCode() * 31) + this.streamId) * 31);
    }

    @Override
    public final String toString() {
        // Builds text like "TitleToStreamId(title=X, streamId=5, credentialId=" and hands the
        // closing part to appendAndClose with ")".
        StringBuilder sb = new StringBuilder("TitleToStreamId(title=");
        sb.append(this.title);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", credentialId=");
        return TextFormatter.appendAndClose(sb, this.credentialId, ")");
    }
}

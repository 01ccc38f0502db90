/*
 * Immutable pair of non-null type and title strings, with equality based on both fields.
 */
package app.player2;

import app.text.TextFormatter;

public final class StreamMeta {
    public final String title;
    public final String type;

    public StreamMeta(String type, String title) {
        // A null for either argument throws here, so both fields are always non-null and hashCode
        // can dereference them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamMeta)) {
            return false;
        }
        StreamMeta streamMeta = (StreamMeta) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.type, streamMeta.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, streamMeta.title);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * type.hashCode() + title.hashCode(), so two instances that are equal always
        // share a hash.
        return this.title.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextFormatter.finish(new StringBuilder("StreamMeta(type=").append(this.type).append(", title="), this.title, ")");
    }
}

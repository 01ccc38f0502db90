/*
 * Pairs a channel list with an isComplete flag under value semantics.
 */
package app.epg;

import kotlin.collections.EmptyList;
import app.sync.BuilderFormats;

import java.util.List;

/**
 * Programs are not stored. toString always prints EmptyList.INSTANCE for them, so results
 * differ only by channels and isComplete.
 */
public final class ParseResult {
    public final List channels;
    public final boolean isComplete;

    public ParseResult(List list, boolean z) {
        this.channels = list;
        this.isComplete = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParseResult)) {
            return false;
        }
        ParseResult parseResult = (ParseResult) obj;
        // The middle test compares the shared empty list with itself, so it is always true and
        // never changes the outcome.
        return this.channels.equals(parseResult.channels) && EmptyList.INSTANCE.equals(EmptyList.INSTANCE) && this.isComplete == parseResult.isComplete;
    }

    public final int hashCode() {
        // The + 1 is the hash of an empty list. A result with channel hash 0 and isComplete true
        // gives (0 * 31 + 1) * 31 + 1231 = 1262.
        return ((this.channels.hashCode() * 31 + 1) * 31) + (this.isComplete ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParseResult(channels=");
        sb.append(this.channels);
        sb.append(", programs=");
        sb.append(EmptyList.INSTANCE);
        sb.append(", isComplete=");
        return BuilderFormats.appendValue(sb, this.isComplete, ")");
    }
}

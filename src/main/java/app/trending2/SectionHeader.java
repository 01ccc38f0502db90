/*
 * Keyed list entry that holds a section title under a string key, so headers can sit in the same
 * keyed list as CardItem entries. Value equality and hashing use both the key and the title.
 */
package app.trending2;

import kotlin.jvm.internal.Intrinsics;


import text.TextFormatter;

public final class SectionHeader implements Keyed {

    public final String key;

    public final String title;

    /**
     * Unlike CardItem, nothing here rejects null, so a null key or title passes construction and
     * only fails later in hashCode.
     */
    public SectionHeader(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Computed as key hash times 31 plus title hash, the same shape as CardItem, so it is
        // consistent with equals on both fields.
        return this.title.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SectionHeader(key=");
        sb.append(this.key);
        sb.append(", title=");
        return TextFormatter.append(sb, this.title, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionHeader)) {
            return false;
        }
        SectionHeader sectionHeader = (SectionHeader) obj;
        if (!Intrinsics.areEqual(this.key, sectionHeader.key) || !Intrinsics.areEqual(this.title, sectionHeader.title)) {
            return false;
        }
        return true;
    }
}

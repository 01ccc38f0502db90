/*
 * Holds one row of a generic search result: numeric id, name, optional thumbnail URL, a content
 * type string and the credential. PlaylistQueryCallable builds lists of these for query types 3, 4
 * and 5. Unlike the scored hits, it carries no score, and equality and hashing use all five
 * fields.
 */
package app.cache.search;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class SearchResultItem {
    public final String contentType;
    public final String credentialId;
    public final long id;
    public final String name;
    public final String thumbnailUrl;

    /**
     * name, contentType and credentialId must be non-null; only thumbnailUrl may be null. The
     * checks run before any field is assigned.
     */
    public SearchResultItem(long id, String name, String thumbnailUrl, String contentType, String credentialId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.contentType = contentType;
        this.credentialId = credentialId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        return this.id == searchResultItem.id && Intrinsics.areEqual(this.name, searchResultItem.name) && Intrinsics.areEqual(this.thumbnailUrl, searchResultItem.thumbnailUrl) && Intrinsics.areEqual(this.contentType, searchResultItem.contentType) && Intrinsics.areEqual(this.credentialId, searchResultItem.credentialId);
    }

    public final int hashCode() {
        long id = this.id;
        // id is folded from 64 to 32 bits by XORing its halves and multiplied by 31, then name is
        // folded in. For example, id 2 gives 62 before name.
        int hash = HashUtils.accumulate(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        String thumbnailUrl = this.thumbnailUrl;
        // thumbnailUrl adds 0 when null. contentType is folded in next, and credentialId is added
        // last without a trailing multiply by 31.
        return this.credentialId.hashCode() + HashUtils.accumulate(this.contentType, (hash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", credentialId=");
        return TextFormatter.appendClosing(sb, this.credentialId, ")");
    }
}

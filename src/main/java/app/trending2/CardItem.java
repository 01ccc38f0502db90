/*
 * Pairs a string key with a TrendingItem so that a trending entry can sit in a keyed list
 * alongside other Keyed types. Equality and hashing depend on both fields.
 */
package app.trending2;

import kotlin.jvm.internal.Intrinsics;


import app.trending.TrendingItem;

public final class CardItem implements Keyed {

    public final String key;

    public final TrendingItem item;

    public CardItem(String key, TrendingItem item) {
        // A null key fails here at construction, while the item is stored without a check.
        Intrinsics.checkNotNullParameter("key", key);
        this.key = key;
        this.item = item;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The item's hashCode is called directly, so hashing requires a non-null item; the result
        // is key hash times 31 plus item hash.
        return this.item.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Card(key=" + this.key + ", item=" + this.item + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardItem)) {
            return false;
        }
        CardItem cardItem = (CardItem) obj;
        if (!Intrinsics.areEqual(this.key, cardItem.key) || !Intrinsics.areEqual(this.item, cardItem.item)) {
            return false;
        }
        return true;
    }
}

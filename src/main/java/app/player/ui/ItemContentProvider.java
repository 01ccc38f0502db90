/*
 * Serves a lazy list's count, keys, content types and item content, taking each key from tag's
 * cached window when it can and from items otherwise. Content composes each item through
 * ItemHost.host and, when composer.t() gives a non-null result, stores a type-0 DelegatingLambda
 * in its d field so the same index and key can be composed again.
 */
package app.player.ui;

import app.items.lazy.LazyItemsList;
import app.items.provider.ItemHost;
import app.items.provider.ItemProvider;

public final class ItemContentProvider implements ItemProvider {
    public final ItemsList items;
    public final ItemRepository owner;
    public final ItemScope slots;
    public final LazyItemsList tag;

    public ItemContentProvider(ItemRepository itemRepository, ItemsList itemsList, ItemScope ownerScope, LazyItemsList lazyItemsList) {
        this.owner = itemRepository;
        this.items = itemsList;
        this.slots = ownerScope;
        this.tag = lazyItemsList;
    }

    @Override
    public final int getCount() {
        return this.items.getItems().count;
    }

    @Override
    public final Object getKey(int index) {
        LazyItemsList lazyItemsList = this.tag;
        // offset is the index relative to tag's first cached index. For example, startIndex 10
        // with five values serves indexes 10 to 14, while index 9, index 15 or a null entry falls
        // back to items.getKey.
        int offset = index - lazyItemsList.startIndex;
        Object cached = null;
        if (offset >= 0) {
            Object[] values = (Object[]) lazyItemsList.values;
            if (offset < values.length) {
                cached = values[offset];
            }
        }
        return cached == null ? this.items.getKey(index) : cached;
    }

    @Override
    public final Object getContentType(int index) {
        return this.items.getContentType(index);
    }

    @Override
    public final int indexOf(Object key) {
        return this.tag.indexOf(key);
    }

    @Override
    public final void Content(int index, Object key, c0.q_2 composer, int changed) {
        composer.e0(-462424778);
        int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        // Masked with 147 (128+16+2+1), dirty equals 146 only when bits 2, 16 and 128 are set and
        // bit 1 is clear, as when d, h and f all return false and changed is 0.
        if (composer.T(dirty & 1, (dirty & 147) != 146)) {
            // The shifts move the key's bits (16 to 64) down to 2 to 8 and the index's bits (2 to
            // 8) up to 16 to 64, matching host's key-then-index parameter order.
            ItemHost.host(key, index, this.owner.pinnedItems,
                    k0.i_2.c(-824725566, new ItemContent(index, 0, this), composer), composer,
                    ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.W();
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DelegatingLambda(this, index, key, changed, 0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode depend only on items, so two providers over equal items are equal
        // even when owner, slots or tag differ.
        return this == other || ((other instanceof ItemContentProvider) && kotlin.jvm.internal.Intrinsics.areEqual(this.items, ((ItemContentProvider) other).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}

/*
 * Measures single items of a lazy layout. measureItem gathers an item's key through the provider's
 * cached keys, its content type, its placeables from F1 and a per-item spacing, then packs them
 * into an ItemMeasurement together with the alignments, layout direction and sizes fixed at
 * construction. The constructor only stores its arguments and derives one constraints value from
 * the available main-axis size.
 */
package app.player.ui;

import app.items.provider.ItemAlignment;
import app.items.provider.LazyLayoutInfo;

import java.util.List;

public final class ItemMeasurePass extends androidx.media3.common.Player {
    public final LazyLayoutInfo itemProvider;
    public final ItemContentProvider itemsProvider;
    public final ItemRepository lazyMeasure;
    public final LazyLayoutInfo lazyMeasureItems;
    public final boolean reverseLayout;
    public final int pageIndexOffset;
    public final int spacing;
    public final androidx.compose.ui.Alignment.Horizontal measureScope;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final int arrangement;
    public final int crossAxisFlags;
    public final long constraints;
    public final long pageSize;

    public ItemMeasurePass(long mainAxisAvailableSize, boolean reverseLayout, ItemContentProvider itemsProvider, LazyLayoutInfo itemContent, int beforeContentPadding, int afterContentPadding, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.ui.Alignment.Vertical verticalAlignment, int constraints, int crossAxisFlags, long pageSize, ItemRepository itemRepository) {
        super(2);
        this.reverseLayout = reverseLayout;
        this.itemProvider = itemContent;
        this.pageIndexOffset = beforeContentPadding;
        this.spacing = afterContentPadding;
        this.measureScope = horizontalAlignment;
        this.alignment = verticalAlignment;
        this.arrangement = constraints;
        this.crossAxisFlags = crossAxisFlags;
        this.pageSize = pageSize;
        this.lazyMeasure = itemRepository;
        this.itemsProvider = itemsProvider;
        // itemProvider and lazyMeasureItems hold the same itemContent object, so the layout
        // direction and the placeables come from one source.
        this.lazyMeasureItems = itemContent;
        // Only the main axis is bounded by the available size; the other axis stays unbounded.
        this.constraints = n1.b_2.b(reverseLayout ? n1.a_2.h(mainAxisAvailableSize) : Integer.MAX_VALUE, !reverseLayout ? n1.a_2.g(mainAxisAvailableSize) : Integer.MAX_VALUE, 5);
    }

    /**
     * The constraints argument shadows the field, and this method uses the argument for both F1
     * and the result.
     */
    public final ItemMeasurement measureItem(int index, long constraints) {
        int crossAxisSize;
        Object key = this.itemsProvider.getKey(index);
        Object contentType = this.itemsProvider.items.getContentType(index);
        List placeables = F1(this.lazyMeasureItems, index, constraints);
        // crossAxisSize is 0 only for the item at pageIndexOffset - 1 and equals spacing for every
        // other index; with pageIndexOffset 3, index 2 gets 0 and index 5 gets spacing.
        if (index == this.pageIndexOffset - 1) {
            crossAxisSize = 0;
        } else {
            crossAxisSize = this.spacing;
        }
        // The layout direction is read from the scope on every call rather than stored.
        n1.m_2 layoutDirection = this.itemProvider.scope.getLayoutDirection();
        ItemRepository itemRepository = this.lazyMeasure;
        ItemAlignment mainAxisAlignmentForIndex = itemRepository.alignment;
        return new ItemMeasurement(index, placeables, this.reverseLayout, this.measureScope, this.alignment, layoutDirection, this.arrangement, this.crossAxisFlags, crossAxisSize, this.pageSize, key, contentType, mainAxisAlignmentForIndex, constraints);
    }
}

/*
 * Fills a LazyColumn with one ChannelProgramRow per element of items, handing every row the same
 * map, time bounds, layout sizes, header and footer switches and formatter. The row count is the
 * list size, keys come from an ItemsAdapter over the same list, and the content type comes from
 * ItemIndexFunction kind 6.
 */
package app.ui3;

import app.list.ItemsAdapter;
import androidx.compose.foundation.lazy.LazyListScope;
import app.sync2.DispatchFunction;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder3 implements Function1 {
    public final List items;
    public final Map itemMap;
    public final long minTime;
    public final long maxTime;
    public final long now;
    public final int columns;
    public final int rowHeight;
    public final int padding;
    public final boolean showHeader;
    public final boolean showFooter;
    public final DateTimeFormatter formatter;

    public LazyListBuilder3(List items, Map itemMap, long minTime, long maxTime, long now, int columns, int rowHeight, int padding, boolean showHeader, boolean showFooter, DateTimeFormatter formatter) {
        this.items = items;
        this.itemMap = itemMap;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.now = now;
        this.columns = columns;
        this.rowHeight = rowHeight;
        this.padding = padding;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.formatter = formatter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        // Throws if the receiver scope is null, naming the LazyColumn receiver in the message.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        DispatchFunction keyFunction = new DispatchFunction(18, (byte) 0);
        List list = this.items;
        ItemsAdapter itemKeys = new ItemsAdapter(13, keyFunction, list);
        ChannelProgramRow channelProgramRow = new ChannelProgramRow(list, this.itemMap, this.minTime, this.maxTime, this.now, this.columns, this.rowHeight, this.padding, this.showHeader, this.showFooter, this.formatter);
        // ItemIndexFunction kind 6 returns null for every valid index, so all rows share one
        // content type. The composable lambda is created with key 2039820996 and tracking on,
        // which lets Compose identify this row content across recompositions.
        listScope.items(list.size(), itemKeys, new ItemIndexFunction(6, list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, channelProgramRow));
        return Unit.INSTANCE;
    }
}

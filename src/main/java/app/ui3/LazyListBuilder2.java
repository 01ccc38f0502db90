/*
 * LazyColumn content block. It adds one item per element of the model's entries list, giving
 * Compose a key factory, a content-type function and a SectionItemBuilder that draws each row from
 * the same list.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LazyListBuilder2 implements Function1 {

    public final int exactIndex;
    public final SettingsColumnModel sbPadding;
    public final boolean pageState;

    public LazyListBuilder2(SettingsColumnModel sbPadding, boolean pageState, int exactIndex) {
        this.sbPadding = sbPadding;
        this.pageState = pageState;
        this.exactIndex = exactIndex;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope knightTheme3 = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(knightTheme3, "$this$LazyColumn");
        SettingsColumnModel list = this.sbPadding;
        List entries = list.entries;
        D.c0_2 keySource = new D.c0_2(9, list);
        // The count is read once here. The row builder reads the same list by index, so each index
        // below this count must still resolve when a row composes.
        int size = entries.size();
        B4.f_2 keyFactory = new B4.f_2(15, keySource, entries);
        ItemIndexFunction contentType = new ItemIndexFunction(8, entries);
        SectionItemBuilder itemContent = new SectionItemBuilder(entries, list, this.pageState, this.exactIndex);
        // The row builder is wrapped in a ComposableLambdaImpl with a fixed key and tracking
        // turned on, so each row can restart on its own.
        knightTheme3.items(size, keyFactory, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }
}

/*
 * Same mapping as StreamEntryFlagUpdater but without a flag argument. Each entry matching
 * targetName and targetIndex is replaced by a CachedLiveStream.copy$default result built with
 * false and no explicit values. All other entries pass through unchanged, collected in a fresh
 * list.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedLiveStream;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class StreamEntryReplacer implements UnaryOperator {
    public final String targetName;
    public final int targetIndex;

    /**
     * Takes the credential id first and the stream id second.
     */
    public StreamEntryReplacer(String str, int i) {
        this.targetName = str;
        this.targetIndex = i;
    }

    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        Iterable iterable = list;
        // Capacity follows the input size, or 10 when the size is unknown. The input list is only
        // read, so apply can be rerun by updateAndGet without side effects.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CachedLiveStream cachedLiveStream = (CachedLiveStream) it.next();
            if (Intrinsics.areEqual(cachedLiveStream.credentialId, this.targetName) && cachedLiveStream.streamId == this.targetIndex) {
                cachedLiveStream = CachedLiveStream.copy$default(cachedLiveStream, null, null, 0, null, null, null, false, 0, null, 520191);
            }
            arrayList.add(cachedLiveStream);
        }
        return arrayList;
    }
}

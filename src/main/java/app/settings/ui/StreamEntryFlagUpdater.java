/*
 * List updater for AtomicReference.updateAndGet. It returns a new list in which each
 * CachedLiveStream whose credentialId equals targetName and whose streamId equals targetIndex is
 * replaced by a copy built with the enabled flag. Every other entry is kept as the same object.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedLiveStream;


import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class StreamEntryFlagUpdater implements UnaryOperator {
    public final String targetName;
    public final int targetIndex;
    public final boolean enabled;

    /**
     * The int stream id comes first and the credential id second, the reverse of
     * StreamEntryReplacer's constructor.
     */
    public StreamEntryFlagUpdater(int i, String str, boolean z) {
        this.targetName = str;
        this.targetIndex = i;
        this.enabled = z;
    }

    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The input list is only read, never modified, so updateAndGet can safely call apply more
        // than once. An empty list yields an empty ArrayList.
        List<CachedLiveStream> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CachedLiveStream cachedLiveStream : (Iterable<CachedLiveStream>) iterable) {
            if (Intrinsics.areEqual(cachedLiveStream.credentialId, this.targetName) && cachedLiveStream.streamId == this.targetIndex) {
                // Every match is copied, not just the first, and the result keeps the input's
                // order and size.
                cachedLiveStream = CachedLiveStream.copy$default(cachedLiveStream, null, null, 0, null, null, null, this.enabled, 0, null, 507903);
            }
            arrayList.add(cachedLiveStream);
        }
        return arrayList;
    }
}

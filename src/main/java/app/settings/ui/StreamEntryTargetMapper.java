/*
 * List updater that writes a string value into matching cached live stream entries. Each entry
 * whose credentialId equals targetName and whose streamId equals targetIndex is replaced by a
 * copy$default result carrying value. The rest are kept, and the new list has the same order and
 * size as the input. Kind 0 and any other kind run the same mapping with the same copy mask.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedLiveStream;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class StreamEntryTargetMapper implements UnaryOperator {
    public final int kind;
    public final String targetName;
    public final int targetIndex;
    public final String value;

    /**
     * Argument order matters: the first int is the stream id, the second is kind, then come the
     * credential id and the value. Two adjacent ints can be swapped at a call site without any
     * compile error.
     */
    public StreamEntryTargetMapper(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.targetName = str;
        this.targetIndex = i;
        this.value = str2;
    }

    @Override // java.util.function.UnaryOperator, java.util.function.Function
    public final Function andThen(Function function) {
        int i = this.kind;
        return UnaryOperator.super.andThen(function);
    }

    @Override // java.util.function.UnaryOperator, java.util.function.Function
    public final Function compose(Function function) {
        int i = this.kind;
        return UnaryOperator.super.compose(function);
    }

    @Override // java.util.function.UnaryOperator, java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // The list is cast before the switch, so a non-List argument fails the same way for every
        // kind.
        List list = (List) obj;
        switch (i) {
            case 0:
                // A null list fails here, before any copy is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    CachedLiveStream cachedLiveStream = (CachedLiveStream) it.next();
                    if (Intrinsics.areEqual(cachedLiveStream.credentialId, this.targetName) && cachedLiveStream.streamId == this.targetIndex) {
                        // value goes into the fifth slot of copy$default, and a null value is
                        // passed on as it is.
                        cachedLiveStream = CachedLiveStream.copy$default(cachedLiveStream, null, null, 0, null, this.value, null, false, 0, null, 520191);
                    }
                    arrayList.add(cachedLiveStream);
                }
                return arrayList;
            default:
                // Any kind other than 0 takes this branch, which mirrors case 0 step for step.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                Iterable iterable2 = list;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    CachedLiveStream cachedLiveStream2 = (CachedLiveStream) it2.next();
                    if (Intrinsics.areEqual(cachedLiveStream2.credentialId, this.targetName) && cachedLiveStream2.streamId == this.targetIndex) {
                        cachedLiveStream2 = CachedLiveStream.copy$default(cachedLiveStream2, null, null, 0, null, this.value, null, false, 0, null, 520191);
                    }
                    arrayList2.add(cachedLiveStream2);
                }
                return arrayList2;
        }
    }
}

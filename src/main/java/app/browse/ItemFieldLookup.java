/*
 * Turns a list position into the id of the item at that position in f$0. Ids 0 and 1 read a
 * stream's streamId, and id 2 and above read an episode's episodeId. Ids 0 and 2 index strictly
 * and require a non-null id, while ids 1 and 3 tolerate bad positions.
 */
package app.browse;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamVodStream;

import java.util.List;

public final class ItemFieldLookup implements Function1 {
    public final int $r8$classId;
    public final List f$0;

    public ItemFieldLookup(int i, List list) {
        this.$r8$classId = i;
        this.f$0 = list;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // An out-of-range position throws here, and a null streamId throws at the check
                // that follows.
                Integer streamId = ((XtreamVodStream) this.f$0.get(((Integer) obj).intValue())).streamId;
                Intrinsics.checkNotNull(streamId);
                return streamId;
            case 1:
                // getOrNull returns null for a position outside the list, such as 5 in a 3-item
                // list, and a null streamId is passed through unchanged.
                XtreamVodStream xtreamVodStream = (XtreamVodStream) CollectionsKt.getOrNull(this.f$0, ((Integer) obj).intValue());
                if (xtreamVodStream != null) {
                    return xtreamVodStream.streamId;
                }
                return null;
            case 2:
                Integer episodeId = ((EpisodeModel) this.f$0.get(((Integer) obj).intValue())).episodeId;
                Intrinsics.checkNotNull(episodeId);
                return episodeId;
            default:
                EpisodeModel episodeModel = (EpisodeModel) CollectionsKt.getOrNull(this.f$0, ((Integer) obj).intValue());
                if (episodeModel != null) {
                    return episodeModel.episodeId;
                }
                return null;
        }
    }
}

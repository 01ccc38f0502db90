/*
 * Maps a grid position to the id of the item a paged list holds there. It returns null when no
 * item is loaded at that position.
 */
package app.browse;

import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function1;

import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamVodStream;

public final class IdSelector implements Function1 {
    public final int kind;
    public final LazyPagingItems pager;

    public IdSelector(LazyPagingItems pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null Integer; a null position throws on unboxing.
        int position = (Integer) p1;
        // Kinds 0 and 1 read movie streams and any other kind reads episodes. A pager holding the
        // other model type throws ClassCastException on the cast.
        switch (kind) {
            case 0: {
                // LazyPagingItems.get returns the item and also records the access, which can make
                // the pager load further pages.
                XtreamVodStream stream = (XtreamVodStream) pager.get(position);
                return stream != null ? stream.streamId : null;
            }
            case 1: {
                XtreamVodStream stream = (XtreamVodStream) pager.get(position);
                return stream != null ? stream.streamId : null;
            }
            case 2: {
                EpisodeModel episode = (EpisodeModel) pager.get(position);
                return episode != null ? episode.episodeId : null;
            }
            default: {
                EpisodeModel episode = (EpisodeModel) pager.get(position);
                return episode != null ? episode.episodeId : null;
            }
        }
    }
}

/*
 * Key extractors over CachedEpisode that return either its seasonNumber or its episodeNum, kept as
 * four shared instances.
 */
package app.episodes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedEpisode;

public final class FieldSelector implements Function1 {
    public static final FieldSelector PRIMARY = new FieldSelector(0);
    public static final FieldSelector SECONDARY = new FieldSelector(1);
    public static final FieldSelector TERTIARY = new FieldSelector(2);
    public static final FieldSelector QUATERNARY = new FieldSelector(3);

    /**
     * Selects the field in invoke: 0 and 2 select seasonNumber and any other value selects
     * episodeNum, so PRIMARY behaves like TERTIARY and SECONDARY behaves like QUATERNARY.
     */
    public final int $r8$classId;

    public FieldSelector(int i) {
        this.$r8$classId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        CachedEpisode cachedEpisode = (CachedEpisode) obj;
        switch (this.$r8$classId) {
            case 0:
                // A null episode throws NullPointerException here, before any field is read.
                Intrinsics.checkNotNullParameter(cachedEpisode, "it");
                return cachedEpisode.seasonNumber;
            case 1:
                Intrinsics.checkNotNullParameter(cachedEpisode, "it");
                return cachedEpisode.episodeNum;
            case 2:
                Intrinsics.checkNotNullParameter(cachedEpisode, "it");
                return cachedEpisode.seasonNumber;
            default:
                Intrinsics.checkNotNullParameter(cachedEpisode, "it");
                return cachedEpisode.episodeNum;
        }
    }
}

/*
 * Implements many sort orders in one Comparator class and picks the rule by kind. Most kinds first
 * call a wrapped comparator and look at their own field only when it returns 0. Instances can
 * therefore be stacked, each adding one more tie-break, for stream and category preferences,
 * quarantine entries, stream variants, live channels and media tracks. Kinds 8 and 11 compare
 * directly, by a provider sort order looked up in a Map or by the text a function returns.
 */
package app.sync3;

import app.cache.dao.CachedProvider;
import app.xtream.models.XtreamLiveStream;
import app.media.MediaTrack;
import app.player2.TrackInfoComparator;
import app.prefs.WatchPushQuarantineEntry;
import app.trending.StreamVariant;
import app.trending.TrendingOrderComparator;

import java.util.Comparator;
import java.util.Map;

/* Chained comparators: each kind breaks the ties left by the wrapped comparator. */
public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare; any value not matched by a case, negatives included, falls to
     * the default branch, which ties on updatedAt.
     */
    public final int kind;
    /**
     * Wrapped comparator, Map or function, cast according to kind on every compare; a wrong type
     * throws ClassCastException.
     */
    public final Object delegate;

    /**
     * Pair kind with its delegate: a Comparator for 0, 3 and 6; SortComparator for 1, 2, 4,
     * 5, 7, 10 and 13; Map for 8; TrendingOrderComparator for 9; kotlin.jvm.functions.Function1 for 11;
     * TrackInfoComparator for 14 and higher.
     */
    public SortComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int iCompare = ((Comparator) this.delegate).compare(obj, obj2);
                // Kind 0 ties map visible 0 to 1 and anything else to 0, so entries with visible 0
                // sort after the rest; e.g. visible 1 against visible 0 gives compareValues(0, 1)
                // < 0.
                return iCompare == 0
                        ? kotlin.comparisons.ComparisonsKt.compareValues(((StreamPref) obj).visible == 0 ? Integer.valueOf(1) : Integer.valueOf(0),
                        ((StreamPref) obj2).visible == 0 ? Integer.valueOf(1) : Integer.valueOf(0)) : iCompare;
            }
            case 1: {
                SortComparator sortComparator = (SortComparator) this.delegate;
                int iCompare;
                try {
                    iCompare = sortComparator.compare(obj, obj2);
                } catch (Throwable e) {
                    throw e;
                }
                // Keys for which kotlin.text.StringsKt.contains(key, "::", false) is true map to 0 and sort first.
                // Stacking kind 2 over 1 over 0 orders by the primary comparator, then visibility,
                // then this check, then key.
                return iCompare == 0
                        ? kotlin.comparisons.ComparisonsKt.compareValues(kotlin.text.StringsKt.contains(((StreamPref) obj).streamId, "::", false) ? Integer.valueOf(0) : Integer.valueOf(1),
                        kotlin.text.StringsKt.contains(((StreamPref) obj2).streamId, "::", false) ? Integer.valueOf(0) : Integer.valueOf(1)) : iCompare;
            }
            case 2: {
                int iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                // Kind 2 is the last StreamPref tie-break: streamId in natural String order, with
                // compareValues placing a null id first.
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((StreamPref) obj).streamId, ((StreamPref) obj2).streamId) : iCompare;
            }
            case 3: {
                int iCompare = ((Comparator) this.delegate).compare(obj, obj2);
                // Kind 3 uses the visibility rule of kind 0 for CategoryPref, but visible is an
                // Integer here: null or non-zero maps to 0, and only an explicit 0 maps to 1 and
                // sorts later.
                if (iCompare == 0) {
                    Integer visible = ((CategoryPref) obj).visible;
                    Integer integer = visible == null || visible.intValue() != 0 ? Integer.valueOf(0) : Integer.valueOf(1);
                    Integer visible2 = ((CategoryPref) obj2).visible;
                    iCompare = kotlin.comparisons.ComparisonsKt.compareValues(integer,
                            visible2 == null || visible2.intValue() != 0 ? Integer.valueOf(0) : Integer.valueOf(1));
                }
                return iCompare;
            }
            case 4: {
                int iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                // Kind 4 applies the "::" check of kind 1 to CategoryPref.xtreamId.
                return iCompare == 0
                        ? kotlin.comparisons.ComparisonsKt.compareValues(kotlin.text.StringsKt.contains(((CategoryPref) obj).xtreamId, "::", false) ? Integer.valueOf(0) : Integer.valueOf(1),
                        kotlin.text.StringsKt.contains(((CategoryPref) obj2).xtreamId, "::", false) ? Integer.valueOf(0) : Integer.valueOf(1)) : iCompare;
            }
            case 5: {
                int iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                // Kind 5 ends the CategoryPref chain with xtreamId in natural order.
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((CategoryPref) obj).xtreamId, ((CategoryPref) obj2).xtreamId) : iCompare;
            }
            case 6: {
                int iCompare = ((Comparator) this.delegate).compare(obj, obj2);
                // Kind 6 ties on streamId, and kind 7 can wrap it to add payloadVersion.
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((WatchPushQuarantineEntry) obj).streamId, ((WatchPushQuarantineEntry) obj2).streamId) : iCompare;
            }
            case 7: {
                int iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                // Boxed longs compare numerically: payloadVersion 3 sorts before 10.
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((WatchPushQuarantineEntry) obj).payloadVersion), Long.valueOf(((WatchPushQuarantineEntry) obj2).payloadVersion)) : iCompare;
            }
            case 8: {
                String providerId = ((StreamVariant) obj).credentialId;
                // Kind 8 orders variants by the sortOrder of the provider stored under their
                // credentialId. A missing provider counts as Integer.MAX_VALUE and sorts last, for
                // example compareValues(2, MAX_VALUE) < 0.
                Map map = (Map) this.delegate;
                CachedProvider cachedProvider = (CachedProvider) map.get(providerId);
                Integer numValueOf = cachedProvider != null ? Integer.valueOf(cachedProvider.sortOrder) : Integer.valueOf(Integer.MAX_VALUE);
                CachedProvider cachedProvider2 = (CachedProvider) map.get(((StreamVariant) obj2).credentialId);
                return kotlin.comparisons.ComparisonsKt.compareValues(numValueOf, cachedProvider2 != null ? Integer.valueOf(cachedProvider2.sortOrder) : Integer.valueOf(Integer.MAX_VALUE));
            }
            case 9: {
                // Kind 9 breaks TrendingOrderComparator ties by serverName; kind 10 can wrap it to
                // add streamId.
                int iCompare = ((TrendingOrderComparator) this.delegate).compare(obj, obj2);
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((StreamVariant) obj).serverName, ((StreamVariant) obj2).serverName) : iCompare;
            }
            case 10: {
                int iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((StreamVariant) obj).streamId, ((StreamVariant) obj2).streamId) : iCompare;
            }
            case 11: {
                Object sortItem = obj;
                // Kind 11 compares the toString of the function's result for each item,
                // case-sensitively; a null item fails checkNotNull before the function runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(sortItem);
                kotlin.jvm.functions.Function1 labeler = (kotlin.jvm.functions.Function1) this.delegate;
                String label = labeler.invoke(sortItem).toString();
                Object sortItem2 = obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sortItem2);
                return kotlin.comparisons.ComparisonsKt.compareValues(label, labeler.invoke(sortItem2).toString());
            }
            case 12: {
                int iCompare = ((Comparator) this.delegate).compare(obj, obj2);
                if (iCompare == 0) {
                    // In case-insensitive order "abc" and "ABC" tie here and go on to kind 13 when
                    // it wraps this comparator.
                    String channelKey = ((XtreamLiveStream) obj).name;
                    String channelKey2 = ((XtreamLiveStream) obj2).name;
                    // Channels still equal under the wrapped comparator are then ordered by name,
                    // ignoring case.
                    iCompare = String.CASE_INSENSITIVE_ORDER.compare(channelKey, channelKey2);
                }
                return iCompare;
            }
            case 13: {
                // For example, channel num 2 sorts before num 10, because the numbers are compared
                // as Integers.
                int iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                // Channels with the same name are finally ordered by number.
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((XtreamLiveStream) obj).num), Integer.valueOf(((XtreamLiveStream) obj2).num))
                        : iCompare;
            }
            case 14: {
                // Kind 14 breaks TrackInfoComparator ties by addedAt and the default kind by
                // updatedAt; e.g. addedAt 100 sorts before 250.
                int iCompare = ((TrackInfoComparator) this.delegate).compare(obj, obj2);
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((MediaTrack) obj).addedAt), Long.valueOf(((MediaTrack) obj2).addedAt)) : iCompare;
            }
            default: {
                int iCompare = ((TrackInfoComparator) this.delegate).compare(obj, obj2);
                return iCompare == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((MediaTrack) obj).updatedAt), Long.valueOf(((MediaTrack) obj2).updatedAt)) : iCompare;
            }
        }
    }

    /**
     * Gives kind 12: any Comparator, then the channel name as the tie-break.
     */
    public SortComparator(Comparator comparator) {
        this.kind = 12;
        this.delegate = comparator;
    }
}

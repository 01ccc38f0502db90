/*
 * Holds several unrelated orderings in one Comparator, with the one in use fixed by the classId
 * passed at construction. Each case casts both arguments to its own expected type, so handing one
 * instance objects of another type throws ClassCastException. Most cases compare a single value
 * through compareValues, some with swapped arguments for descending order, while case 1 reads task
 * fields by reflection.
 */
package app.prefs;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.recording.Recording;
import app.cache.search.ScoredItem;
import app.trending.SupabaseTrendingItem;
import app.cache.dao.CachedTrendingItem;
import app.watchprogress.WatchProgress;
import app.epg.ChannelProgram;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int $r8$classId;

    public SortComparator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Orders by the ordinal of the enum held in second, so enum declaration
                // order decides the result.
                return ComparisonsKt.compareValues(((Enum) ((Pair) obj).getSecond()).ordinal(), ((Enum) ((Pair) obj2).getSecond()).ordinal());
            case 1: {
                // Entries with a view come first, then flagged ones, then by b descending and c ascending.
                Object left = obj;
                Object right = obj2;
                // Fields are looked up by name at runtime, so a rename in the task class breaks
                // this case with IllegalStateException rather than at build time.
                RecyclerView view = (RecyclerView) task(left, "view");
                int result = 0;
                // When only one side lacks a view, that side sorts after: a null left view returns
                // 1, and a null right view falls through to -1.
                if ((view == null ? 1 : 0) != (task(right, "view") == null ? 1 : 0)) {
                    if (view == null) {
                        return 1;
                    }
                } else {
                    boolean flag = (Boolean) task(left, "neededNextFrame");
                    if (flag == (Boolean) task(right, "neededNextFrame")) {
                        // The subtraction order puts the larger viewVelocity first: left 10 and
                        // right 3 give 3 - 10 = -7, so left sorts before right.
                        int descending = (Integer) task(right, "viewVelocity") - (Integer) task(left, "viewVelocity");
                        if (descending != 0) {
                            return descending;
                        }
                        // Ties on velocity fall to distanceToItem ascending, and equal distances
                        // leave the result at 0.
                        int ascending = (Integer) task(left, "distanceToItem") - (Integer) task(right, "distanceToItem");
                        if (ascending != 0) {
                            result = ascending;
                        }
                        return result;
                    }
                    // The flags differ here: a true neededNextFrame on the left reaches -1 and
                    // sorts first, while false returns 1.
                    if (!flag) {
                        return 1;
                    }
                }
                return -1;
            }
            case 2:
                // Cases 2 and 3 give the same ascending endTime order; compareValues treats null
                // as smaller than any value.
                return ComparisonsKt.compareValues(((Recording) obj).endTime, ((Recording) obj2).endTime);
            case 3:
                return ComparisonsKt.compareValues(((Recording) obj).endTime, ((Recording) obj2).endTime);
            case 4:
                // The arguments are swapped, so higher scores sort first.
                return ComparisonsKt.compareValues(((ScoredItem) obj2).getScore(), ((ScoredItem) obj).getScore());
            case 5:
                // Lower rank sorts first; cases 6 to 9 apply the same order to CachedTrendingItem.
                return ComparisonsKt.compareValues(((SupabaseTrendingItem) obj).rank, ((SupabaseTrendingItem) obj2).rank);
            case 6:
                return ComparisonsKt.compareValues(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 7:
                return ComparisonsKt.compareValues(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 8:
                return ComparisonsKt.compareValues(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 9:
                return ComparisonsKt.compareValues(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 10:
                // The swapped arguments put the most recent updatedAt first.
                return ComparisonsKt.compareValues(((WatchProgress) obj2).updatedAt, ((WatchProgress) obj).updatedAt);
            case 11:
                return ComparisonsKt.compareValues(((okio.internal.ZipEntry) obj).getCanonicalPath(), ((okio.internal.ZipEntry) obj2).getCanonicalPath());
            case 12:
                return ComparisonsKt.compareValues(((ChannelProgram) obj).startTime, ((ChannelProgram) obj2).startTime);
            default:
                // The swapped lengths put longer strings first, and equal lengths tie regardless
                // of content.
                return ComparisonsKt.compareValues(((String) obj2).length(), ((String) obj).length());
        }
    }

    /** Reads a field of a RecyclerView GapWorker.Task, a class its library keeps package-private. */
    private static Object task(Object task, String name) {
        try {
            // getDeclaredField searches only the runtime class itself, so fields inherited from a
            // superclass are not found.
            Field field = task.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(task);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a missing field, surfaces as an unchecked
            // IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}

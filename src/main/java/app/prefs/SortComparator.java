package app.prefs;

import kotlin.Pair;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.recording.Recording;
import app.cache.search.ScoredItem;
import app.trending.SupabaseTrendingItem;
import app.cache.dao.CachedTrendingItem;
import app.watchprogress.WatchProgress;
import app.epg.ChannelProgram;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int $r8$classId;

    /**
     * classId picks one of fourteen orderings. Any value outside 0 to 12 falls to the default
     * string-length ordering.
     */
    public SortComparator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Orders by the ordinal of the HydrateContinuation held in q, so enum declaration
                // order decides the result.
                return i4.e_2.U(((HydrateContinuation) ((Pair) obj).q).ordinal(), ((HydrateContinuation) ((Pair) obj2).q).ordinal());
            case 1: {
                // Entries with a view come first, then flagged ones, then by b descending and c ascending.
                J3.h_2 left = (J3.h_2) obj;
                J3.h_2 right = (J3.h_2) obj2;
                RecyclerView view = left.d;
                int result = 0;
                // When exactly one side has a null d, that side sorts after the other.
                if ((view == null ? 1 : 0) != (right.d == null ? 1 : 0)) {
                    if (view == null) {
                        return 1;
                    }
                } else {
                    boolean flag = left.a;
                    if (flag == right.a) {
                        // b and c are compared by subtraction. The ordering holds only while their
                        // differences fit in an int.
                        int descending = right.b - left.b;
                        if (descending != 0) {
                            return descending;
                        }
                        int ascending = left.c - right.c;
                        if (ascending != 0) {
                            result = ascending;
                        }
                        return result;
                    }
                    // When a differs, the side with false sorts after the side with true.
                    if (!flag) {
                        return 1;
                    }
                }
                return -1;
            }
            case 2:
                return i4.e_2.U(((Recording) obj).endTime, ((Recording) obj2).endTime);
            case 3:
                return i4.e_2.U(((Recording) obj).endTime, ((Recording) obj2).endTime);
            case 4:
                // obj2 is passed first here, which reverses the order used by the plain cases.
                return i4.e_2.U(((ScoredItem) obj2).getScore(), ((ScoredItem) obj).getScore());
            case 5:
                return i4.e_2.U(((SupabaseTrendingItem) obj).rank, ((SupabaseTrendingItem) obj2).rank);
            case 6:
                return i4.e_2.U(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 7:
                return i4.e_2.U(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 8:
                return i4.e_2.U(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 9:
                return i4.e_2.U(((CachedTrendingItem) obj).rank, ((CachedTrendingItem) obj2).rank);
            case 10:
                // obj2 is passed first, so the order is reversed relative to the plain updatedAt
                // order.
                return i4.e_2.U(((WatchProgress) obj2).updatedAt, ((WatchProgress) obj).updatedAt);
            case 11:
                return i4.e_2.U(((Y9.g_2) obj).a, ((Y9.g_2) obj2).a);
            case 12:
                return i4.e_2.U(((ChannelProgram) obj).d, ((ChannelProgram) obj2).d);
            default:
                // obj2 is passed first, reversing the length order. Null strings throw.
                return i4.e_2.U(((String) obj2).length(), ((String) obj).length());
        }
    }
}

/*
 * One-argument callback that resolves a key against the captured list and writes the match into a
 * shared Compose state, in a mode chosen by $r8$classId. Mode 0 takes an Int episode number and
 * stores the first EpisodeModel with that episodeNum, or null on a miss. Any other id takes a
 * category id, searches the same list as XtreamCategory items and writes only on a hit, so an
 * unknown id leaves the state as it was.
 */
package app.episodes;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamCategory;
import java.util.Iterator;
import java.util.List;

public final class EpisodeSelectorFunction implements Function1 {
    public final List $episodes;
    public final MutableState $selectedEpisode$delegate;
    public final int $r8$classId;

    public EpisodeSelectorFunction(int i, MutableState mutableState, List list) {
        this.$r8$classId = i;
        this.$episodes = list;
        this.$selectedEpisode$delegate = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // found starts null in both modes, which is exactly what mode 0 stores when no episode
        // matches.
        Object found = null;
        switch (this.$r8$classId) {
            case 0:
                // A null argument fails on unboxing, before the search starts.
                int intValue = ((Integer) obj).intValue();
                Iterator it = this.$episodes.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Integer num = ((EpisodeModel) next).episodeNum;
                    if (num != null && num.intValue() == intValue) {
                        found = next;
                        break;
                    }
                }
                this.$selectedEpisode$delegate.setValue((EpisodeModel) found);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("categoryId", str);
                Iterator it2 = this.$episodes.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((XtreamCategory) next2).categoryId, str)) {
                        found = next2;
                        break;
                    }
                }
                XtreamCategory xtreamCategory = (XtreamCategory) found;
                if (xtreamCategory != null) {
                    this.$selectedEpisode$delegate.setValue(xtreamCategory);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the items of a LazyVerticalGrid from an in-memory list. It registers one grid item per
 * list element and supplies a key lookup, a content-type lookup and a composable item body built
 * from the fields captured at construction. Id 0 keys stream items by streamId, and id 1 keys
 * episode items by episodeId.
 */
package app.browse;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import app.search.ItemKeyLambda;
import app.serializers.ValueDecoder;
import app.ui3.JobHolder2;
import kotlin.Function;

import java.util.List;
import java.util.Map;

/**
 * Content lambda for LazyVerticalGrid over a List. The constructor taking Function3 sets id 0, and
 * the other constructor sets id 1. Each branch casts f$8 and f$11 back to what its own constructor
 * stored, so the id must match the constructor used.
 */
public final class LazyGridContent implements Function1 {
    public final int $r8$classId;
    public final List f$0;
    public final Map f$1;
    public final Function1 f$10;
    public final Object f$11;
    public final MutableIntState f$12;
    public final Function1 f$2;
    public final int f$3;
    public final Function0 f$4;
    public final JobHolder2 f$5;
    public final CoroutineScope f$6;
    public final LazyGridState f$7;
    public final Function f$8;
    public final Function1 f$9;

    public LazyGridContent(List list, Map map, Function1 function1, int i, Function0 function0, JobHolder2 jobHolder2, CoroutineScope coroutineScope, LazyGridState gridState, Function3 action3, Function1 function12, Function1 function13, MutableIntState mutableIntState, MutableState mutableState) {
        this.$r8$classId = 0;
        this.f$0 = list;
        this.f$1 = map;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = function0;
        this.f$5 = jobHolder2;
        this.f$6 = coroutineScope;
        this.f$7 = gridState;
        this.f$8 = action3;
        this.f$9 = function12;
        this.f$10 = function13;
        this.f$12 = mutableIntState;
        this.f$11 = mutableState;
    }

    public LazyGridContent(List list, Map map, Function1 function1, int i, Function0 function0, JobHolder2 jobHolder2, CoroutineScope coroutineScope, LazyGridState gridState, Function1 function12, Function1 function13, Function1 onAction, Function1 function14, MutableIntState mutableIntState) {
        this.$r8$classId = 1;
        this.f$0 = list;
        this.f$1 = map;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = function0;
        this.f$5 = jobHolder2;
        this.f$6 = coroutineScope;
        this.f$7 = gridState;
        this.f$9 = function12;
        this.f$10 = function13;
        this.f$8 = onAction;
        this.f$11 = function14;
        this.f$12 = mutableIntState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.f$3;
        switch (this.$r8$classId) {
            case 0:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                List list = this.f$0;
                // The item count is taken from the list on each invocation, so rebuilding the grid
                // after the list changes picks up the new size.
                int size = list.size();
                // Key lookup id 0 requires a non-null streamId at every position, so a stream
                // without one throws when the grid asks for its key.
                ItemFieldLookup itemFieldLookup = new ItemFieldLookup(0, list);
                ValueDecoder valueDecoder = new ValueDecoder(11);
                MutableState mutableState = (MutableState) this.f$11;
                Function3 action3 = (Function3) this.f$8;
                // MovieItemsBuilder receives the same map f$1 and MutableIntState f$12 objects
                // held here, so the items it composes share them with this grid's caller.
                MovieItemsBuilder movieItemsBuilder = new MovieItemsBuilder(list, this.f$1, this.f$2, i, this.f$4, this.f$5, this.f$6, this.f$7, action3, this.f$9, this.f$10, this.f$12, mutableState);
                // Passing null for the span leaves each item at the grid's default single-cell
                // span.
                LazyVerticalGrid.items(size, itemFieldLookup, null, valueDecoder, (Function4) new ComposableLambdaImpl(-103904073, true, movieItemsBuilder));
                return Unit.INSTANCE;
            default:
                LazyGridScope LazyVerticalGrid2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                List list2 = this.f$0;
                int size2 = list2.size();
                // Id 1 keys items by episodeId through lookup id 2, which also throws on a null
                // id; the content type comes from ItemKeyLambda instead of ValueDecoder.
                ItemFieldLookup itemFieldLookup2 = new ItemFieldLookup(2, list2);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(4);
                Function1 function1 = (Function1) this.f$11;
                // Here f$8 and f$11 go in as Function1 values, matching what the second
                // constructor stored. The argument order also differs from branch 0: f$9 and f$10
                // come before f$8, and f$12 comes last.
                MovieItemsBuilder movieItemsBuilder2 = new MovieItemsBuilder(list2, this.f$1, this.f$2, i, this.f$4, this.f$5, this.f$6, this.f$7, this.f$9, this.f$10, (Function1) this.f$8, function1, this.f$12);
                LazyVerticalGrid2.items(size2, itemFieldLookup2, null, itemKeyLambda, (Function4) new ComposableLambdaImpl(241901656, true, movieItemsBuilder2));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Fills a LazyVerticalGrid from a paging source rather than a fixed list. Each invocation
 * registers as many items as pagingController reports, with key and content-type lookups that
 * route through the paging items, and a RowConverter body that receives every captured field. Ids
 * 0 and 1 differ in the key and content-type helpers they wrap and in how f$12 and f$13 are cast.
 * Unlike LazyGridContent, it also carries a second job holder, f$8.
 */
package app.browse;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyFoundationExtensionsKt;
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

import java.util.Map;

/**
 * Grid content backed by pagingController instead of a List. Id 0 comes from the constructor
 * taking Function3, id 1 from the one taking Function1s. f$12 and f$13 hold Function3 and MutableState
 * for id 0, and Function1s for id 1.
 */
public final class LazyGridSectionContent implements Function1 {
    public final int $r8$classId;
    public final LazyPagingItems f$0;
    public final Map f$1;
    public final Function1 f$10;
    public final MutableIntState f$11;
    public final Function f$12;
    public final Object f$13;
    public final Function1 f$2;
    public final int f$3;
    public final Function0 f$4;
    public final JobHolder2 f$5;
    public final CoroutineScope f$6;
    public final LazyGridState f$7;
    public final JobHolder2 f$8;
    public final Function1 f$9;

    /**
     * The two job holders are kept apart: jobHolder2 goes to f$5 and jobHolder to f$8, and
     * RowConverter receives them in that order, so swapping the arguments swaps their roles.
     */
    public LazyGridSectionContent(LazyPagingItems pagingController, Map map, Function1 function1, int i, Function0 function0, JobHolder2 jobHolder2, CoroutineScope coroutineScope, LazyGridState gridState, JobHolder2 jobHolder, Function3 action3, Function1 function12, Function1 function13, MutableIntState mutableIntState, MutableState mutableState) {
        this.$r8$classId = 0;
        this.f$0 = pagingController;
        this.f$1 = map;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = function0;
        this.f$5 = jobHolder2;
        this.f$6 = coroutineScope;
        this.f$7 = gridState;
        this.f$8 = jobHolder;
        this.f$12 = action3;
        this.f$9 = function12;
        this.f$10 = function13;
        this.f$11 = mutableIntState;
        this.f$13 = mutableState;
    }

    /**
     * This constructor takes four Function1 values in a row. Their order decides which ones land
     * in f$9, f$10, f$12 and f$13, and branch 1 passes f$12 and f$13 on as the later two
     * callbacks.
     */
    public LazyGridSectionContent(LazyPagingItems pagingController, Map map, Function1 function1, int i, Function0 function0, JobHolder2 jobHolder2, CoroutineScope coroutineScope, LazyGridState gridState, JobHolder2 jobHolder, Function1 function12, Function1 function13, Function1 function14, Function1 function15, MutableIntState mutableIntState) {
        this.$r8$classId = 1;
        this.f$0 = pagingController;
        this.f$1 = map;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = function0;
        this.f$5 = jobHolder2;
        this.f$6 = coroutineScope;
        this.f$7 = gridState;
        this.f$8 = jobHolder;
        this.f$9 = function12;
        this.f$10 = function13;
        this.f$12 = function14;
        this.f$13 = function15;
        this.f$11 = mutableIntState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                LazyPagingItems pagingController = this.f$0;
                // The size passed to items is taken from pagingController.getItemCount() on every
                // invocation, not from a list.
                int size = pagingController.getItemCount();
                // The itemKey and itemContentType lookups share the controller and differ only in
                // the wrapped lambda. They fill the slots that ItemFieldLookup and
                // ValueDecoder fill in LazyGridContent.
                Function1 itemLookup = LazyFoundationExtensionsKt.itemKey(pagingController, new ValueDecoder(12));
                Function1 itemLookup2 = LazyFoundationExtensionsKt.itemContentType(pagingController, new ValueDecoder(13));
                MutableState mutableState = (MutableState) this.f$13;
                Function3 action3 = (Function3) this.f$12;
                // The paging items object itself is passed on, so the item body reads rows from
                // the same controller whose count sized the grid.
                RowConverter rowConverter = new RowConverter(pagingController, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, action3, this.f$9, this.f$10, this.f$11, mutableState);
                // As in LazyGridContent, null for the span keeps every item at one cell.
                LazyVerticalGrid.items(size, itemLookup, null, itemLookup2, (Function4) new ComposableLambdaImpl(146835094, true, rowConverter));
                return Unit.INSTANCE;
            default:
                LazyGridScope LazyVerticalGrid2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                LazyPagingItems pagingController2 = this.f$0;
                // This is the same count source as branch 0; when getItemCount() returns 0, no
                // grid items are registered.
                int size2 = pagingController2.getItemCount();
                // Branch 1 wraps ItemKeyLambda instead of ValueDecoder for the key and
                // content-type functions, so the two ids can derive different keys from the same
                // paging items.
                Function1 itemLookup3 = LazyFoundationExtensionsKt.itemKey(pagingController2, new ItemKeyLambda(2));
                Function1 itemLookup4 = LazyFoundationExtensionsKt.itemContentType(pagingController2, new ItemKeyLambda(3));
                Function1 function1 = (Function1) this.f$13;
                // Here f$12 and f$13 go in as Function1 callbacks after f$9 and f$10, and f$11
                // moves to the last position. In branch 0, f$11 comes just before the
                // MutableState.
                RowConverter rowConverter2 = new RowConverter(pagingController2, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (Function1) this.f$12, function1, this.f$11);
                LazyVerticalGrid2.items(size2, itemLookup3, null, itemLookup4, (Function4) new ComposableLambdaImpl(-1606521319, true, rowConverter2));
                return Unit.INSTANCE;
        }
    }
}

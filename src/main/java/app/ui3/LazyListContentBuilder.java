/*
 * Fills a lazy list or grid: invoking it with a scope registers one item per element of items,
 * each with a key function, a content-type function and a composable item body that gets this
 * instance's callbacks and states. mode picks one of three layouts, and the six Object fields hold
 * different types in each, so ptag and the values passed must agree. The item count is read from
 * items.size() when invoke runs, so later changes to the list show only when the builder is
 * invoked again.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.grid.GridController;
import app.itemkeys.GridItemKeySelector;
import app.itemkeys.ListItemKeySelector;
import app.listkeys.IndexedKeyLambda;
import app.rowkeys.RowKeySelector;
import java.util.List;
import java.util.Map;

public final class LazyListContentBuilder implements Function1 {

    public LazyListContentBuilder(List items,
                           Map item,
                           Object stateA,
                           Object stateB,
                           Object stateC,
                           Object stateCommit,
                           Object stateUpdate,
                           Object stateNotify,
                           int ptag) {
        this.mode = ptag;
        this.items = items;
        // The constructor parameter named item is the map stored as contentTypes, and stateCommit,
        // stateUpdate and stateNotify are stored in stateD, stateE and stateF.
        this.contentTypes = item;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateCommit;
        this.stateE = stateUpdate;
        this.stateF = stateNotify;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.mode) {
          case 0: {
            androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
            // A null scope fails this check with the receiver name $this$LazyColumn in the
            // exception.
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            RowKeySelector keySelector = new RowKeySelector(13, (byte)0);
            List list = this.items;
            int size = list.size();
            // The key and content-type functions are both built over the same list instance that
            // gives the count.
            IndexedKeyLambda key = new IndexedKeyLambda(7, keySelector, list);
            ItemIndexFunction contentType = new ItemIndexFunction(2, list);
            Function0 onE = (Function0)this.stateE;
            MutableState stateHolder = (MutableState)this.stateF;
            Map types = this.contentTypes;
            Function0 onA = (Function0)this.stateA;
            Function0 onB = (Function0)this.stateB;
            Function0 onC = (Function0)this.stateC;
            Function0 onD = (Function0)this.stateD;
            // In this mode stateA to stateE are all no-argument callbacks and stateF is a
            // MutableState. The list is passed to MenuListContent twice, first and eighth.
            MenuListContent content = new MenuListContent(list, types, onA, onB, onC, onD, onE, list, stateHolder);
            lazyListScope.p(size, key, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, content));
            return Unit.INSTANCE;
          }

          case 1: {
            // The argument is checked under the receiver name $this$LazyVerticalGrid.
            G.i_2 gridScope = (G.i_2)arg0;
            Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
            GridItemKeySelector keySelector = new GridItemKeySelector(10, (byte)0);
            List list = this.items;
            int size = list.size();
            IndexedKeyLambda key = new IndexedKeyLambda(23, keySelector, list);
            ItemIndexFunction contentType = new ItemIndexFunction(13, list);
            // Here stateA, stateC and stateD are one-argument callbacks, stateB is a
            // FocusRequester, stateE a GridController and stateF a three-argument item body.
            GridController controller = (GridController)this.stateE;
            Function3 itemContent = (Function3)this.stateF;
            Map types = this.contentTypes;
            Function1 onA = (Function1)this.stateA;
            FocusRequester requester = (FocusRequester)this.stateB;
            Function1 onC = (Function1)this.stateC;
            Function1 onD = (Function1)this.stateD;
            ListItemsLambda2 content = new ListItemsLambda2(list, types, onA, requester, onC, onD, controller, itemContent);
            // This call takes an extra null argument between the key and content-type functions,
            // which the two list calls do not take.
            gridScope.p(size, key, null, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942245546, true, content));
            return Unit.INSTANCE;
          }

          default: {
            androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            ListItemKeySelector keySelector = new ListItemKeySelector(29);
            List list = this.items;
            int size = list.size();
            IndexedKeyLambda key = new IndexedKeyLambda(28, keySelector, list);
            ItemIndexFunction contentType = new ItemIndexFunction(16, list);
            Function1 onE = (Function1)this.stateE;
            Function1 onF = (Function1)this.stateF;
            Map types = this.contentTypes;
            // In this mode stateA is a Map and stateB to stateD are FocusRequester values, while stateE
            // and stateF are the callbacks.
            Map stateMap = (Map)this.stateA;
            FocusRequester requesterB = (FocusRequester)this.stateB;
            FocusRequester requesterC = (FocusRequester)this.stateC;
            FocusRequester requesterD = (FocusRequester)this.stateD;
            // This MenuListContent call takes the list first and second, then the map, the
            // FocusRequester values and the two one-argument callbacks, an order unlike that of
            // mode 0.
            MenuListContent content = new MenuListContent(list, list, types, stateMap, requesterB, requesterC, requesterD, onE, onF);
            // Each mode wraps its item body in a ComposableLambdaImpl with its own fixed key and
            // with tracking turned on.
            lazyListScope.p(size, key, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, content));
            return Unit.INSTANCE;
          }
        }
    }

    public final Map contentTypes;
    public final int mode;
    public final List items;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateE;
    public final Object stateF;
    public final Object stateD;
}

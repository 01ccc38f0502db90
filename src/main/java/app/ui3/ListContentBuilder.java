/*
 * One Function1 with four behaviours chosen by kind, sharing seven loosely typed slots whose
 * meaning depends on the constructor used. Kind 0 fills a LazyColumn and kind 1 a LazyRow, each
 * registering one item per list element with a key function, a content-type function and an item
 * lambda. Kind 2 is a click handler that loads series for a category, clears expandedState and
 * passes PanelState.HIDDEN to updateSelectedCategory. Any other kind builds a transition transform
 * from the argument it receives.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.actions.ListAction;
import app.lists.ItemKeyFunction;
import app.player2.PlayerViewModel;
import app.sync2.DispatchFunction;
import app.tv.screen.TvScreenKt;
import app.xtream.models.XtreamCategory;
import java.util.List;
import java.util.Map;

public final class ListContentBuilder implements Function1 {
   public final int kind;
   public final Object items;
   public final Object lookup;
   public final Object scope;
   public final Object pending;
   public final Object busy;
   public final Object failed;
   public final MutableState expandedState;

   /**
    * Builds kind 2: items holds the view model, lookup the category, scope the coroutine scope,
    * and pending, busy and failed the three MutableStates handed on to updateSelectedCategory.
    */
   public ListContentBuilder(PlayerViewModel items, XtreamCategory lookup, MutableState expandedState, CoroutineScope scope, MutableState pending, MutableState busy, MutableState failed) {
      this.kind = 2;
      this.items = items;
      this.lookup = lookup;
      this.expandedState = expandedState;
      this.scope = scope;
      this.pending = pending;
      this.busy = busy;
      this.failed = failed;
   }

   /**
    * General constructor: the caller picks kind, and each slot must hold the type that the
    * matching case casts it to, or invoke throws ClassCastException.
    */
   public ListContentBuilder(Object items, Object lookup, Function1 scope, Object pending, kotlin.Function busy, Object failed, MutableState expandedState, int kind) {
      this.kind = kind;
      this.items = items;
      this.lookup = lookup;
      this.scope = scope;
      this.pending = pending;
      this.busy = busy;
      this.failed = failed;
      this.expandedState = expandedState;
   }

   /**
    * Builds kind 1: failed holds the focus requester, and scope, pending and busy hold the three
    * item callbacks passed to RowItemsLambda.
    */
   public ListContentBuilder(List items, Map lookup, FocusRequester failed, Function1 scope, Function1 pending, Function1 busy, MutableState expandedState) {
      this.kind = 1;
      this.items = items;
      this.lookup = lookup;
      this.failed = failed;
      this.scope = scope;
      this.pending = pending;
      this.busy = busy;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke(Object arg) {
      MutableState expanded = this.expandedState;
      Unit unit = Unit.INSTANCE;
      Object busy = this.busy;
      Object pending = this.pending;
      Object scope = this.scope;
      Object lookup = this.lookup;
      Object items = this.items;
      Object failed = this.failed;
      switch(this.kind) {
      case 0: {
         androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope)arg;
         Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
         DispatchFunction keySelector = new DispatchFunction(12, (byte)0);
         List list = (List)items;
         int size = list.size();
         // The key function, the content-type function and the item lambda all capture this same
         // list, and size is read from it once, so the item count is fixed at this call.
         ItemKeyFunction keyFunction = new ItemKeyFunction(6, keySelector, list);
         ItemIndexFunction contentType = new ItemIndexFunction(1, list);
         // In kind 0, pending is a ListAction and busy a Function2, while kind 1 reads both as
         // Function1, so the slot types differ by kind.
         ListAction action = (ListAction)pending;
         FocusRequester requester = (FocusRequester)failed;
         MutableState state = this.expandedState;
         Map map = (Map)lookup;
         Function1 callback = (Function1)scope;
         Function2 content = (Function2)busy;
         ListItemsLambda2 itemContent = new ListItemsLambda2(list, map, callback, action, content, requester, list, state);
         // Kinds 0 and 1 both wrap their item lambda in a ComposableLambdaImpl with the same key
         // before handing it to the list scope.
         listScope.p(size, keyFunction, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
         return unit;
      }
      case 1: {
         androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope)arg;
         Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
         app.serializers.A keySelector = new app.serializers.A(11, (byte)0);
         List list = (List)items;
         int size = list.size();
         ItemKeyFunction keyFunction = new ItemKeyFunction(26, keySelector, list);
         ItemIndexFunction contentType = new ItemIndexFunction(14, list);
         MutableState state = this.expandedState;
         Map map = (Map)lookup;
         FocusRequester requester = (FocusRequester)failed;
         Function1 firstCallback = (Function1)scope;
         Function1 secondCallback = (Function1)pending;
         Function1 thirdCallback = (Function1)busy;
         RowItemsLambda itemContent = new RowItemsLambda(list, map, requester, firstCallback, secondCallback, thirdCallback, state);
         listScope.p(size, keyFunction, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
         return unit;
      }
      case 2: {
         // The clicked action must be non-null but is otherwise ignored; the category id comes
         // from the captured lookup.
         Intrinsics.checkNotNullParameter((ListAction)arg, "<unused var>");
         String categoryId = ((XtreamCategory)lookup).categoryId;
         ((PlayerViewModel)items).loadSeries(categoryId, "tv");
         expanded.setValue(null);
         PanelState hidden = PanelState.HIDDEN;
         TvScreenKt.updateSelectedCategory((CoroutineScope)scope, (MutableState)pending, (MutableState)busy, (MutableState)failed, hidden);
         return unit;
      }
      default: {
         u.q_2 transitionScope = (u.q_2)arg;
         // failed must hold a State whose value is a List. A transform with enter, exit and size
         // parts is built only when that list contains what b() returns; otherwise a fixed
         // transform with zIndex 0 is used.
         boolean inBackStack = ((List)((androidx.compose.runtime.State)failed).getValue()).contains(transitionScope.b());
         float zIndex = 0.0F;
         u.C_2 transform;
         if (inBackStack) {
            String initialId = ((y3.i_2)transitionScope.b()).v;
            s.C_2 zIndices = (s.C_2)items;
            // A non-negative slot takes the starting zIndex from c[slot]; a negative slot leaves
            // it at 0 and passes the id with 0 to d.
            int slot = zIndices.b(initialId);
            if (slot >= 0) {
               zIndex = zIndices.c[slot];
            } else {
               zIndices.d(initialId, 0.0F);
            }

            // moving between different entries shifts the z-index forward or backward
            if (!Intrinsics.areEqual(((y3.i_2)transitionScope.c()).v, ((y3.i_2)transitionScope.b()).v)) {
               // Example: starting at 2, with lookup's c value false and expanded false, zIndex
               // becomes 3; if either is true it becomes 1. When c() and b() carry the same v,
               // zIndex stays 2.
               if (!(Boolean)((z3.i_2)lookup).c.getValue() && !(Boolean)expanded.getValue()) {
                  zIndex += 1.0F;
               } else {
                  zIndex -= 1.0F;
               }
            }

            // The computed zIndex is passed to d under the v of c(), not under the id it was read
            // from.
            zIndices.d(((y3.i_2)transitionScope.c()).v, zIndex);
            // scope, pending and busy must hold Function1s that build the enter, exit and size
            // parts, each from the same transition argument.
            u.O_2 enter = (u.O_2)((Function1)scope).invoke(transitionScope);
            u.P_2 exit = (u.P_2)((Function1)pending).invoke(transitionScope);
            u.X sizeTransform = (u.X)((Function1)busy).invoke(transitionScope);
            transform = new u.C_2(enter, exit, zIndex, sizeTransform);
         } else {
            // The fixed transform is built from static enter and exit instances, a zIndex of 0 and
            // a new size transform.
            u.O_2 noEnter = u.O_2.b;
            u.P_2 noExit = u.P_2.b;
            int transitionFlags = u.h_2.b;
            u.g_2 sizeSpec = u.g_2.s;
            u.X sizeTransform = new u.X(sizeSpec);
            transform = new u.C_2(noEnter, noExit, 0.0F, sizeTransform);
         }

         return transform;
      }
      }
   }
}

/*
 * Builds the EPG's lazy list content. When the programme map is empty, it first emits one header
 * item whose key follows the loading flag. It then emits one item per channel through a single
 * EpgItemContent, which receives every state object and callback unchanged. Rows read and write
 * these shared states, so selection, focus and scroll data outlive any single item.
 */
package app.epg2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ui.RefreshInterval;
import app.lists.ListItemLambda;
import app.sync.BuilderFormats;
import app.ui.ScreenContentLambda;
import app.ui3.ItemIndexFunction;

import java.util.List;
import java.util.Map;

/**
 * LazyColumn content of the EPG: a header item while no programmes are present, then one item
 * per channel.
 */
public final class EpgContent implements Function1 {
   /**
    * Sets the item count, and each lazy item index is an index into this list.
    */
   public final List channels;
   /**
    * State holding a Map keyed by EpgChannelRef; an empty map adds the header item.
    */
   public final MutableState programsByKey;
   public final MutableState isLoading;
   public final String categoryId;
   public final float rowHeight;
   public final long startTimeMs;
   public final long endTimeMs;
   public final MutableState positionState;
   public final androidx.compose.foundation.ScrollState listState;
   public final Function0 onEmptyAction;
   public final Function1 onVisible;
   /**
    * Shared int state that each row's visibility check reads and that IndexUpdater raises with
    * max.
    */
   public final MutableIntState firstVisibleIndex;
   public final Function2 onProgramClick;
   public final Function2 onLiveClick;
   public final Function1 onChannelSelected;
   public final Function2 onTimeSlotClick;
   public final boolean highlightNow;
   /**
    * Per-channel FocusRequester store keyed by the channel's stable key. It is kept outside the
    * items, so a row that leaves and re-enters composition gets its old requester back.
    */
   public final SnapshotStateMap channelNavControllers;
   public final MutableState focusedController;
   /**
    * Rows read this only when focusedController holds null.
    */
   public final MutableState fallbackController;
   /**
    * Per-channel SnapshotStateList store, keyed and reused the same way as channelNavControllers.
    */
   public final SnapshotStateMap rowScrollStates;
   public final MutableIntState selectedIndex;
   public final MutableState selectedState;
   public final MutableState scrollRequest;

   public EpgContent(List channels, MutableState programsByKey, MutableState isLoading, String categoryId, float rowHeight, long startTimeMs, long endTimeMs, MutableState positionState, androidx.compose.foundation.ScrollState listState, Function0 onEmptyAction, Function1 onVisible, MutableIntState firstVisibleIndex, Function2 onProgramClick, Function2 onLiveClick, Function1 onChannelSelected, Function2 onTimeSlotClick, boolean highlightNow, SnapshotStateMap channelNavControllers, MutableState focusedController, MutableState fallbackController, SnapshotStateMap rowScrollStates, MutableIntState selectedIndex, MutableState selectedState, MutableState scrollRequest) {
      this.channels = channels;
      this.programsByKey = programsByKey;
      this.isLoading = isLoading;
      this.categoryId = categoryId;
      this.rowHeight = rowHeight;
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.positionState = positionState;
      this.listState = listState;
      this.onEmptyAction = onEmptyAction;
      this.onVisible = onVisible;
      this.firstVisibleIndex = firstVisibleIndex;
      this.onProgramClick = onProgramClick;
      this.onLiveClick = onLiveClick;
      this.onChannelSelected = onChannelSelected;
      this.onTimeSlotClick = onTimeSlotClick;
      this.highlightNow = highlightNow;
      this.channelNavControllers = channelNavControllers;
      this.focusedController = focusedController;
      this.fallbackController = fallbackController;
      this.rowScrollStates = rowScrollStates;
      this.selectedIndex = selectedIndex;
      this.selectedState = selectedState;
      this.scrollRequest = scrollRequest;
   }

   @Override
   public final Object invoke(Object lazyColumnScope) {
      androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) lazyColumnScope;
      MutableState programsByKey = this.programsByKey;
      // The header is added before the channel items, so it sits at index 0 of the list while the
      // map is empty.
      if (((Map) programsByKey.getValue()).isEmpty()) {
         MutableState isLoading = this.isLoading;
         // Because the header is keyed by the loading flag, it gets a different key when the flag
         // flips, and the list treats it as a new item instead of reusing the old one.
         String headerKey = ((Boolean) isLoading.getValue()).booleanValue() ? "epg_empty_state" : "epg_loading_header";
         ScreenContentLambda headerContent = new ScreenContentLambda(4, isLoading);
         BuilderFormats.addItem(scope, headerKey, new androidx.compose.runtime.internal.ComposableLambdaImpl(-852019044, true, headerContent), 2);
      }

      RefreshInterval keySource = new RefreshInterval(3, (byte) 0);
      List channels = this.channels;
      int size = channels.size();
      // This ListItemLambda, built from keySource and the channels, is the items key function;
      // ItemIndexFunction, built from the channels, is the contentType function.
      ListItemLambda itemKey = new ListItemLambda(21, keySource, channels);
      ItemIndexFunction contentType = new ItemIndexFunction(12, channels);
      // The channels are passed twice: once as the list that item indexes address, and once as
      // channelList, which IndexUpdater uses to cap its visible-end value.
      EpgItemContent itemContent = new EpgItemContent(channels, this.categoryId, this.rowHeight, this.startTimeMs, this.endTimeMs, this.positionState, this.listState, this.onEmptyAction, this.onVisible, this.firstVisibleIndex, channels, programsByKey, this.onProgramClick, this.onLiveClick, this.onChannelSelected, this.onTimeSlotClick, this.highlightNow, this.channelNavControllers, this.focusedController, this.fallbackController, this.rowScrollStates, this.selectedIndex, this.selectedState, this.scrollRequest);
      // All size items share one composable item lambda, which learns which channel to draw only
      // through the index.
      scope.items(size, itemKey, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
      return Unit.INSTANCE;
   }
}

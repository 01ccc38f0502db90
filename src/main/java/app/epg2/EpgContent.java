package app.epg2;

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
public final class EpgContent implements N7.k_2 {
   public final List channels;
   public final c0.V_2 programsByKey;
   public final c0.V_2 isLoading;
   public final String categoryId;
   public final float rowHeight;
   public final long startTimeMs;
   public final long endTimeMs;
   public final c0.V_2 positionState;
   public final x.S0 listState;
   public final N7.a_2 onEmptyAction;
   public final N7.k_2 onVisible;
   public final c0.b0_2 firstVisibleIndex;
   public final N7.n_2 onProgramClick;
   public final N7.n_2 onLiveClick;
   public final N7.k_2 onChannelSelected;
   public final N7.n_2 onTimeSlotClick;
   public final boolean highlightNow;
   public final o0.s_2 channelNavControllers;
   public final c0.V_2 focusedController;
   public final c0.V_2 fallbackController;
   public final o0.s_2 rowScrollStates;
   public final c0.b0_2 selectedIndex;
   public final c0.V_2 selectedState;
   public final c0.V_2 scrollRequest;

   public EpgContent(List channels, c0.V_2 programsByKey, c0.V_2 isLoading, String categoryId, float rowHeight, long startTimeMs, long endTimeMs, c0.V_2 positionState, x.S0 listState, N7.a_2 onEmptyAction, N7.k_2 onVisible, c0.b0_2 firstVisibleIndex, N7.n_2 onProgramClick, N7.n_2 onLiveClick, N7.k_2 onChannelSelected, N7.n_2 onTimeSlotClick, boolean highlightNow, o0.s_2 channelNavControllers, c0.V_2 focusedController, c0.V_2 fallbackController, o0.s_2 rowScrollStates, c0.b0_2 selectedIndex, c0.V_2 selectedState, c0.V_2 scrollRequest) {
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
   public final Object e(Object lazyColumnScope) {
      F.i_2 scope = (F.i_2) lazyColumnScope;
      c0.V_2 programsByKey = this.programsByKey;
      // The header exists only while no channel has programmes; the first loaded entry removes it.
      if (((Map) programsByKey.getValue()).isEmpty()) {
         c0.V_2 isLoading = this.isLoading;
         // The header key follows isLoading, so each loading state gets its own item key.
         String headerKey = ((Boolean) isLoading.getValue()).booleanValue() ? "epg_empty_state" : "epg_loading_header";
         ScreenContentLambda headerContent = new ScreenContentLambda(4, isLoading);
         BuilderFormats.addItem(scope, headerKey, new k0.d_2(-852019044, headerContent, true), 2);
      }

      RefreshInterval keySource = new RefreshInterval(3, (byte) 0);
      List channels = this.channels;
      int size = channels.size();
      ListItemLambda itemKey = new ListItemLambda(21, keySource, channels);
      ItemIndexFunction contentType = new ItemIndexFunction(12, channels);
      // channels is passed twice: rows are read from the first, and IndexUpdater bounds visibleEnd
      // with the second.
      EpgItemContent itemContent = new EpgItemContent(channels, this.categoryId, this.rowHeight, this.startTimeMs, this.endTimeMs, this.positionState, this.listState, this.onEmptyAction, this.onVisible, this.firstVisibleIndex, channels, programsByKey, this.onProgramClick, this.onLiveClick, this.onChannelSelected, this.onTimeSlotClick, this.highlightNow, this.channelNavControllers, this.focusedController, this.fallbackController, this.rowScrollStates, this.selectedIndex, this.selectedState, this.scrollRequest);
      // Item count, keys and content types all come from the same list, so item i is always
      // channels.get(i).
      scope.p(size, itemKey, contentType, new k0.d_2(2039820996, itemContent, true));
      return z7.B_2.a;
   }
}

/*
 * Composes one channel row of the EPG list for a given item index. A remembered derived state
 * decides whether the row shows only a placeholder. Otherwise the row fetches or creates the
 * channel's FocusRequester and scroll list in the shared maps, looks up its programmes by
 * EpgChannelRef, and builds remembered callbacks before calling EpgRow. Each callback is rebuilt
 * only when the inputs it captures change, so EpgRow sees stable instances between recompositions.
 */
package app.epg2;

import kotlin.collections.EmptyList;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.actions.ChannelSelectionAction;
import app.lists.ListItemLambda;
import app.sync.BuilderFormats;
import app.ui3.ActionDispatcher;
import app.visibility.IndexVisibleCheck;
import app.xtream.models.XtreamLiveStream;

import java.util.List;
import java.util.Map;

/**
 * Item content of one channel: a placeholder while [IndexVisibleCheck] reports true, otherwise
 * the channel's EPG row with its remembered focus and scroll state.
 */
public final class EpgItemContent implements Function4 {
   /**
    * The list that the index addresses; each element is cast to XtreamLiveStream.
    */
   public final List channels;
   public final String categoryId;
   public final float rowHeight;
   public final long startTimeMs;
   public final long endTimeMs;
   public final MutableState positionState;
   public final androidx.compose.foundation.ScrollState listState;
   public final Function0 onEmptyAction;
   public final Function1 onVisible;
   public final MutableIntState firstVisibleIndex;
   /**
    * The same list object as channels when EpgContent builds this. IndexUpdater uses its size, and
    * composer.changed compares it to decide when to rebuild that callback.
    */
   public final List channelList;
   public final MutableState programsByKey;
   public final Function2 onProgramClick;
   public final Function2 onLiveClick;
   public final Function1 onChannelSelected;
   public final Function2 onTimeSlotClick;
   public final boolean highlightNow;
   /**
    * Shared store of FocusRequesters keyed by the channel's stable key; entries are added here on
    * first use.
    */
   public final SnapshotStateMap channelNavControllers;
   public final MutableState focusedController;
   public final MutableState fallbackController;
   public final SnapshotStateMap rowScrollStates;
   public final MutableIntState selectedIndex;
   public final MutableState selectedState;
   public final MutableState scrollRequest;

   public EpgItemContent(List channels, String categoryId, float rowHeight, long startTimeMs, long endTimeMs, MutableState positionState, androidx.compose.foundation.ScrollState listState, Function0 onEmptyAction, Function1 onVisible, MutableIntState firstVisibleIndex, List channelList, MutableState programsByKey, Function2 onProgramClick, Function2 onLiveClick, Function1 onChannelSelected, Function2 onTimeSlotClick, boolean highlightNow, SnapshotStateMap channelNavControllers, MutableState focusedController, MutableState fallbackController, SnapshotStateMap rowScrollStates, MutableIntState selectedIndex, MutableState selectedState, MutableState scrollRequest) {
      this.channels = channels;
      this.categoryId = categoryId;
      this.rowHeight = rowHeight;
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.positionState = positionState;
      this.listState = listState;
      this.onEmptyAction = onEmptyAction;
      this.onVisible = onVisible;
      this.firstVisibleIndex = firstVisibleIndex;
      this.channelList = channelList;
      this.programsByKey = programsByKey;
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
   public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When the caller gave no change info for the scope (the bits under mask 6), the scope
      // instance is compared directly, recording 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The index uses the bits under 0x30 the same way, with 32 for changed and 16 for unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // The body runs unless the scope and index are both reported unchanged and no forced
      // recomposition is requested.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Object item = this.channels.get(index);
         // Keeps the scope and index bits so they can be forwarded to EpgRow below.
         int itemDirty = dirty & 0x7e;
         XtreamLiveStream channel = (XtreamLiveStream) item;
         composer.startReplaceGroup(604569948);
         composer.startReplaceGroup(-1365976176);
         // The index counts as changed when its bits equal 32, or when indexBits exceeds 32 and
         // composer.changed(index) is true. With bits 16, indexBits is 0x10 ^ 0x30 = 32, so
         // neither test holds and the remembered state is kept.
         int indexBits = dirty & 0x70 ^ 0x30;
         int indexInvalid = indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32 ? 1 : 0;
         Object placeholderValue = composer.rememberedValue();
         // The empty sentinel marks a slot with nothing remembered yet, as on the first
         // composition.
         Object empty = Composer.Companion.getEmpty();
         MutableIntState firstVisibleIndex = this.firstVisibleIndex;
         if (indexInvalid != 0 || placeholderValue == empty) {
            // With derivedStateOf, the row reads only the Boolean result, so changes to
            // firstVisibleIndex recompose the row only when that result flips.
            placeholderValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new IndexVisibleCheck(index, firstVisibleIndex));
            composer.updateRememberedValue(placeholderValue);
         }

         State placeholderState = (State) placeholderValue;
         composer.endReplaceGroup();
         // The placeholder and the row use different group keys, so switching between them
         // replaces the content instead of reusing it.
         if ((Boolean) placeholderState.getValue()) {
            composer.startReplaceGroup(604585044);
            app.closing.CloseUtils.EpgRowPlaceholder(composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(604851520);
            // The channel's stable key, used to find its entries in both shared maps.
            String channelKey = android.support.v4.media.session.MediaSessionUtils.streamStableKey(channel, index);
            composer.startReplaceGroup(-1365949966);
            boolean navKeyChanged = composer.changedInstance(channelKey);
            Object navValue = composer.rememberedValue();
            // The requester is resolved again only when the key changes. A missing entry is
            // created and stored in the shared map, so later compositions with the same key get
            // the same FocusRequester.
            if (navKeyChanged || navValue == empty) {
               SnapshotStateMap controllers = this.channelNavControllers;
               Object controller = controllers.get(channelKey);
               if (controller == null) {
                  controller = new FocusRequester();
                  controllers.put(channelKey, controller);
               }

               navValue = (FocusRequester) controller;
               composer.updateRememberedValue(navValue);
            }

            FocusRequester navController = (FocusRequester) navValue;
            composer.endReplaceGroup();
            FocusRequester focused = (FocusRequester) this.focusedController.getValue();
            // The row's active controller is focusedController's value, or fallbackController's
            // value when the first is null.
            FocusRequester activeController = focused == null ? (FocusRequester) this.fallbackController.getValue() : focused;
            String epgChannelId = channel.epgChannelId;
            // A missing EPG id becomes "", the same default ProgramLoader uses, so both look up
            // the map with the same key values.
            if (epgChannelId == null) {
               epgChannelId = "";
            }

            MutableState programsByKey = this.programsByKey;
            Map programsMap = (Map) programsByKey.getValue();
            String credentialId = channel.credentialId;
            List programs = (List) programsMap.get(new EpgChannelRef(epgChannelId, credentialId));
            if (programs == null) {
               // A channel without a programme list gets EmptyList.INSTANCE instead of null.
               programs = EmptyList.INSTANCE;
            }

            composer.startReplaceGroup(-1365919370);
            boolean scrollKeyChanged = composer.changedInstance(channelKey);
            Object scrollValue = composer.rememberedValue();
            // Uses the same lookup-or-create pattern as the focus requester, this time for the
            // row's SnapshotStateList in rowScrollStates.
            if (scrollKeyChanged || scrollValue == empty) {
               SnapshotStateMap scrollStates = this.rowScrollStates;
               Object scrollState = scrollStates.get(channelKey);
               if (scrollState == null) {
                  scrollState = new androidx.compose.runtime.snapshots.SnapshotStateList();
                  scrollStates.put(channelKey, scrollState);
               }

               scrollValue = (androidx.compose.runtime.snapshots.SnapshotStateList) scrollState;
               composer.updateRememberedValue(scrollValue);
            }

            androidx.compose.runtime.snapshots.SnapshotStateList rowScrollState = (androidx.compose.runtime.snapshots.SnapshotStateList) scrollValue;
            composer.endReplaceGroup();
            // A row is selected when the shared selectedIndex equals this index; firstRow is true
            // only at index 0.
            boolean selected = this.selectedIndex.getIntValue() == index;
            boolean firstRow = index == 0;
            String categoryId = this.categoryId;
            // A null category reaches EpgRow as "".
            String category = categoryId != null ? categoryId : "";
            composer.startReplaceGroup(-1365869615);
            boolean updaterIndexInvalid = indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32;
            Function1 onVisible = this.onVisible;
            // Rebuilt when the index, onVisible, the firstVisibleIndex instance or the channelList
            // content changes; IndexUpdater receives the index as its first argument.
            boolean updaterInvalid = updaterIndexInvalid | composer.changedInstance(onVisible) | composer.changedInstance(firstVisibleIndex) | composer.changed(this.channelList);
            Object updaterValue = composer.rememberedValue();
            if (updaterInvalid || updaterValue == empty) {
               IndexUpdater updater = new IndexUpdater(index, onVisible, this.channelList, this.selectedIndex, this.firstVisibleIndex);
               composer.updateRememberedValue(updater);
               updaterValue = updater;
            }

            Function0 onFocused = (Function0) updaterValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1365849224);
            // Rebuilt when the programme map state, EPG id, channel or position state changes;
            // selectedState and scrollRequest are captured but not compared.
            boolean dispatcherInvalid = composer.changedInstance(programsByKey) | composer.changedInstance(epgChannelId) | composer.changed(channel) | composer.changedInstance(this.positionState);
            Object dispatcherValue = composer.rememberedValue();
            MutableState scrollRequest = this.scrollRequest;
            if (dispatcherInvalid || dispatcherValue == empty) {
               dispatcherValue = new ActionDispatcher(epgChannelId, channel, this.selectedState, programsByKey, this.positionState, scrollRequest, 1);
               composer.updateRememberedValue(dispatcherValue);
            }

            Function0 onAction = (Function0) dispatcherValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1365822646);
            Function2 onProgramClick = this.onProgramClick;
            boolean programClickChanged = composer.changedInstance(onProgramClick) | composer.changed(channel);
            Function2 onLiveClick = this.onLiveClick;
            boolean liveClickChanged = programClickChanged | composer.changedInstance(onLiveClick);
            // Rebuilt when either click callback, the channel or the index changes, since
            // ProgramClickAction captures all four.
            boolean clickInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | liveClickChanged;
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
               clickValue = new ProgramClickAction(onProgramClick, channel, onLiveClick, index);
               composer.updateRememberedValue(clickValue);
            }

            Function1 onProgramSelected = (Function1) clickValue;
            Object scrollActionValue = B.f_2.m(composer, false, -1365831049);
            // This callback has no comparison keys, so it is built once on the first composition
            // and reused afterwards.
            if (scrollActionValue == empty) {
               scrollActionValue = new ListItemLambda(20, this.selectedState, scrollRequest);
               composer.updateRememberedValue(scrollActionValue);
            }

            Function1 onScroll = (Function1) scrollActionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1365806991);
            Function1 onChannelSelected = this.onChannelSelected;
            // Rebuilt when onChannelSelected or the channel changes.
            boolean selectionInvalid = composer.changedInstance(onChannelSelected) | composer.changed(channel);
            Object selectionValue = composer.rememberedValue();
            if (selectionInvalid || selectionValue == empty) {
               selectionValue = new ChannelSelectionAction(12, onChannelSelected, channel);
               composer.updateRememberedValue(selectionValue);
            }

            Function0 onSelect = (Function0) selectionValue;
            composer.endReplaceGroup();
            boolean highlightNow = this.highlightNow;
            // rowScrollState is passed in two argument positions. In the last flag value, shifting
            // itemDirty left by 18 and masking with 0x1c00000 keeps only the index bits, moved to
            // bits 22 to 24.
            android.support.v4.media.session.MediaSessionUtils.EpgRow(channel, programs, rowScrollState, this.rowHeight, this.startTimeMs, this.endTimeMs, this.positionState, this.listState, navController, this.onEmptyAction, selected, firstRow, onFocused, onAction, onProgramSelected, onScroll, onSelect, index, rowScrollState, this.onTimeSlotClick, category, activeController, highlightNow, composer, 24576, itemDirty << 18 & 0x1c00000 | 0x30000);
            composer.endReplaceGroup();
         }

         composer.endReplaceGroup();
      } else {
         // Both item arguments are unchanged, so the previous output of this group is kept without
         // running the body.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

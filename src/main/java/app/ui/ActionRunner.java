/*
 * Bundles several small UI actions into one zero-argument callback: the integer variant chosen at
 * construction selects a branch of invoke, and the three Object fields carry that branch's inputs,
 * cast to the types it expects. Branches launch view-model coroutines, update MutableState
 * holders, move focus, toggle favorites, unregister a network callback, and drive Compose
 * foundation internals for lazy lists, bring-into-view scrolling and composition stack traces.
 * Those internal branches read and write Compose members by name through the HiddenMembers helpers
 * and the private static wrappers at the end of the class. If the variant and the field types do
 * not match, the mismatch shows up as a ClassCastException when invoke runs.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.net.ConnectivityManager;

import app.xtream.models.XtreamVodStream;
import app.xtream.models.EpisodeModel;
import app.browse.MovieDetailViewModel;
import app.browse.ToggleWatchedCoroutine;
import app.navigation.RetrySyncJob;
import app.network2.ConnectivityHolder;
import app.network2.NetworkStateCallback;
import app.player2.PlayerViewModel;
import app.player2.VodDetailUiModel;
import app.sync6.SyncScheduler;
import app.sync6.SyncStatus;
import app.ui.compose.DropdownState;
import app.xtream.models.XtreamCategory;
import app.ui3.FocusRestoreState;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotWriter;

import com.dradevex.DradeVexApp;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import static app.compose.interop.HiddenMembers.setHidden;
import static app.compose.interop.HiddenMembers.newHidden;
import static app.compose.interop.HiddenMembers.hidden;
import static app.compose.interop.HiddenMembers.callHidden;

/**
 * Any variant not handled by cases 0 to 17, including 18 and negative values, falls into the
 * default bring-into-view branch of invoke.
 */
public final class ActionRunner implements Function0 {
    /**
     * Selects the invoke branch; it is final, so one instance always runs the same branch.
     */
    public final int variant;
    /**
     * Inputs for the selected branch; their meaning and required types differ per variant, so
     * first, second and third must be read against the case that uses them.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * General constructor: any variant may be passed, and the caller must supply objects whose
     * runtime types match the casts in that variant's branch.
     */
    public ActionRunner(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 7: first is the expanded-state callback, third holds the preferred focus
     * requester and second the fallback one.
     */
    public ActionRunner(Function1 first, MutableState third, MutableState second) {
        this.variant = 7;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes variant 8, keeping the composer, the change list to install and the slot reader to
     * swap in.
     */
    public ActionRunner(Composer first, androidx.compose.runtime.changelist.ChangeList second, SlotReader third, androidx.compose.runtime.MovableContentStateReference composition) {
        this.variant = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 3; the selected id goes into second, the category list into first and the
     * selection callback into third.
     */
    public ActionRunner(String second, List first, Function1 third) {
        this.variant = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The device name is read from the text state at invoke time and trimmed, so "  TV
                // Room " is sent as "TV Room".
                String deviceName = kotlin.text.StringsKt.trim((String) ((MutableState) this.third).getValue()).toString();
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                // getClass() makes a null view model fail with NullPointerException before any
                // coroutine is launched.
                authViewModel.getClass();
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(deviceName, "deviceName");
                // Registration runs in the view model's scope, so it is cancelled if the view
                // model is cleared; invoke returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterDevice(authViewModel, str, deviceName, null));
                return Unit.INSTANCE;
            case 1:
                // The interval content comes from a DerivedState, so each invoke sees the latest
                // recomputed content.
                androidx.compose.foundation.lazy.LazyListIntervalContent itemContent = (androidx.compose.foundation.lazy.LazyListIntervalContent) ((androidx.compose.runtime.DerivedState) this.first).getValue();
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.second;
                // Builds a fresh LazyListItemProviderImpl on each call, pairing the content with a
                // key index map built only for the scroll position's current nearest range.
                return newHidden("androidx.compose.foundation.lazy.LazyListItemProviderImpl", listState, itemContent, (androidx.compose.foundation.lazy.LazyItemScopeImpl) this.third, new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap((kotlin.ranges.IntRange) ((androidx.compose.foundation.lazy.LazyListScrollPosition) hidden(listState, "scrollPosition", androidx.compose.foundation.lazy.LazyListState.class)).getNearestRangeState().getValue(), itemContent));
            case 2:
                androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates = (androidx.compose.ui.layout.LayoutCoordinates) this.second;
                Function0 boundsProvider = (Function0) this.third;
                androidx.compose.foundation.relocation.BringIntoViewResponderNode bringIntoViewNode = (androidx.compose.foundation.relocation.BringIntoViewResponderNode) this.first;
                // When localRect returns null the branch returns null without consulting the
                // responder.
                androidx.compose.ui.geometry.Rect rect = localRect(bringIntoViewNode, layoutCoordinates, boundsProvider);
                if (rect != null) {
                    androidx.compose.foundation.gestures.ContentInViewNode responderNode = (androidx.compose.foundation.gestures.ContentInViewNode) bringIntoViewNode.getResponder();
                    // A packed IntSize of 0 means both width and height are zero, which the branch
                    // treats as the parents not yet being placed and reports with
                    // IllegalStateException.
                    if (ComposeInterop.intSizeEquals(viewportSize(responderNode), 0L)) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with the sign bits negates both packed coordinates.
                    return ComposeInterop.translate(rect, relocationOffset(responderNode, rect, viewportSize(responderNode), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 3:
                List list = (List) this.first;
                Intrinsics.checkNotNullParameter(list, "items");
                // An explicit selection is passed through as is, even if no category in the list
                // carries that id.
                String selectedId = (String) this.second;
                if (selectedId == null) {
                    // With no explicit selection, fall back to the list's first entry. If
                    // that yields no entry or a null categoryId, nothing is selected and onSelect
                    // is not called.
                    XtreamCategory channelEntry = (XtreamCategory) kotlin.collections.CollectionsKt.firstOrNull(list);
                    selectedId = channelEntry != null ? channelEntry.categoryId : null;
                    if (selectedId == null) {
                        return Unit.INSTANCE;
                    }
                }
                Function1 onSelect = (Function1) this.third;
                // A null onSelect makes the branch do nothing once the id has been resolved.
                if (onSelect != null) {
                    onSelect.invoke(selectedId);
                }
                return Unit.INSTANCE;
            case 4:
                MutableState jobState = (MutableState) this.third;
                // Any running job is cancelled and the state cleared before focus restore is
                // handled, so the state never keeps a reference to the cancelled job.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                jobState.setValue(null);
                FocusRestoreState focusRestoreState = (FocusRestoreState) this.first;
                // The target id is cleared on every call, even when restore was already requested.
                focusRestoreState.targetId = null;
                // restoreRequested guards onRestore: it runs only on the call that flips the flag
                // from false to true, and later calls skip it while the flag stays true.
                if (!focusRestoreState.restoreRequested) {
                    focusRestoreState.restoreRequested = true;
                    Function0 onRestore = (Function0) this.second;
                    if (onRestore != null) {
                        onRestore.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.first).invoke(this.second);
                // The callback has already received the chosen value, so it still saw the previous
                // DropdownState; the state is then replaced with a new DropdownState(0, false).
                DropdownState pickerState = new DropdownState(0, false);
                ((MutableState) this.third).setValue(pickerState);
                return Unit.INSTANCE;
            case 6:
                // The status event is emitted synchronously before the retry job is launched, so
                // it reaches listeners before any retry work starts.
                SyncStatus syncStatus = new SyncStatus(7, 0L, true);
                DradeVexApp application = (DradeVexApp) this.first;
                application.emitPrimaryEvent(syncStatus);
                // The retry runs in the scope passed as second, so its lifetime follows that scope
                // rather than the application.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetrySyncJob((SyncScheduler) this.third, application));
                return Unit.INSTANCE;
            case 7:
                Boolean collapsed = Boolean.FALSE;
                Function1 onExpandedChange = (Function1) this.first;
                // The expanded-state callback always receives false before focus moves.
                onExpandedChange.invoke(collapsed);
                // Focus goes to the requester held in third when set, otherwise to the one in
                // second; with both null no focus request is made.
                FocusRequester focusRequester = (FocusRequester) ((MutableState) this.third).getValue();
                if (focusRequester == null) {
                    focusRequester = (FocusRequester) ((MutableState) this.second).getValue();
                }
                if (focusRequester != null) {
                    FocusRequester.Companion focusRequesterCompanion = FocusRequester.Companion;
                    ComposeInterop.requestFocus(focusRequester);
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.changelist.ChangeList changeList = (androidx.compose.runtime.changelist.ChangeList) this.second;
                SlotReader slotWriter = (SlotReader) this.third;
                Composer composer = (Composer) this.first;
                // The composer's change-list writer, reader, nodeCountOverrides and
                // providerUpdates are read through hidden so each can be put back exactly as
                // found.
                androidx.compose.runtime.changelist.ComposerChangeListWriter writer = (androidx.compose.runtime.changelist.ComposerChangeListWriter) hidden(composer, "changeListWriter", androidx.compose.runtime.ComposerImpl.class);
                androidx.compose.runtime.changelist.ChangeList previousChangeList = writer.getChangeList();
                try {
                    // Each swap below sits in its own try block whose finally undoes it, so they
                    // are restored in reverse order: implicitRootStart first, then reader,
                    // nodeCountOverrides and providerUpdates, and the change list last.
                    writer.setChangeList(changeList);
                    SlotReader previousWriter = (SlotReader) hidden(composer, "reader", androidx.compose.runtime.ComposerImpl.class);
                    int[] savedIntArray = (int[]) hidden(composer, "nodeCountOverrides", androidx.compose.runtime.ComposerImpl.class);
                    androidx.collection.MutableIntObjectMap savedCollection = (androidx.collection.MutableIntObjectMap) hidden(composer, "providerUpdates", androidx.compose.runtime.ComposerImpl.class);
                    // Both override tables are cleared before the reader is swapped, so neither
                    // table from the outer composition is visible while the swapped reader is
                    // installed.
                    setHidden(composer, "nodeCountOverrides", null, androidx.compose.runtime.ComposerImpl.class);
                    setHidden(composer, "providerUpdates", null, androidx.compose.runtime.ComposerImpl.class);
                    try {
                        setHidden(composer, "reader", slotWriter, androidx.compose.runtime.ComposerImpl.class);
                        boolean previousEnabled = writer.getImplicitRootStart();
                        // implicitRootStart is turned off while the swapped state is in place and
                        // restored from the saved value afterwards.
                        writer.setImplicitRootStart(false);
                        try {
                            // No body is run here, so this always ends in a NullPointerException.
                            throw null;
                        } finally {
                            writer.setImplicitRootStart(previousEnabled);
                        }
                    } finally {
                        setHidden(composer, "reader", previousWriter, androidx.compose.runtime.ComposerImpl.class);
                        setHidden(composer, "nodeCountOverrides", savedIntArray, androidx.compose.runtime.ComposerImpl.class);
                        setHidden(composer, "providerUpdates", savedCollection, androidx.compose.runtime.ComposerImpl.class);
                    }
                } finally {
                    writer.setChangeList(previousChangeList);
                }
            case 9:
                SlotWriter reader = (SlotWriter) this.second;
                androidx.compose.runtime.Anchor anchor = (androidx.compose.runtime.Anchor) this.first;
                // With an anchor, the writer moves by the distance from its current group to the
                // anchor's index, for example anchorIndex 12 and current group 5 give
                // advanceBy(7); with no anchor it stays where it is.
                if (anchor != null) {
                    reader.advanceBy(reader.anchorIndex(anchor) - reader.getCurrentGroup());
                }
                // Frames are built from the writer's current group, which is the anchor's group
                // when one was given.
                List frames = androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.buildTrace(reader, null, reader.getCurrentGroup(), null);
                androidx.compose.runtime.tooling.ComposeStackTraceFrame lastFrame = (androidx.compose.runtime.tooling.ComposeStackTraceFrame) kotlin.collections.CollectionsKt.lastOrNull(frames);
                // The last frame's group offset links these frames to the ones from the error
                // context; it is null when no frames were built.
                Integer groupKey = lastFrame != null ? lastFrame.getGroupOffset() : null;
                List extraFrames = ((androidx.compose.runtime.changelist.OperationErrorContext) this.third).buildStackTrace(groupKey);
                // When both are available, the first extra frame is replaced by a new frame with
                // the same group key, null as its second argument and the linking offset; the
                // remaining extra frames keep their order.
                if (groupKey != null && !extraFrames.isEmpty()) {
                    androidx.compose.runtime.tooling.ComposeStackTraceFrame firstExtra = (androidx.compose.runtime.tooling.ComposeStackTraceFrame) kotlin.collections.CollectionsKt.first(extraFrames);
                    List remaining = kotlin.collections.CollectionsKt.drop(extraFrames, 1);
                    int firstExtraKey = firstExtra.getGroupKey();
                    extraFrames = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new androidx.compose.runtime.tooling.ComposeStackTraceFrame(firstExtraKey, null, groupKey)), remaining);
                }
                // The resulting trace lists the slot-table frames first, followed by the error
                // context's frames.
                return new androidx.compose.runtime.tooling.ComposeStackTrace(kotlin.collections.CollectionsKt.plus(frames, extraFrames));
            case 10:
                VodDetailUiModel detail = (VodDetailUiModel) this.third;
                String movieName = detail.name;
                String imageUrl = detail.coverUrl;
                // A null cover falls back to the backdrop, which may itself be null.
                String artwork = imageUrl == null ? detail.backdropUrl : imageUrl;
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.first;
                String movieId = (String) this.second;
                // A null movieName throws here, before the coroutine is launched.
                Intrinsics.checkNotNullParameter(movieName, "movieName");
                CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(movieDetailViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The toggle runs on the IO dispatcher inside the view model's scope, with the
                // movie id, name and resolved artwork captured at invoke time.
                kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleWatchedCoroutine(movieDetailViewModel, movieId, movieName, artwork));
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.third).setValue(null);
                XtreamVodStream movie = (XtreamVodStream) this.second;
                Integer id = movie.streamId;
                // A null streamId throws here, so the callback is only invoked with a non-null id.
                Intrinsics.checkNotNull(id);
                ((Function3) this.first).invoke(id, movie.name, movie.credentialId);
                return Unit.INSTANCE;
            case 12:
                ((MutableState) this.third).setValue(null);
                XtreamVodStream movieItem = (XtreamVodStream) this.second;
                ((PlayerViewModel) this.first).toggleFavorite(movieItem.credentialId, String.valueOf(movieItem.streamId), "movie", movieItem.name, movieItem.streamIcon);
                return Unit.INSTANCE;
            case 13:
                // episodeId is read before the state is cleared, and the callback runs only when
                // it is non-null; the state is cleared either way.
                Integer seriesId = ((EpisodeModel) this.first).episodeId;
                ((MutableState) this.third).setValue(null);
                if (seriesId != null) {
                    ((Function1) this.second).invoke(seriesId);
                }
                return Unit.INSTANCE;
            case 14:
                ((MutableState) this.third).setValue(null);
                EpisodeModel seriesItem = (EpisodeModel) this.second;
                ((PlayerViewModel) this.first).toggleFavorite(seriesItem.credentialId, String.valueOf(seriesItem.episodeId), "series", seriesItem.name, seriesItem.coverUrl);
                return Unit.INSTANCE;
            case 15:
                // Returns the requester in first when the boolean state is true, else the one in
                // second; a null value in the state throws NullPointerException on unboxing.
                if (((Boolean) ((MutableState) this.third).getValue()).booleanValue()) {
                    return (FocusRequester) this.first;
                }
                return (FocusRequester) this.second;
            case 16:
                ((androidx.compose.runtime.internal.AwaiterQueue.Awaiter) this.first).cancel();
                AtomicInteger counter = (androidx.compose.runtime.internal.AtomicInt) hidden((androidx.compose.runtime.internal.AwaiterQueue) this.second, "pendingAwaitersCountUnlocked", androidx.compose.runtime.internal.AwaiterQueue.class);
                // ownerId is the value held in the shared IntRef at invoke time, not at
                // construction.
                int ownerId = ((kotlin.jvm.internal.Ref.IntRef) this.third).element;
                int current;
                // Decrement only while bits 27..30 still hold this owner's id.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == ownerId ? current - 1 : current));
                return Unit.INSTANCE;
            case 17:
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                NetworkStateCallback callback = (NetworkStateCallback) this.third;
                ((ConnectivityHolder) this.first).getClass();
                try {
                    connectivityManager.unregisterNetworkCallback(callback);
                } catch (IllegalArgumentException ignored) {
                    // The callback was not registered.
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.gestures.ContentInViewNode responder = (androidx.compose.foundation.gestures.ContentInViewNode) this.first;
                // The backing vector of this queue is fetched through hidden at the start of each
                // pass and again before removal.
                androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue requests = (androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue) hidden(responder, "bringIntoViewRequests", androidx.compose.foundation.gestures.ContentInViewNode.class);
                // Requests are taken from the tail. A request whose rect is null, or for which isMaxVisible
                // returns true, is removed and completed with Unit.INSTANCE. The first other request
                // stops the loop and stays queued.
                while (true) {
                    androidx.compose.runtime.collection.MutableVector queue = (androidx.compose.runtime.collection.MutableVector) hidden(requests, "requests", androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue.class);
                    int size = queue.getSize();
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // Only the last request in the vector is examined; its bounds are recomputed
                    // by calling its currentBounds function.
                    androidx.compose.ui.geometry.Rect requestRect = (androidx.compose.ui.geometry.Rect) ((androidx.compose.foundation.gestures.ContentInViewNode.Request) queue.content[size - 1]).getCurrentBounds().invoke();
                    if (requestRect == null ? false : !isMaxVisible(responder, requestRect, 0L, 0L, 3)) {
                        break;
                    }
                    androidx.compose.runtime.collection.MutableVector currentQueue = (androidx.compose.runtime.collection.MutableVector) hidden(requests, "requests", androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue.class);
                    ((androidx.compose.foundation.gestures.ContentInViewNode.Request) currentQueue.removeAt(currentQueue.getSize() - 1)).getContinuation().resumeWith(Unit.INSTANCE);
                }
                // trackingFocusedChild is cleared only when a focused rect exists and isMaxVisible returns true for it;
                // otherwise it stays set.
                if ((Boolean) hidden(responder, "trackingFocusedChild", androidx.compose.foundation.gestures.ContentInViewNode.class)) {
                    androidx.compose.ui.geometry.Rect focusedRect = (androidx.compose.ui.geometry.Rect) ((Function0) hidden(responder, "getFocusedRect", androidx.compose.foundation.gestures.ContentInViewNode.class)).invoke();
                    boolean visible = false;
                    if (focusedRect != null && isMaxVisible(responder, focusedRect, 0L, 0L, 3)) {
                        visible = true;
                    }
                    if (visible) {
                        setHidden(responder, "trackingFocusedChild", false, androidx.compose.foundation.gestures.ContentInViewNode.class);
                    }
                }
                ((UpdatableAnimationState) this.second).setValue(calculateScrollDelta(responder, (androidx.compose.foundation.gestures.BringIntoViewSpec) this.third, 0L));
                return Unit.INSTANCE;
        }
    }

    /** BringIntoViewResponderNode's localRect, private to foundation. */
    private static androidx.compose.ui.geometry.Rect localRect(androidx.compose.foundation.relocation.BringIntoViewResponderNode node, androidx.compose.ui.layout.LayoutCoordinates coordinates, Function0 boundsProvider) {
        // Static call: the receiver argument is null and the node is passed as an explicit
        // parameter alongside the coordinates and bounds provider.
        return (androidx.compose.ui.geometry.Rect) callHidden(null, androidx.compose.foundation.relocation.BringIntoViewResponderNode.class, "bringIntoView$localRect", new Class<?>[]{androidx.compose.foundation.relocation.BringIntoViewResponderNode.class, androidx.compose.ui.layout.LayoutCoordinates.class, Function0.class}, node, coordinates, boundsProvider);
    }

    /** ContentInViewNode.viewportSize (a packed IntSize), private to foundation. */
    private static long viewportSize(androidx.compose.foundation.gestures.ContentInViewNode node) {
        // The packed value is unboxed directly; case 2 compares it against 0L to detect an empty
        // viewport.
        return (Long) hidden(node, "viewportSize", androidx.compose.foundation.gestures.ContentInViewNode.class);
    }

    /** ContentInViewNode.relocationOffset (packed Offset), private to foundation. */
    private static long relocationOffset(androidx.compose.foundation.gestures.ContentInViewNode node, androidx.compose.ui.geometry.Rect childBounds, long containerSize, long offset) {
        // Instance call on node; the result is a packed Offset that case 2 negates before
        // translating the rect.
        return (Long) callHidden(node, androidx.compose.foundation.gestures.ContentInViewNode.class, "relocationOffset-fbGrOKE", new Class<?>[]{androidx.compose.ui.geometry.Rect.class, long.class, long.class}, childBounds, containerSize, offset);
    }

    /** ContentInViewNode.isMaxVisible with its defaults (mask), private to foundation. */
    private static boolean isMaxVisible(androidx.compose.foundation.gestures.ContentInViewNode node, androidx.compose.ui.geometry.Rect rect, long size, long offset, int defaults) {
        // Every caller in this class passes zero size and offset with mask 3, plus the trailing
        // null the call expects.
        return (Boolean) callHidden(null, androidx.compose.foundation.gestures.ContentInViewNode.class, "isMaxVisible--EQwtKw$default", new Class<?>[]{androidx.compose.foundation.gestures.ContentInViewNode.class, androidx.compose.ui.geometry.Rect.class, long.class, long.class, int.class, Object.class}, node, rect, size, offset, defaults, null);
    }

    /** ContentInViewNode.calculateScrollDelta, private to foundation. */
    private static float calculateScrollDelta(androidx.compose.foundation.gestures.ContentInViewNode node, androidx.compose.foundation.gestures.BringIntoViewSpec spec, long size) {
        // Instance call on node returning the scroll distance as a float; the default branch
        // passes a size of 0L.
        return (Float) callHidden(node, androidx.compose.foundation.gestures.ContentInViewNode.class, "calculateScrollDelta-I_oMVgE", new Class<?>[]{androidx.compose.foundation.gestures.BringIntoViewSpec.class, long.class}, spec, size);
    }
}

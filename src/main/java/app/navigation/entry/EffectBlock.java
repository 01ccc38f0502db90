/*
 * Bundles eleven unrelated callbacks behind one Function1, chosen by kind. They restore a
 * back-stack entry together with the entries up to it, draw a text caret, fill a placement request
 * from anchors, react to focus changes, handle menu and category selections, build a playback
 * resume action, load an episode's streams and consume fling updates. The five Object fields hold
 * a different set of collaborators for each kind, and each branch casts them back to the types it
 * expects. Most branches return Unit; kind 6 returns the action it builds, and the default branch
 * returns a Boolean saying whether a fling update was consumed.
 */
package app.navigation.entry;

import app.compose.core.EditorState;
import app.compose.core.FocusSource;
import app.compose.core.LayoutUnits;
import app.compose.core.LineLayout;
import app.compose.core.ScreenLambda;
import app.core.SessionHub;
import app.functions.EmptyList;
import app.player2.PlaybackResumeAction;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.regex.StringChecks;
import app.scroll.FlingController;
import app.serializers.LayoutConstants;
import app.sync5.LayoutNode;
import app.sync5.NodeKind;
import app.tv.screen.TvScreenKt;
import app.ui3.FlatCategoryItem;
import app.ui3.MenuSelectedAction;
import app.ui3.PendingKeyGuard;
import app.ui4.ActionHelpers;
import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamCategory;

import async.CoroutineScope;
import async.Coroutines;
import async.ProviderUpdate;

import base.Unit;

import canvas.DrawNode;

import channels.CoroutineJob;

import com.dradevex.DradeVexApp;

import drawing.DrawContext;
import drawing.NodeUtils;

import focus.FocusState;
import focus.FocusedState;

import geometry.Bounds;

import gestures.FlingState;
import gestures.FloatComparisons;
import gestures.ScaleConverter;

import graphics.ColorMath;
import graphics.MatrixHolder;
import graphics.PathRenderer;

import handles.AnchorBounds;
import handles.AnchorHolder;
import handles.MeasureInfo;
import handles.PlacementRequest;

import intrinsics.BooleanBox;
import intrinsics.CacheStore;
import intrinsics.Checks;
import intrinsics.FloatBox;
import intrinsics.ResultHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ffmpeg.render.RecordedPlayback;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import textinput.ScrollState;
import textinput.TextMeasurer;
import textinput.TextRange;

import app.navigation.NavigationViewModel;

import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EffectBlock implements Function1 {
    /**
     * Values 0 to 9 have their own branches; any other value, including the 10 that the fling
     * constructor sets, runs the default branch.
     */
    public final int kind;
    /**
     * These fields carry different types per kind, so a field set for one kind but read under
     * another fails with ClassCastException when invoke runs.
     */
    public final Object state;
    public final Object owner;
    public final Object route;
    public final Object holder;
    public final Object controller;

    /**
     * Fields are assigned in a different order from the parameters: the flinger goes to owner and
     * the boolean flag goes to state.
     */
    public EffectBlock(FlingController flingController, ResultHolder resultHolder, FloatBox floatBox, ScaleConverter scaleConverter, BooleanBox booleanBox) {
        this.kind = 10;
        this.owner = flingController;
        this.route = resultHolder;
        this.holder = floatBox;
        this.controller = scaleConverter;
        this.state = booleanBox;
    }

    @Override
    public final Object invoke(Object arg) {
        // found holds the category search result for kinds 5, 8 and 9; changed records whether
        // kinds 5 and 8 actually moved the selection.
        Object found = null;
        Unit unit = Unit.INSTANCE;
        boolean changed = false;
        Object state = this.state;
        Object holder = this.holder;
        Object controller = this.controller;
        Object route = this.route;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                NavBackStackEntry navBackStackEntryData = (NavBackStackEntry) arg;
                Checks.checkNotNullParameter("entry", navBackStackEntryData);
                ((BooleanBox) state).value = true;
                // The flag above is raised even when the entry turns out not to be in this list.
                ArrayList arrayList = (ArrayList) owner;
                int indexOf = arrayList.indexOf(navBackStackEntryData);
                List list;
                // A found entry takes the slice from the stored index through itself and moves the
                // index past it: with index 2 and the entry at 4, the slice holds positions 2, 3
                // and 4 and the index becomes 5. The stored index must not exceed indexOf + 1, or
                // subList throws.
                if (indexOf != -1) {
                    CacheStore cacheStore = (CacheStore) route;
                    int rangeStart = cacheStore.index;
                    int rangeEnd = indexOf + 1;
                    // subList gives a view backed by the list, which later structural changes to
                    // that list invalidate.
                    list = arrayList.subList(rangeStart, rangeEnd);
                    cacheStore.index = rangeEnd;
                } else {
                    // An entry not in the list is restored with no preceding entries and leaves
                    // the stored index unchanged.
                    list = EmptyList.INSTANCE;
                }
                NavDestination navDestination = navBackStackEntryData.destination;
                ((HydrateContinuation) holder).restore(navDestination, (Bundle) controller, navBackStackEntryData, list);
                return unit;
            case 1:
                DrawContext drawContext = (DrawContext) arg;
                drawContext.begin();
                float progress = ((MeasureInfo) state).progress.get();
                // A progress of exactly 0 draws nothing; any other value, however small, draws the
                // caret with that progress applied to the paint.
                if (progress != 0.0f) {
                    TextRange textRange = (TextRange) route;
                    int defaultRange = LayoutConstants.DEFAULT;
                    // The selection start sits in the upper 32 bits of the packed range.
                    int selectionStart = (int) (textRange.packed >> 32);
                    int offset = ((TextMeasurer) owner).toOffset(selectionStart);
                    LineLayout layout = ((EditorState) holder).getLayout();
                    // Without a layout the caret uses zero bounds, so it has no height and sits at
                    // the left clamp.
                    Bounds boundsAt = layout != null ? layout.lines.boundsAt(offset) : new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    // The cursor width in pixels is floored and kept at 1 or more, so a width of
                    // 0.6px still draws a 1px line.
                    float strokeWidth = (float) Math.floor(drawContext.toPx(LayoutUnits.cursorWidth));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2;
                    float lineX = boundsAt.left + halfWidth;
                    DrawNode drawNode = drawContext.node;
                    float maxX = Float.intBitsToFloat((int) (drawNode.size.getPacked() >> 32)) - halfWidth;
                    // lineX is clamped between halfWidth and the width minus halfWidth so the
                    // stroke stays inside the node; when the node is narrower than the stroke, the
                    // lower bound wins because it is applied second.
                    if (lineX > maxX) {
                        lineX = maxX;
                    }
                    if (!(lineX < halfWidth)) {
                        // From here on, halfWidth holds the clamped x position, not half the
                        // stroke width.
                        halfWidth = lineX;
                    }
                    // Snap the caret line to the pixel grid.
                    float snappedX;
                    // Odd stroke widths centre on a half pixel and even widths on a whole one:
                    // with width 1, an x of 3.7 becomes 3.5; with width 2, it becomes 4.0.
                    if ((int) strokeWidth % 2 == 1) {
                        snappedX = ((float) Math.floor(halfWidth)) + 0.5f;
                    } else {
                        snappedX = (float) Math.rint(halfWidth);
                    }
                    // Each point packs the float bits of x in the high half and of y in the low
                    // half; both points share x, so the line runs vertically from the top of the
                    // bounds to the bottom.
                    long lineStart = ((long) Float.floatToRawIntBits(snappedX) << 32) | (Float.floatToRawIntBits(boundsAt.top) & 4294967295L);
                    long lineEnd = ((long) Float.floatToRawIntBits(snappedX) << 32) | (Float.floatToRawIntBits(boundsAt.bottom) & 4294967295L);
                    MatrixHolder matrixHolder = (MatrixHolder) controller;
                    PathRenderer renderer = drawNode.layer.renderer;
                    DrawPaint drawPaint = drawNode.paint;
                    // The paint is created once and cached on the draw node, so later frames reuse
                    // it.
                    if (drawPaint == null) {
                        drawPaint = ColorMath.create();
                        drawPaint.setStyle(1);
                        drawNode.paint = drawPaint;
                    }
                    matrixHolder.apply(progress, drawNode.size.getPacked(), drawPaint);
                    // Each property is compared before it is written, so the cached paint changes
                    // only where it differs from the required value.
                    if (!Checks.areEqual(drawPaint.shader, null)) {
                        drawPaint.setShader(null);
                    }
                    if (drawPaint.style != 3) {
                        drawPaint.applyStyle(3);
                    }
                    Paint paint = (Paint) drawPaint.paint;
                    if (paint.getStrokeWidth() != strokeWidth) {
                        drawPaint.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        ((Paint) drawPaint.paint).setStrokeMiter(4.0f);
                    }
                    if (drawPaint.getBlendMode() != 0) {
                        drawPaint.setBlendMode(0);
                    }
                    if (drawPaint.getFilter() != 0) {
                        drawPaint.setFilter(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        drawPaint.setFilterMode(1);
                    }
                    renderer.drawLine(lineStart, lineEnd, drawPaint);
                }
                return unit;
            case 2:
                // Each call copies the captured text range, scroll state, lambda and focus source
                // into the request.
                PlacementRequest placementRequest = (PlacementRequest) arg;
                AnchorBounds anchorBounds = ((AnchorHolder) owner).anchors;
                placementRequest.textRange = (TextRange) state;
                placementRequest.scroll = (ScrollState) route;
                placementRequest.lambda = (ScreenLambda) holder;
                placementRequest.focusSource = (FocusSource) controller;
                // With no anchors, all three anchor-derived fields are set to null rather than
                // left over from an earlier call.
                placementRequest.startAnchor = anchorBounds != null ? anchorBounds.startBounds : null;
                placementRequest.endAnchor = anchorBounds != null ? anchorBounds.endBounds : null;
                placementRequest.textNode = anchorBounds != null ? (LayoutNode) NodeUtils.findNode(anchorBounds, NodeKind.TEXT) : null;
                return unit;
            case 3:
                FocusState focusState = (FocusState) arg;
                Checks.checkNotNullParameter("focusState", focusState);
                // The focus state is published to owner first, whatever happens below.
                FocusedState focusedState = (FocusedState) focusState;
                ((MutableState) owner).setValue(Boolean.valueOf(focusedState.hasFocus()));
                PendingKeyGuard pendingKeyGuard = (PendingKeyGuard) state;
                if (!focusedState.hasFocus()) {
                    // Losing focus hands the recent key to the guard before the flag logic runs.
                    PendingKeyGuard.takeRecentKey(pendingKeyGuard);
                }
                MutableState focusFlag = (MutableState) route;
                if (focusedState.hasFocus()) {
                    // Gaining focus always sets the flag and leaves lastKey as it is.
                    focusFlag.setValue(Boolean.TRUE);
                } else {
                    MutableState items = (MutableState) holder;
                    // With no items, the flag is cleared and lastKey is dropped at once.
                    if (!((List) items.getValue()).isEmpty()) {
                        MutableState selectedKey = (MutableState) controller;
                        if (((String) selectedKey.getValue()) == null) {
                            // With items but no selected key, the flag and lastKey stay as they
                            // are.
                            return unit;
                        }
                        List list2 = (List) items.getValue();
                        if (list2 != null && list2.isEmpty()) {
                            return unit;
                        }
                        // Keep the flag unless the selected key is still among the items.
                        Iterator it = list2.iterator();
                        do {
                            if (!it.hasNext()) {
                                return unit;
                            }
                        } while (!Checks.areEqual(((FlatCategoryItem) it.next()).stableKey, (String) selectedKey.getValue()));
                    }
                    // Reached either with empty items or after the loop has matched the selected
                    // key.
                    focusFlag.setValue(Boolean.FALSE);
                    pendingKeyGuard.lastKey = null;
                }
                return unit;
            case 4:
                String str = (String) arg;
                Checks.checkNotNullParameter("selectedMenuLabel", str);
                String currentLabel = (String) state;
                NavigationViewModel navigationViewModel = (NavigationViewModel) owner;
                // A different label starts a new menu job and the same label triggers a reload,
                // but neither happens while loading is in progress.
                if (!str.equals(currentLabel) && !((Boolean) navigationViewModel.isLoadingState.getValue()).booleanValue()) {
                    SessionHub sessionHub = (SessionHub) route;
                    sessionHub.setActive(true);
                    MutableState mutableState3 = navigationViewModel.errorMessage;
                    ProviderUpdate providerUpdate = (ProviderUpdate) mutableState3.getValue();
                    // The job held in errorMessage is cancelled before a new one starts, so only
                    // the latest selection keeps running.
                    if (providerUpdate != null) {
                        providerUpdate.cancel(null);
                    }
                    MenuSelectedAction menuSelectedAction = new MenuSelectedAction(currentLabel, str, sessionHub, (NavController) controller, null);
                    // The launched job is stored back in the same state so the next selection can
                    // cancel it.
                    mutableState3.setValue(Coroutines.launch((CoroutineScope) holder, null, null, menuSelectedAction, 3));
                } else if (str.equals(currentLabel) && !((Boolean) navigationViewModel.isLoadingState.getValue()).booleanValue()) {
                    navigationViewModel.onReload.invoke();
                }
                return unit;
            case 5:
                String str2 = (String) arg;
                Checks.checkNotNullParameter("categoryId", str2);
                // While this flag is true, selection is blocked.
                if (!((Boolean) ((MutableState) state).getValue()).booleanValue()) {
                    // The first category whose id equals the argument wins; an unknown id does
                    // nothing.
                    Iterator it2 = ((PlayerUiState) ((MutableState) owner).getValue()).categories.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (Checks.areEqual(((XtreamCategory) next).categoryId, str2)) {
                            found = next;
                            break;
                        }
                    }
                    XtreamCategory xtreamCategory = (XtreamCategory) found;
                    if (xtreamCategory != null) {
                        MutableState mutableState4 = (MutableState) controller;
                        // The change check runs before the write: with "12" selected, choosing
                        // "12" again still calls selectCategory but skips the holder callback.
                        if (!Checks.areEqual((String) mutableState4.getValue(), xtreamCategory.categoryId)) {
                            changed = true;
                        }
                        mutableState4.setValue(xtreamCategory.categoryId);
                        ((PlayerViewModel) route).selectCategory(xtreamCategory.categoryId);
                        if (changed) {
                            ((Function0) holder).invoke();
                        }
                    }
                }
                return unit;
            case 6:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                Checks.checkNotNullParameter("$this$DisposableEffect", disposableEffectScope);
                // Both state values are read when the effect starts, so later changes to them do
                // not reach the action.
                return new PlaybackResumeAction((PlayerViewModel) route, (String) holder, (String) ((MutableState) state).getValue(), (String) ((MutableState) owner).getValue(), (RecordedPlayback) controller);
            case 7:
                int intValue = ((Integer) arg).intValue();
                Iterator it3 = ((List) state).iterator();
                Object matched = null;
                // The first episode with a non-null number equal to the argument is used; if none
                // matches, episodeModel stays null.
                while (it3.hasNext()) {
                    Object candidate = it3.next();
                    Integer num = ((EpisodeModel) candidate).episodeNum;
                    if (num != null && num.intValue() == intValue) {
                        matched = candidate;
                        break;
                    }
                }
                EpisodeModel episodeModel = (EpisodeModel) matched;
                MutableState mutableState5 = (MutableState) route;
                // The credential id is looked up by the currently selected key. A missing or blank
                // value falls back to pickTitle, which receives the episode even when it is null.
                String str3 = (String) ((PlayerUiState) mutableState5.getValue()).categoryCredentialIds.get((String) ((MutableState) holder).getValue());
                if (str3 != null) {
                    if (StringChecks.isBlank(str3)) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = ActionHelpers.pickTitle(episodeModel, ((PlayerUiState) mutableState5.getValue()).categoryCredentialIds);
                    }
                } else {
                    str3 = ActionHelpers.pickTitle(episodeModel, ((PlayerUiState) mutableState5.getValue()).categoryCredentialIds);
                }
                ((MutableState) controller).setValue(str3);
                // Streams load only for a matched episode, using the value just written to the
                // controller state.
                if (episodeModel != null) {
                    ((PlayerViewModel) owner).loadStreamsForCredential(intValue, (String) ((MutableState) controller).getValue(), episodeModel);
                }
                return unit;
            case 8:
                String str4 = (String) arg;
                Checks.checkNotNullParameter("categoryId", str4);
                // Works like kind 5, but the category list comes from state and the blocking flag
                // from owner.
                if (!((Boolean) ((MutableState) owner).getValue()).booleanValue()) {
                    Iterator it4 = ((List) state).iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        if (Checks.areEqual(((XtreamCategory) next2).categoryId, str4)) {
                            found = next2;
                            break;
                        }
                    }
                    XtreamCategory xtreamCategory2 = (XtreamCategory) found;
                    if (xtreamCategory2 != null) {
                        MutableState mutableState6 = (MutableState) controller;
                        if (!Checks.areEqual((String) mutableState6.getValue(), xtreamCategory2.categoryId)) {
                            changed = true;
                        }
                        mutableState6.setValue(xtreamCategory2.categoryId);
                        ((PlayerViewModel) route).selectCategory(xtreamCategory2.categoryId);
                        if (changed) {
                            ((Function0) holder).invoke();
                        }
                    }
                }
                return unit;
            case 9:
                String str5 = (String) arg;
                Checks.checkNotNullParameter("categoryId", str5);
                // Here the blocking flag is read through TvScreenKt. There is no change check, and
                // a match also navigates to the "TV" route with an empty argument.
                if (!TvScreenKt.access$readFlag((MutableState) holder)) {
                    Iterator it5 = ((List) state).iterator();
                    while (it5.hasNext()) {
                        Object next3 = it5.next();
                        if (Checks.areEqual(((XtreamCategory) next3).categoryId, str5)) {
                            found = next3;
                            break;
                        }
                    }
                    XtreamCategory xtreamCategory3 = (XtreamCategory) found;
                    if (xtreamCategory3 != null) {
                        ((MutableState) controller).setValue(xtreamCategory3.categoryId);
                        ((PlayerViewModel) owner).selectCategory(xtreamCategory3.categoryId);
                        ((DradeVexApp) route).getNavigationStateManager().navigate("TV", "");
                    }
                }
                return unit;
            default:
                float floatValue = ((Float) arg).floatValue();
                FlingController flingController = (FlingController) owner;
                // A null result means there is no pending fling state, so the branch changes
                // nothing and returns false.
                FlingState reduceFlow = FlingController.reduceFlow((CoroutineJob) flingController.channel);
                if (reduceFlow != null) {
                    flingController.trackVelocity(reduceFlow);
                    ResultHolder resultHolder = (ResultHolder) route;
                    // The new state is merged into the accumulated one and stored before its delta
                    // is converted.
                    FlingState merged = ((FlingState) resultHolder.value).merge(reduceFlow);
                    resultHolder.value = merged;
                    ScaleConverter scaleConverter = (ScaleConverter) controller;
                    // The stored value is the delta after a round trip through the converter, not
                    // the raw delta.
                    float converted = scaleConverter.convertBack(scaleConverter.convert(merged.delta));
                    ((FloatBox) holder).value = converted;
                    ((BooleanBox) state).value = !FloatComparisons.isNearZero(converted - floatValue);
                }
                // True tells the caller that an update was consumed; the flag in state is true
                // only when the converted value differs from the argument by more than the
                // near-zero tolerance.
                return Boolean.valueOf(reduceFlow != null);
        }
    }

    /**
     * The general constructor takes kind last, and the fields receive the other parameters in
     * order.
     */
    public EffectBlock(Object state, Object owner, Object route, Object holder, Object controller, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.route = route;
        this.holder = holder;
        this.controller = controller;
    }
}

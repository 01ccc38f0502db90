package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import Z.L0_2;
import Z.v0_2;

import actions.ItemActions;

import channels.ChannelColumns;

import com.dradevex.DradeVexApp;

import data.AppRepository;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import model.ItemModel;

import navigation.NavigationModel;

import playlist.PlaylistRouteKt;
import playlist.PlaylistSnapshot;
import playlist.PlaylistStore;
import playlist.PlaylistWindow;

import screens.ViewModelScreenKt;

import settings.SettingsDialogKt;

import widgets.ItemsKt;
import widgets.TextBlocksKt;

import z.N0_2;
import z.Q0_2;

/**
 * Two-argument callback whose meaning is picked by caseIndex. Each case casts the three captures
 * to its own types, so a constructor must be paired with an index whose casts match what it
 * stored.
 */
public final class CaptureDelegateLambda implements Function2 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Ignores i and always selects case 9, storing the captures in the slots SettingsDialog reads.
     */
    public CaptureDelegateLambda(Function0 firstCapture, Function0 secondCapture, androidx.compose.ui.Modifier.Companion thirdCapture, int i) {
        this.caseIndex = 9;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * The first argument goes to secondCapture and the second to firstCapture, which is not call
     * order.
     */
    public CaptureDelegateLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.secondCapture = obj;
        this.firstCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * flags is not stored; only caseIndex affects behavior.
     */
    public CaptureDelegateLambda(Object obj, Object obj2, Object obj3, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = obj;
        this.firstCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Here the modifier lands in thirdCapture and the last Object lands in firstCapture.
     */
    public CaptureDelegateLambda(Object obj, Modifier modifier, Object obj2, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = obj;
        this.thirdCapture = modifier;
        this.firstCapture = obj2;
    }

    /**
     * Always selects case 3.
     */
    public CaptureDelegateLambda(Modifier modifier, MutableState state, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.caseIndex = 3;
        this.thirdCapture = modifier;
        this.secondCapture = state;
        this.firstCapture = content;
    }

    public CaptureDelegateLambda(Modifier modifier, Object obj, androidx.compose.runtime.internal.ComposableLambdaImpl content, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdCapture = modifier;
        this.secondCapture = obj;
        this.firstCapture = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            // In this case and the others shaped like it, the incoming int is read and dropped.
            // c0.r_2.N always receives the constant written in that case.
            case 0: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 callback = (Function0) this.firstCapture;
                Modifier modifier = (Modifier) this.thirdCapture;
                ViewModelScreenKt.ViewModelScreen((ScreenViewModel) this.secondCapture, callback, modifier,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                D.a_2.a((Modifier) this.thirdCapture, (androidx.compose.ui.Alignment) this.secondCapture, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstCapture,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                K.U_2.e((Modifier) this.thirdCapture, (V.k0_2) this.secondCapture, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstCapture,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When composer.getCompositeKeyHashCode() returns false, the whole body is skipped through W().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The StateUpdateLambda is built and stored through n0 only when Q() returns
                    // Composer.Companion.getEmpty(). Later passes reuse the stored instance, so it keeps the state
                    // captured the first time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdateLambda(7, (MutableState) this.secondCapture);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier modifier = O0.z_2.m((Modifier) this.thirdCapture, (Function1) remembered);
                    O0.P_2 measurePolicy = D.n_2.d(q0.c_2.q, true);
                    long key = composer.getCompositeKeyHashCode();
                    int compositeKeyHash = (int) (key ^ (key >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstCapture).n(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ItemsKt.ItemTile((ItemModel) this.secondCapture, (ItemActions) this.firstCapture,
                        (Modifier) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(65);
                ItemsKt.ItemLabel((String) this.secondCapture, (p4.n_2) this.firstCapture,
                        (Modifier) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TextBlocksKt.TitleSubtitle((String) this.secondCapture, (String) this.firstCapture,
                        (Modifier) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaylistRouteKt.PlaylistRoute((y3.v_2) this.secondCapture, (Modifier) this.thirdCapture,
                        (NavigationModel) this.firstCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                v0_2.f((L0_2) this.secondCapture, (Modifier) this.thirdCapture, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstCapture,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                SettingsDialogKt.SettingsDialog((Function0) this.firstCapture, (Function0) this.secondCapture,
                        (androidx.compose.ui.Modifier.Companion) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                String categoryName = (String) obj;
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                ((FocusRequester) obj2).getClass();
                boolean loggingEnabled = DebugLog.enabled;
                // Logging happens only while DebugLog.enabled is set.
                if (DebugLog.enabled) {
                    DebugLog.log("onItemFocused callback", "Category=".concat(categoryName),
                            "GroupedSubNavigationLayout-TvScreen-onItemFocused", "MIDDLE");
                }
                ((Function1) this.secondCapture).invoke(categoryName);
                // firstCapture is called only after secondCapture has received the category name.
                Function1 onFocused = (Function1) this.firstCapture;
                onFocused.invoke(((androidx.compose.foundation.lazy.LazyListState) this.thirdCapture).e.b.e());
                return Unit.INSTANCE;
            }
            case 11: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(streamType, "streamType");
                ChannelColumns columns = (ChannelColumns) this.secondCapture;
                Integer position = (Integer) columns.positions.get(streamId);
                // A streamId with no recorded position falls back to index 0.
                int selected = position != null ? position.intValue() : 0;
                DradeVexApp app = (DradeVexApp) this.firstCapture;
                AppRepository repository = app.repository();
                ArrayList firstColumn = columns.firstColumn;
                ArrayList secondColumn = columns.secondColumn;
                ArrayList thirdColumn = columns.thirdColumn;
                ArrayList fourthColumn = columns.fourthColumn;
                ArrayList fifthColumn = columns.fifthColumn;
                ArrayList sixthColumn = columns.sixthColumn;
                ArrayList seventhColumn = columns.seventhColumn;
                ArrayList eighthColumn = columns.eighthColumn;
                PlaylistStore store = (PlaylistStore) repository.playlistStore;
                // The window length comes from firstColumn alone, yet all eight columns are cut
                // with the same start and end. The other seven columns therefore need at least
                // that many entries.
                int size = firstColumn.size();
                // Keep at most 5000 entries, placed around the selected one where possible
                PlaylistWindow range;
                // An empty list yields an empty window at index 0 instead of clamping into the
                // range 0..-1.
                if (size <= 0) {
                    range = new PlaylistWindow(0, 0, 0);
                } else {
                    int clamped = w3.f_2.t(selected, 0, size - 1);
                    if (size <= 5000) {
                        range = new PlaylistWindow(0, size, clamped);
                    } else {
                        // Centers the selection in a 5000-entry window pinned to both ends. With
                        // 12000 entries: selected 6000 gives 3500..8500 at index 2500, selected
                        // 100 gives 0..5000 at index 100, and selected 11000 gives 7000..12000 at
                        // index 4000.
                        int windowStart = w3.f_2.t(clamped - 2500, 0, size - 5000);
                        range = new PlaylistWindow(windowStart, windowStart + 5000, clamped - windowStart);
                    }
                }
                AtomicReference snapshot = store.snapshot;
                int start = range.start;
                int end = range.end;
                List firstSlice = w3.f_2.m(start, end, firstColumn);
                List secondSlice = w3.f_2.m(start, end, secondColumn);
                List thirdSlice = w3.f_2.m(start, end, thirdColumn);
                List fourthSlice = w3.f_2.m(start, end, fourthColumn);
                List fifthSlice = w3.f_2.m(start, end, fifthColumn);
                List sixthSlice = w3.f_2.m(start, end, sixthColumn);
                List seventhSlice = w3.f_2.m(start, end, seventhColumn);
                List eighthSlice = w3.f_2.m(start, end, eighthColumn);
                int index = range.index;
                // The snapshot is published before the current stream is recorded and before
                // navigation starts.
                snapshot.set(new PlaylistSnapshot(firstSlice, secondSlice, thirdSlice, fourthSlice, fifthSlice,
                        sixthSlice, seventhSlice, eighthSlice, index));
                app.repository().setCurrentStream("TV", streamId);
                // The route is built from "player/", the stream id, "/" and the stream type.
                String route = android.support.v4.media.session.a_2.l("player/", streamId, "/", streamType);
                y3.v_2.b((y3.v_2) this.thirdCapture, route);
                return Unit.INSTANCE;
            }
            case 12: {
                float value = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                O7.s_2 previousValue = (O7.s_2) this.secondCapture;
                // Only the difference from the last recorded value is applied.
                float delta = value - previousValue.q;
                Q0_2 scrolling = (Q0_2) this.firstCapture;
                long offset = scrolling.h(scrolling.d(delta));
                Q0_2 target = ((N0_2) this.thirdCapture).a;
                float consumed = scrolling.d(scrolling.g(target.c(target.k, offset, 1)));
                // previousValue.q advances by the amount returned, not by delta, so any remainder
                // carries into the next delta. For example, q 10 and value 25 give delta 15; if 12
                // comes back, q becomes 22, and a repeat call with 25 gives delta 3.
                previousValue.q += consumed;
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                w0.b_2.a((y3.i_2) this.secondCapture, (n0.c_2) this.firstCapture, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.thirdCapture,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            default: {
                float targetValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                // Every call launches a new z3.u_2 in the secondCapture scope, and the second
                // float is ignored.
                z3.u_2 animation = new z3.u_2(targetValue, (v.g0_2) this.firstCapture, (y3.i_2) this.thirdCapture,
                        null);
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope) this.secondCapture, null, null, animation, 3, null);
                return Unit.INSTANCE;
            }
        }
    }
}

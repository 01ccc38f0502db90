/*
 * Packs many small two-argument lambdas into one class. kind selects the body, and first and
 * second hold the captured values that each body casts to its own types. Most bodies are
 * recomposition restarts that forward the captured pair to a composable with recomputed changed
 * flags. Cases 1, 3 and 5 measure layouts; case 1 builds a kind-2 instance of this class as
 * subcomposed content. Case 11 assembles a text context menu, case 16 dispatches composition
 * records by type, and cases 17 to 19 and 21 are UI callbacks that update view models and state.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import screens.BannerStatus;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.compose.core.ScreenLambda;
import app.paging.MethodReference;
import app.ui4.ActionHelpers;
import app.client.AppHelpers;
import app.navigation.NavigationViewModel;
import app.cache.recording.RecordingStatus;
import app.player2.PlayerViewModel;
import app.epg.ChannelProgram;
import app.network2.FocusLogger;
import app.recordings.RecordingsViewModel;
import app.recordings.RecordingsUiState;

import java.util.List;

// Two-argument lambdas merged into one class; kind selects which body runs.
public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the body in invoke. Cases 0 to 23 each have their own code, and every other value
     * runs the default body.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The third argument is ignored. cb becomes first and arg becomes second.
     */
    public LambdaDispatcher(Object cb, Object arg, int unused, int kind) {
        this.kind = kind;
        this.first = cb;
        this.second = arg;
    }

    /**
     * Always builds kind 12. Note the swap: section is stored in first and the view model in
     * second, matching how case 12 reads them.
     */
    public LambdaDispatcher(NavigationViewModel viewModel, String section, int unused) {
        this.kind = 12;
        this.second = viewModel;
        this.first = section;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) a;
                // Restart body: the captured string and callback go back into the composable along
                // with flags recomputed from 49.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
                android.support.v4.media.session.c_2.e((String) first, (Function1) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                O0.q0_2 c = (O0.q0_2) a;
                long cs = ((n1.a_2) b).a;
                // Pairs the measure scope with the incoming constraints so the content lambda can
                // read both during subcomposition.
                D.s_2 scope = new D.s_2(c, cs);
                androidx.compose.runtime.internal.ComposableLambdaImpl result = (androidx.compose.runtime.internal.ComposableLambdaImpl) second;
                // Wraps the captured content in a kind-2 instance, so case 2 below runs the
                // content with this scope.
                LambdaDispatcher lambda = new LambdaDispatcher(2, result, scope);
                List placeables = c.u(new androidx.compose.runtime.internal.ComposableLambdaImpl(-431986394, true, lambda), Unit.INSTANCE);
                // Measuring is delegated to the captured policy in first, using the subcomposed
                // placeables and the same constraints.
                return ((O0.P_2) first).g(c, placeables, cs);
            }
            case 2: {
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                // The composer decides from the low changed bits whether the body must run. If
                // not, W is called and the previous output is kept.
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    Integer $dirty = 0;
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) first).j((D.s_2) second, $composer, $dirty);
                } else {
                    $composer.W();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                n1.c_2 density = (n1.c_2) a;
                long constraints = ((n1.a_2) b).a;
                // An unbounded width is reported with the message below before the column math,
                // because columns are computed from this width.
                if (n1.a_2.h(constraints) == Integer.MAX_VALUE) {
                    C.b_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int constraintWidth = n1.a_2.h(constraints);
                D.c_2 vertical = (D.c_2) second;
                // The spacing value from the vertical arrangement is converted to pixels before
                // the column sizes are computed.
                int gapPx = density.O(vertical.a());
                int[] ints = A7.s_2.A1(((G.c_2) first).a(density, constraintWidth, gapPx));
                // One position slot per computed column size. For example, three sizes give a
                // three-element array that the arrangement fills left to right.
                int[] positions = new int[ints.length];
                vertical.c(density, constraintWidth, ints, n1.m_2.Ltr, positions);
                // Returns the column sizes together with their start offsets.
                return new i4.j(ints, positions);
            }
            case 4: {
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    H.z_2 itemsIndexed = (H.z_2) first;
                    H.B_2 items = (H.B_2) itemsIndexed.b.a();
                    H.y_2 params = (H.y_2) second;
                    H.y_2 itemIndex = params;
                    Object key = itemIndex.a;
                    int index = itemIndex.c;
                    int count = items.a();
                    // The cached index is reused only if it is still in range and the item there
                    // still has the same key. For example, a cached index of 5 against 5 items
                    // fails the range test, so the key is looked up again.
                    boolean isKeyChanged = (index >= count) || !items.b(index).equals(key);
                    if (isKeyChanged) {
                        index = items.d(key);
                        // A key that is no longer present yields -1. The cached index is left
                        // unchanged and no item is composed below.
                        if (index != -1) {
                            itemIndex.c = index;
                        }
                    }
                    if (index != -1) {
                        // Each branch opens its own keyed group, 1664741271-style markers, before
                        // the shared p(false) close. This keeps found and missing items in
                        // separate groups.
                        $composer.c0(-1664741271);
                        H.n_2.d(items, itemsIndexed.a, index, params.a, $composer, 0);
                    } else {
                        $composer.c0(-1668376610);
                    }
                    $composer.p(false);
                    boolean nearest = $composer.h(params);
                    Object value = $composer.Q();
                    // The callback built from params is remembered. It is rebuilt only when params
                    // changed or the slot is still empty.
                    if (nearest || value == Composer.Companion.getEmpty()) {
                        value = new A7.a_2(14, params);
                        $composer.n0(value);
                    }
                    Function1 it = (Function1) value;
                    c0.r_2.c(key, it, $composer);
                } else {
                    $composer.W();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                O0.q0_2 c = (O0.q0_2) a;
                long cs = ((n1.a_2) b).a;
                H.G_2 measureScope = new H.G_2((H.z_2) first, c);
                return ((H.F_2) second).a(measureScope, cs);
            }
            case 6: {
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    Integer $dirty = 0;
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) first).j((H.f0_2) second, $composer, $dirty);
                } else {
                    $composer.W();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    R.e_2 contextMenuSource = (R.e_2) first;
                    // The derived menu-data state is rebuilt only when the source object changes.
                    // Otherwise the stored state is reused.
                    boolean pathChanged = $composer.f(contextMenuSource);
                    Object value = $composer.Q();
                    if (pathChanged || value == Composer.Companion.getEmpty()) {
                        R.e_2 target = contextMenuSource;
                        // The derived state reads the source through its data() getter, so the
                        // menu follows later changes to that data.
                        Object derived = c0.r_2.s(new MethodReference(0, target, R.e_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 7));
                        $composer.n0(derived);
                        value = derived;
                    }
                    androidx.compose.runtime.State menuState = (androidx.compose.runtime.State) value;
                    // The current menu data is read and rendered by the captured host.
                    N.c_2 menuNearest = (N.c_2) menuState.getValue();
                    N.g_2 contextMenuHost = (N.g_2) second;
                    P.m_2.a(contextMenuHost, menuNearest, $composer, 0);
                } else {
                    $composer.W();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                P.m_2.a((N.g_2) first, (N.c_2) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
                Drawable cb = (Drawable) second;
                ((P.r_2) first).a(cb, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ca.h_2.e((Modifier) first, (androidx.compose.runtime.internal.ComposableLambdaImpl) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 11: {
                M.a_2 $this$buildContextMenuItems = (M.a_2) a;
                Context context = (Context) b;
                V.k0_2 interaction = (V.k0_2) first;
                boolean isEditable = interaction.j();
                b1.g_2 personsInfo = interaction.m();
                String sel = personsInfo != null ? personsInfo.r : null;
                app.serializers.P_2 inclusive = interaction.w;
                // The selection range packs two ints into one long: high 32 bits and low 32 bits.
                // Each is mapped through interaction.b.q and then repacked. For example, a value
                // of (3L << 32) | 7 maps offsets 3 and 7.
                app.serializers.P_2 rangeObj = inclusive != null ?
                        new app.serializers.P_2(app.serializers.G_2.b(interaction.b.q((int) (inclusive.a >> 32)), interaction.b.q((int) (inclusive.a & 0xFFFFFFFFL))))
                        : null;
                V.v_2 clipboardSession = interaction.j_2;
                ScreenLambda includeSelectionActions = new ScreenLambda(interaction, (CoroutineScope) second, context, 6);
                androidx.compose.runtime.ProvidableCompositionLocal orNull = V.x_2.a;
                // Fallback path: below API 28, or with no selected text, range or session, only
                // the standard selection items are added. The extra items from L.b_2.a are added
                // only when both text and range exist.
                if (Build.VERSION.SDK_INT < 28 || sel == null || rangeObj == null || clipboardSession == null || !(clipboardSession instanceof V.v_2)) {
                    includeSelectionActions.e($this$buildContextMenuItems);
                    if (sel != null && rangeObj != null) {
                        L.b_2.a($this$buildContextMenuItems, context, isEditable, sel, rangeObj.a);
                    }
                    return Unit.INSTANCE;
                }
                TextClassification result = null;
                q9.c_2 mutex = clipboardSession.e;
                // The session snapshot is read only when f() succeeds, and g(null) is always
                // called after that read.
                if (mutex.f()) {
                    V.X snapshot = (V.X) clipboardSession.g.getValue();
                    if (snapshot != null) {
                        long sessionRange = snapshot.b;
                        boolean rangesOverlap = app.serializers.P_2.b(rangeObj.a, sessionRange);
                        V.X snapshotNearest = snapshot;
                        // A cached classification is reused only when its range overlaps the
                        // current selection and its text equals the selected text. Otherwise
                        // result stays null.
                        result = (rangesOverlap && sel.equals(snapshotNearest.a)) ? snapshotNearest.c : null;
                    }
                    mutex.g(null);
                }
                if (result == null) {
                    includeSelectionActions.e($this$buildContextMenuItems);
                } else {
                    TextClassification classification = result;
                    List actions = classification.getActions();
                    boolean actionsEmpty = actions.isEmpty();
                    Object owner = clipboardSession.h;
                    // With actions present, a group for action index 0 is added before the
                    // standard items. Without actions, a group at index -1 is added only if the
                    // classification has an icon or label and also an intent or click listener.
                    if (!actionsEmpty) {
                        N.h_2 group = new N.h_2(owner, classification, 0);
                        $this$buildContextMenuItems.a.a(group);
                    } else {
                        boolean canShowIcon = classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel());
                        boolean canShowDefault = classification.getIntent() != null || classification.getOnClickListener() != null;
                        if (canShowIcon && canShowDefault) {
                            N.h_2 group = new N.h_2(owner, classification, -1);
                            $this$buildContextMenuItems.a.a(group);
                        }
                    }
                    // Standard selection items come after the first classification group and
                    // before the remaining actions.
                    includeSelectionActions.e($this$buildContextMenuItems);
                    List<RemoteAction> remoteActions = classification.getActions();
                    int idx = 0;
                    for (int count = remoteActions.size(); idx < count; idx++) {
                        D1.a_2.A(remoteActions.get(idx));
                        int i = idx;
                        // Index 0 was already added above, so only actions from index 1 onward get
                        // their own group here.
                        if (i > 0) {
                            N.h_2 group = new N.h_2(owner, classification, i);
                            $this$buildContextMenuItems.a.a(group);
                        }
                    }
                }
                // Extra items from L.b_2.a are appended last on every path that reaches a
                // classification lookup.
                L.b_2.a($this$buildContextMenuItems, context, isEditable, sel, rangeObj.a);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
                String label = (String) first;
                // Case 12 is built by the three-argument constructor, so first holds the label and
                // second the view model.
                ActionHelpers.showChrome((NavigationViewModel) second, label, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.statusBanner((BannerStatus) first, (Function0) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                E5.u2_2 cb = (E5.u2_2) second;
                ((Z.y_2) first).a(cb, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) second;
                Z.j1_2.a((androidx.compose.ui.text.TextStyle) first, content, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = (Integer) a;
                // The record type in b decides the handling. For the two scope-like types,
                // c0.r_2.J runs with flags before m or d is called on the record.
                if (b instanceof c0.h_2) {
                    c0.h_2 effectTable = (c0.h_2) b;
                    e0.e_2 rememberCache = (e0.e_2) ((I5.t_2) first).f;
                    rememberCache.d(effectTable);
                } else if (b instanceof c0.C0_2) {
                    // nothing to do for this kind
                } else if (b instanceof c0.z0_2) {
                    c0.z0_2 stateMassageScope = (c0.z0_2) b;
                    c0.r_2.J((c0.I0_2) second, flags, b);
                    ((I5.t_2) first).m(stateMassageScope);
                } else if (b instanceof ScopeUpdateScope) {
                    ScopeUpdateScope restartScope = (ScopeUpdateScope) b;
                    c0.r_2.J((c0.I0_2) second, flags, b);
                    restartScope.d();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Long bufferedStart = (Long) a;
                Long positionMs = (Long) b;
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                ChannelProgram channelProgram = (ChannelProgram) second;
                // Any earlier player error is cleared before the program recording starts. a
                // supplies the buffered start and b the playback position, both passed on
                // unchanged.
                playerViewModel.clearError();
                playerViewModel.recordProgram(channelProgram, bufferedStart, positionMs);
                return Unit.INSTANCE;
            }
            case 18: {
                String id = (String) a;
                MutableState mutableState = (MutableState) second;
                // The chosen folder label is stored before filtering, so the label in the UI
                // matches the list.
                mutableState.setValue(id);
                RecordingStatus recordingStatus = null;
                // Only these four labels map to a status. Any other label leaves status null and
                // is passed to the filter as null.
                if ("Recording".equals(id)) {
                    recordingStatus = RecordingStatus.RECORDING;
                } else if ("Completed".equals(id)) {
                    recordingStatus = RecordingStatus.COMPLETED;
                } else if ("Scheduled".equals(id)) {
                    recordingStatus = RecordingStatus.SCHEDULED;
                } else if ("Failed".equals(id)) {
                    recordingStatus = RecordingStatus.FAILED;
                }
                RecordingStatus status = recordingStatus;
                RecordingsViewModel viewModel = (RecordingsViewModel) first;
                j9.q0_2 flow = viewModel.uiState;
                // Filtering always starts from the state's recordings field, so switching folders
                // does not narrow an already filtered list.
                List folders = ((RecordingsUiState) flow.getValue()).recordings;
                // The filtered list and status are written back through copy$default on the
                // current state value.
                flow.k(null, RecordingsUiState.copy$default((RecordingsUiState) flow.getValue(), null, RecordingsViewModel.filterByFolder(folders, status), null, status, 0L, 0, null, 237));
                return Unit.INSTANCE;
            }
            case 19: {
                String value = (String) a;
                String value2 = (String) b;
                MutableState mutableState = (MutableState) first;
                // The two states are set in order, first from a and then from b.
                mutableState.setValue(value);
                MutableState mutableState2 = (MutableState) second;
                mutableState2.setValue(value2);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String name = (String) first;
                Y3.a_2.q(name, (androidx.compose.ui.Modifier.Companion) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 21: {
                FocusRequester navController = (FocusRequester) first;
                Function1 function1 = (Function1) second;
                String category = (String) a;
                // Logging happens only when FocusLogger is enabled. The focus-request entry is
                // added only when a FocusRequester was captured.
                if (FocusLogger.enabled) {
                    FocusLogger.logStateChange("onItemSelected callback", v3.c0_2.q("Category=", category, " (confirmed)"), "GroupedSubNavigationLayout-TvScreen-onItemSelected-confirmed", "MIDDLE");
                    FocusLogger.logBoundaryCrossing("CATEGORY_COLUMN", "EPG_CHANNEL", "DPAD_OK category=" + category, "CATEGORY_COLUMN");
                    if (navController != null) {
                        FocusLogger.logFocusRequest("requestFocus (deferred via onCategoryConfirmed)", "channelFocusPool[0] (firstChannelFocusRequester)", "TvCategoryColumn onItemSelected category=" + category, "CATEGORY_COLUMN");
                    }
                }
                // The category callback runs every time, whether or not logging is on.
                function1.invoke(category);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((y.d_2) first).a((y.c_2) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                List filterState = (List) second;
                w0.a_2.b((o0.p_2) first, filterState, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 24 and any other value not listed above, forwarding the captured
            // pair with recomputed flags.
            default: {
                Composer $composer = (Composer) a;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) second;
                w0.b_2.b((n0.c_2) first, content, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}

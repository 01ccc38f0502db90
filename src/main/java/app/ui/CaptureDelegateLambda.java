/*
 * A single Function2 whose caseIndex picks the body that invoke runs, so one class can serve as
 * many different two-argument lambdas. Most cases treat the first argument as the Composer, drop
 * the second, and forward the three captured objects to one composable: auth content, a
 * constraints box, an item tile, an item label, a message card, the nav host, a snackbar host, a
 * settings action row or a back-stack owners provider. Case 3 builds a top-start box node by hand
 * with a remembered global-position callback. Cases 10, 11, 12 and the default act on plain values
 * instead: a focus callback, a channel pick that publishes a windowed list snapshot and opens the
 * player, one nested-scroll step, and launching a navigation animation. The captures are fixed by
 * the constructor, and the constructors place their arguments into the fields in different orders,
 * so the constructor used must match what the chosen case casts each field to.
 */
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

import actions.ItemActions;

import channels.ChannelColumns;

import com.dradevex.DradeVexApp;

import app.core.SessionHub;

import app.network2.FocusLogger;
import app.navigation.PlayerUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import model.ItemModel;

import app.settings.SettingsViewModel;

import app.navigation.AppNavigationKt;
import app.navigation.LiveListsSnapshot;
import app.navigation.SnapshotHolder;
import app.navigation.ChannelWindow;

import app.screens.Components;

import app.settings.ui.IptvSettingsKt;

import widgets.ItemsKt;
import messages.MessageCardKt;

import androidx.compose.foundation.gestures.ScrollingLogic;
import static app.compose.interop.HiddenMembers.newHidden;
import static app.compose.interop.HiddenMembers.hidden;
import static app.compose.interop.HiddenMembers.callHidden;

public final class CaptureDelegateLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 13, negative ones included, runs the
     * default branch.
     */
    public final int caseIndex;
    /**
     * What firstCapture, secondCapture and thirdCapture hold depends on caseIndex; for example,
     * firstCapture is a callback in case 0, an ItemActions in case 4, a ScrollingLogic in case 12
     * and a SeekableTransitionState in the default branch.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Ignores i and always selects case 9, storing the captures in argument order to match case
     * 9's actionRow call: two callbacks and then the Modifier companion.
     */
    public CaptureDelegateLambda(Function0 firstCapture, Function0 secondCapture, androidx.compose.ui.Modifier.Companion thirdCapture, int i) {
        this.caseIndex = 9;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Argument order differs from field order here: obj goes to secondCapture and obj2 to
     * firstCapture. For case 4, new CaptureDelegateLambda(item, actions, modifier, 4) therefore
     * yields ItemTile(item, actions, modifier).
     */
    public CaptureDelegateLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.secondCapture = obj;
        this.firstCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Stores the captures exactly as the four-argument constructor does; flags is accepted but not
     * kept.
     */
    public CaptureDelegateLambda(Object obj, Object obj2, Object obj3, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = obj;
        this.firstCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Unlike the generic Object forms, the second argument (the Modifier) goes to thirdCapture and
     * the third argument goes to firstCapture.
     */
    public CaptureDelegateLambda(Object obj, Modifier modifier, Object obj2, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = obj;
        this.thirdCapture = modifier;
        this.firstCapture = obj2;
    }

    /**
     * Always selects case 3: the Modifier becomes the box's base modifier, the MutableState feeds
     * the remembered position callback, and content is drawn inside the box.
     */
    public CaptureDelegateLambda(Modifier modifier, MutableState state, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.caseIndex = 3;
        this.thirdCapture = modifier;
        this.secondCapture = state;
        this.firstCapture = content;
    }

    /**
     * Same field placement as the three-argument constructor, but with a caller-chosen caseIndex;
     * flags is not stored.
     */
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
            // updateChangedFlags always receives the constant written in that case.
            case 0: {
                ((Number) obj2).intValue();
                // updateChangedFlags turns the fixed constant into the changed argument for
                // AuthContent, and the Composer from the first argument is passed straight
                // through.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 callback = (Function0) this.firstCapture;
                Modifier modifier = (Modifier) this.thirdCapture;
                Components.AuthContent((AuthViewModel) this.secondCapture, callback, modifier,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                // The false argument and the trailing 0 are passed as fixed values; thirdCapture
                // must be a Modifier, secondCapture an Alignment and firstCapture a Function3
                // content block, or the casts throw.
                androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints((Modifier) this.thirdCapture, (androidx.compose.ui.Alignment) this.secondCapture, false, (kotlin.jvm.functions.Function3) this.firstCapture,
                        (Composer) obj, changed, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // Calls the foundation-private CoreTextFieldRootBox through the helper at the end
                // of this class.
                CoreTextFieldRootBox((Modifier) this.thirdCapture, (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.secondCapture, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstCapture,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When composer.shouldExecute returns false, the whole body is skipped through skipToGroupEnd().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The StateUpdater is built and stored through updateRememberedValue only when rememberedValue() returns
                    // Composer.Companion.getEmpty(). Later passes reuse the stored instance, so it keeps the state
                    // captured the first time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdater(7, (MutableState) this.secondCapture);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is attached with onGloballyPositioned, so it runs
                    // with the box's layout coordinates after layout, not during composition.
                    Modifier modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned((Modifier) this.thirdCapture, (Function1) remembered);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    long key = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key to an int by XOR-ing its high half into its low half.
                    // For example, key 0x0000000100000002 becomes 0x100000003, and the int cast
                    // keeps 3.
                    int compositeKeyHash = (int) (key ^ (key >>> 32));
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be paired with the endNode below. During insertion a
                    // new node is created from the ComposeUiNode constructor; otherwise the
                    // existing node is reused and only updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters push the measure policy, the composition locals, the key hash
                    // and the materialized modifier onto the node before any child is composed.
                    ComposeInterop.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.updaterInit(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeInterop.updaterSet(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstCapture).invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // secondCapture must hold the ItemModel and firstCapture the ItemActions; the
                // order follows the constructor mapping shown above.
                ItemsKt.ItemTile((ItemModel) this.secondCapture, (ItemActions) this.firstCapture,
                        (Modifier) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(65);
                // secondCapture is the label text and firstCapture the coil ImageLoader used by
                // ItemLabel.
                ItemsKt.ItemLabel((String) this.secondCapture, (coil.ImageLoader) this.firstCapture,
                        (Modifier) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Both strings come from the captures, secondCapture first and then firstCapture,
                // followed by the captured Modifier.
                MessageCardKt.MessageCard((String) this.secondCapture, (String) this.firstCapture,
                        (Modifier) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The trailing 6 is passed to AppNavHost unchanged with every call.
                AppNavigationKt.AppNavHost((androidx.navigation.NavHostController) this.secondCapture, (Modifier) this.thirdCapture,
                        (SettingsViewModel) this.firstCapture, (Composer) obj, changed, 6);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // The trailing 0 is passed with the snackbar host state, its modifier and the
                // Function3 snackbar content.
                androidx.compose.material3.SnackbarHostKt.SnackbarHost((androidx.compose.material3.SnackbarHostState) this.secondCapture, (Modifier) this.thirdCapture, (kotlin.jvm.functions.Function3) this.firstCapture,
                        (Composer) obj, changed, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                // All three arguments come from the case-9-only constructor, in field order.
                IptvSettingsKt.actionRow((Function0) this.firstCapture, (Function0) this.secondCapture,
                        (androidx.compose.ui.Modifier.Companion) this.thirdCapture, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                String categoryName = (String) obj;
                // Throws if the category name is null, before any logging or callback runs.
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                ((FocusRequester) obj2).getClass();
                boolean loggingEnabled = FocusLogger.enabled;
                // Logging happens only while FocusLogger.enabled is set.
                if (FocusLogger.enabled) {
                    FocusLogger.logStateChange("onItemFocused callback", "Category=".concat(categoryName),
                            "GroupedSubNavigationLayout-TvScreen-onItemFocused", "MIDDLE");
                }
                ((Function1) this.secondCapture).invoke(categoryName);
                Function1 onFocused = (Function1) this.firstCapture;
                // thirdCapture must be a LazyListState; its scrollPosition is read through hidden,
                // and the index of that position is what the callback receives.
                onFocused.invoke(((androidx.compose.foundation.lazy.LazyListScrollPosition) hidden(this.thirdCapture, "scrollPosition", androidx.compose.foundation.lazy.LazyListState.class)).getIndex());
                return Unit.INSTANCE;
            }
            case 11: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(streamType, "streamType");
                ChannelColumns columns = (ChannelColumns) this.secondCapture;
                // A stream id that is not in positions falls back to index 0.
                Integer position = (Integer) columns.positions.get(streamId);
                int selected = position != null ? position.intValue() : 0;
                DradeVexApp app = (DradeVexApp) this.firstCapture;
                SessionHub repository = app.getNavigationStateManager();
                ArrayList firstColumn = columns.streamIds;
                ArrayList secondColumn = columns.streamTitles;
                ArrayList thirdColumn = columns.epgChannelIds;
                ArrayList fourthColumn = columns.streamNums;
                ArrayList fifthColumn = columns.tvArchiveFlags;
                ArrayList sixthColumn = columns.tvArchiveDurations;
                ArrayList seventhColumn = columns.credentialIds;
                ArrayList eighthColumn = columns.streamIcons;
                // The navigation state manager's third field must be a SnapshotHolder; its current
                // reference receives the new snapshot.
                SnapshotHolder store = (SnapshotHolder) repository.third;
                // The window size comes from streamIds alone. Each other column must be at least
                // as long, or the subList calls below throw IndexOutOfBoundsException.
                int size = firstColumn.size();
                // Keep at most 5000 entries, placed around the selected one where possible
                ChannelWindow range;
                if (size <= 0) {
                    range = new ChannelWindow(0, 0, 0);
                } else {
                    // Worked cases for size 12000: selected 100 gives start coerceIn(-2400, 0,
                    // 7000) = 0, window 0..5000, relativeIndex 100; selected 6000 gives window
                    // 3500..8500, relativeIndex 2500; selected 11900 gives start 7000, window
                    // 7000..12000, relativeIndex 4900.
                    int clamped = kotlin.ranges.RangesKt.coerceIn(selected, 0, size - 1);
                    if (size <= 5000) {
                        range = new ChannelWindow(0, size, clamped);
                    } else {
                        int windowStart = kotlin.ranges.RangesKt.coerceIn(clamped - 2500, 0, size - 5000);
                        range = new ChannelWindow(windowStart, windowStart + 5000, clamped - windowStart);
                    }
                }
                AtomicReference snapshot = store.current;
                int start = range.start;
                int end = range.end;
                // ArrayList.subList returns views backed by the column lists, not copies; every
                // slice uses the same start and end, so the eight lists stay row-aligned.
                List firstSlice = firstColumn.subList(start, end);
                List secondSlice = secondColumn.subList(start, end);
                List thirdSlice = thirdColumn.subList(start, end);
                List fourthSlice = fourthColumn.subList(start, end);
                List fifthSlice = fifthColumn.subList(start, end);
                List sixthSlice = sixthColumn.subList(start, end);
                List seventhSlice = seventhColumn.subList(start, end);
                List eighthSlice = eighthColumn.subList(start, end);
                int index = range.relativeIndex;
                // The snapshot is published before the item is recorded and before navigation, so
                // it is already in place when the player route opens.
                snapshot.set(new LiveListsSnapshot(firstSlice, secondSlice, thirdSlice, fourthSlice, fifthSlice,
                        sixthSlice, seventhSlice, eighthSlice, index));
                // Records the chosen stream id under the "TV" key.
                app.getNavigationStateManager().putItem("TV", streamId);
                // The route names the stream id, the stream type and the chosen channel's provider
                // (record and catch-up need it), as every other link to the player does.
                String credentialId = selected < seventhColumn.size() ? (String) seventhColumn.get(selected) : "";
                // credentialId is looked up at the unclamped selected index and is "" when that
                // index is past the end of credentialIds. Under Kotlin's $default convention, 44
                // is binary 101100, setting bits 2, 3 and 5, so the third, fourth and sixth
                // parameters (null, 0L, null) take their defaults.
                String route = PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, credentialId, null, 44);
                ((androidx.navigation.NavHostController) this.thirdCapture).navigate(route);
                return Unit.INSTANCE;
            }
            case 12: {
                float value = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                kotlin.jvm.internal.Ref.FloatRef previousValue = (kotlin.jvm.internal.Ref.FloatRef) this.secondCapture;
                // previousValue holds the total already applied. Example: with previousValue 10
                // and value 25, delta is 15; if 12 of it is consumed, previousValue becomes 22,
                // and a next value of 30 asks for 8.
                float delta = value - previousValue.element;
                ScrollingLogic scrolling = (ScrollingLogic) this.firstCapture;
                // The float delta is turned into a packed offset on this logic's axis and reversed
                // when the logic requires it.
                long offset = ComposeInterop.reverseIfNeeded(scrolling, ComposeInterop.toOffset(scrolling, delta));
                // The scroll is performed on the ScrollingLogic that owns the nested scroll scope
                // held in thirdCapture, using that logic's outer state scope.
                ScrollingLogic target = (ScrollingLogic) hidden(this.thirdCapture, "this$0", "androidx.compose.foundation.gestures.ScrollingLogic$nestedScrollScope$1");
                // The consumed offset is converted back to a float and reversed again, so it is in
                // the same direction as delta before it is added to previousValue.
                float consumed = scrolling.reverseIfNeeded(ComposeInterop.toFloat(scrolling, performScroll(target, (androidx.compose.foundation.gestures.ScrollScope) hidden(target, "outerStateScope", ScrollingLogic.class), offset, 1)));
                previousValue.element += consumed;
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // secondCapture must be the back-stack entry, firstCapture the SaveableStateHolder
                // and thirdCapture the composable content.
                androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider((androidx.navigation.NavBackStackEntry) this.secondCapture, (androidx.compose.runtime.saveable.SaveableStateHolder) this.firstCapture, (Function2) this.thirdCapture,
                        (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any caseIndex not matched above. firstCapture must be the
                // SeekableTransitionState, thirdCapture the back-stack entry and secondCapture the
                // CoroutineScope.
                float targetValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                // Every call launches a new NavHost animateTo job in the secondCapture scope, and the second
                // float is ignored.
                Function2 animation = (Function2) newHidden("androidx.navigation.compose.NavHostKt$NavHost$29$1$1$1", targetValue, (androidx.compose.animation.core.SeekableTransitionState) this.firstCapture, (androidx.navigation.NavBackStackEntry) this.thirdCapture,
                        null);
                // launch returns right away; the animation runs in the captured scope, and the
                // returned Job is not kept, so this code has no handle to cancel the jobs it
                // starts.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.secondCapture, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
                return Unit.INSTANCE;
            }
        }
    }

    /** CoreTextFieldKt.CoreTextFieldRootBox, private to foundation. */
    private static void CoreTextFieldRootBox(Modifier modifier, androidx.compose.foundation.text.selection.TextFieldSelectionManager manager, Function2 content, Composer composer, int changed) {
        // The Class array must list the parameter types in the same order as the arguments that
        // follow; null is passed as the receiver because the target is a static function.
        callHidden(null, androidx.compose.foundation.text.CoreTextFieldKt.class, "CoreTextFieldRootBox", new Class<?>[]{Modifier.class, androidx.compose.foundation.text.selection.TextFieldSelectionManager.class, Function2.class, Composer.class, int.class}, modifier, manager, content, composer, changed);
    }

    /** ScrollingLogic.performScroll (packed Offset in and out), private to foundation. */
    private static long performScroll(ScrollingLogic logic, androidx.compose.foundation.gestures.ScrollScope scope, long offset, int source) {
        // The result comes back boxed and is unboxed to the packed offset; the Class array does
        // not include the receiver, which is passed as logic.
        return (Long) callHidden(logic, ScrollingLogic.class, "performScroll-3eAAhYA", new Class<?>[]{androidx.compose.foundation.gestures.ScrollScope.class, long.class, int.class}, scope, offset, source);
    }
}

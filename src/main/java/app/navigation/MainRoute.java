/*
 * Supplies two composable bodies for the app's navigation host. Kind 0 is the startup flow. It
 * remembers a set of snapshot states and draws, inside a full-size centered box, either a loading
 * screen or an error column with a retry prompt. It then launches three effects that receive those
 * states: one keyed on Unit, one on the attempt counter, and one on the retry counter together
 * with the pending flag. The default kind draws one back-stack entry inside an animated
 * transition. It falls back to a search of the back-stack list when the boolean flag is false and
 * the entry in `second` is not the transition's current state. Both branches return Unit.
 */
package app.navigation;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.EffectsKt;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.interop.ComposeInterop;
import kotlin.jvm.functions.Function1;


import android.content.Context;

import app.browse.FocusRequestEffect;
import app.sync6.SyncScheduler;
import app.loading.LoadingScreenKt;
import app.movies.MoviesScreenKt;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.ui.AuthViewModel;

import androidx.compose.runtime.State;

import com.dradevex.DradeVexApp;

import java.util.List;
import java.util.ListIterator;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;


/**
 * Kind 0 is the startup screen. There `first` is the DradeVexApp, `second` the
 * AuthViewModel, `third` the NavHostController controller, `fourth` a Context and `fifth` the SyncScheduler.
 * The default branch draws a back-stack entry. There `first` is a SeekableTransitionState, `second` a NavBackStackEntry, `third`
 * a SaveableStateHolder, `fourth` a MutableState holding a Boolean and `fifth` a State holding the entry list.
 */
public final class MainRoute implements Function4 {
    /**
     * Chooses the branch of invoke. The five untyped slots are cast according to it, so a slot of
     * the wrong type fails with ClassCastException when it is first used.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MainRoute(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Remembered slots are positional, so the state and focus-requester lookups
                    // inside this group must run in the same order on every pass.
                    composer.startReplaceGroup(1102576723);
                    // rememberedValue returns the Empty marker only on the first pass through this
                    // slot. The state is created and stored then, so later passes get the same
                    // MutableState and its value survives recomposition.
                    Object rememberedError = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedError == empty) {
                        // showError starts false, so the first frame shows LoadingScreen.
                        rememberedError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedError);
                    }
                    MutableState showError = (MutableState) rememberedError;
                    Object rememberedRetryCount = B.f_2.m(composer, false, 1102578799);
                    if (rememberedRetryCount == empty) {
                        // retryCount starts at 0 and later serves, together with pendingResult, as
                        // a key of the result effect.
                        rememberedRetryCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedRetryCount);
                    }
                    MutableState retryCount = (MutableState) rememberedRetryCount;
                    Object rememberedPending = B.f_2.m(composer, false, 1102586771);
                    if (rememberedPending == empty) {
                        rememberedPending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedPending);
                    }
                    MutableState pendingResult = (MutableState) rememberedPending;
                    Object rememberedHandled = B.f_2.m(composer, false, 1102588851);
                    if (rememberedHandled == empty) {
                        rememberedHandled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedHandled);
                    }
                    MutableState resultHandled = (MutableState) rememberedHandled;
                    Object rememberedRetrying = B.f_2.m(composer, false, 1102597235);
                    if (rememberedRetrying == empty) {
                        rememberedRetrying = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedRetrying);
                    }
                    MutableState retrying = (MutableState) rememberedRetrying;
                    Object rememberedAttempt = B.f_2.m(composer, false, 1102599503);
                    if (rememberedAttempt == empty) {
                        // attempt starts at 0. Its value keys the effect that runs onAttempt, and
                        // the state object is also handed to the retry callback and the startup
                        // effect.
                        rememberedAttempt = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedAttempt);
                    }
                    MutableState attempt = (MutableState) rememberedAttempt;
                    Object rememberedFocus = B.f_2.m(composer, false, 1102601710);
                    // One remembered FocusRequester is handed both to RetryPrompt and to the
                    // FocusRequestEffect, so both work with the same instance.
                    FocusRequester focusRequester = (FocusRequester) (rememberedFocus == empty ? B.f_2.v(composer) : rememberedFocus);
                    composer.endReplaceGroup();
                    Modifier.Companion modifier = Modifier.Companion;
                    // A fraction of 1.0 makes the box take all available width and height, and the
                    // center alignment places the loading or error content in its middle.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR-ing its high and low
                    // halves. For a hash of 0x0000000500000003 the result is 5 ^ 3 = 6.
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits the layout node for the outer box
                    composer.startReusableNode();
                    // On the first pass the composer is inserting and creates a new layout node
                    // from the constructor factory. On later passes it reuses the node already in
                    // the tree, and the setters below update that node.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each property reaches the node through the matching ComposeUiNode setter.
                    // The centered box policy and the full-size modifier computed above only take
                    // effect here.
                    ComposeInterop.updaterSet(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.updaterSet(composer, locals, setLocals);
                    Integer compoundKeyValue = compoundKey;
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.updaterInit(composer, compoundKeyValue, setCompoundKey);
                    Function1 reuseCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeInterop.updaterReconcile(composer, reuseCheck);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.updaterSet(composer, boxModifier, setModifier);
                    // Reading showError during composition subscribes this scope to it. When its
                    // value changes, the box recomposes and switches between the error column and
                    // LoadingScreen.
                    boolean failed = (Boolean) showError.getValue();
                    Unit unit = Unit.INSTANCE;
                    if (failed) {
                        // The two branches use different replace-group keys. When showError
                        // toggles, Compose drops the other branch's slots, including the
                        // remembered retry callback and the focus effect.
                        composer.startReplaceGroup(268045077);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        ProvidableCompositionLocal localSpacing = DimensKt.LocalDimens;
                        // Padding uses the large spacing from LocalDimens and the spacer below
                        // uses its medium spacing, both read from the composition local at this
                        // point in the tree.
                        Modifier paddedModifier = ComposeInterop.padding(modifier, ((Dimens) composer.consume(localSpacing)).getLarge());
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        long columnKeyHash = composer.getCompositeKeyHashCode();
                        int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        // Emits the layout node for the error column
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        ComposeInterop.updaterSet(composer, columnLocals, setLocals);
                        ComposeInterop.updaterInit(composer, columnKey, setCompoundKey); ComposeInterop.updaterReconcile(composer, reuseCheck);
                        ComposeInterop.updaterSet(composer, columnModifier, setModifier);
                        // The message comes from a string resource and is drawn in the color
                        // scheme's onBackground color with the bodyLarge style.
                        String message = StringResources_androidKt.stringResource(2131755039, composer, 0);
                        long textColor = ComposeInterop.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        Object textAlign = ComposeInterop.textAlign(3);
                        ComposeInterop.text(message, null, textColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                        SpacerKt.Spacer(ComposeInterop.height(modifier, ((Dimens) composer.consume(localSpacing)).getMedium()), composer, 0);
                        composer.startReplaceGroup(-770857207);
                        Object rememberedRetry = composer.rememberedValue();
                        // The retry callback is created once each time the error branch enters
                        // composition and holds the retrying, attempt and retryCount states. It
                        // has no inputs to compare, so it is not rebuilt while the branch stays
                        // shown.
                        if (rememberedRetry == empty) {
                            rememberedRetry = new VisibilityAction(retrying, attempt, retryCount, 0);
                            composer.updateRememberedValue(rememberedRetry);
                        }
                        Function0 onRetry = (Function0) rememberedRetry;
                        composer.endReplaceGroup();
                        MoviesScreenKt.RetryPrompt(onRetry, focusRequester, null, null, composer, 54);
                        Object rememberedFocusEffect = B.f_2.m(composer, true, 1809797069);
                        if (rememberedFocusEffect == empty) {
                            rememberedFocusEffect = new FocusRequestEffect(focusRequester, null);
                            composer.updateRememberedValue(rememberedFocusEffect);
                        }
                        Function2 requestFocus = (Function2) rememberedFocusEffect;
                        composer.endReplaceGroup();
                        // Keyed on Unit, this effect starts when the error column enters
                        // composition and is cancelled when the column leaves. Focus is therefore
                        // requested again each time showError turns true after being false.
                        EffectsKt.LaunchedEffect(unit, requestFocus, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(269280024);
                        // While showError is false, including on the first frame, only the loading
                        // screen is drawn inside the box.
                        LoadingScreenKt.LoadingScreen(null, null, composer, 0, 3);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.startReplaceGroup(1102662454);
                    DradeVexApp application = (DradeVexApp) first;
                    // The startup effect is rebuilt when the application, view model or controller
                    // differs from the last pass. The changed results are combined with the
                    // non-short-circuit |, so every changed call runs and keeps its slot on every
                    // pass.
                    boolean applicationChanged = composer.changed(application);
                    AuthViewModel viewModel = (AuthViewModel) this.second;
                    boolean viewModelChanged = applicationChanged | composer.changed(viewModel);
                    NavHostController navController = (NavHostController) this.third;
                    boolean navChanged = viewModelChanged | composer.changed(navController);
                    Object rememberedStartup = composer.rememberedValue();
                    if (navChanged || rememberedStartup == empty) {
                        LoginStateCheck startupEffect = new LoginStateCheck(application, (AuthViewModel) this.second, (NavHostController) this.third, attempt);
                        composer.updateRememberedValue(startupEffect);
                        rememberedStartup = startupEffect;
                    }
                    Function2 onStartup = (Function2) rememberedStartup;
                    composer.endReplaceGroup();
                    // Because the key is Unit, LaunchedEffect starts the startup block only when
                    // this call enters composition. A block rebuilt later after an input change is
                    // stored but does not restart the running coroutine.
                    EffectsKt.LaunchedEffect(unit, onStartup, composer, 0);
                    // The current attempt count is the key of the LaunchedEffect running onAttempt, so
                    // this pass reads attempt.
                    Integer attemptKey = ((Number) attempt.getValue()).intValue();
                    composer.startReplaceGroup(1102696929);
                    boolean viewModelChanged1 = composer.changed(viewModel);
                    Context context = (Context) fourth;
                    // attempt is not compared here. It is a remembered state object that stays the
                    // same instance, and only its value, read above, drives restarts.
                    boolean attemptChanged = viewModelChanged1 | composer.changed(context) | composer.changed(navController);
                    Object rememberedAttemptEffect = composer.rememberedValue();
                    if (attemptChanged || rememberedAttemptEffect == empty) {
                        // Besides attempt, onAttempt receives showError, retrying, resultHandled
                        // and pendingResult, so its work can reach the states that drive the error
                        // UI and the result effect.
                        rememberedAttemptEffect = new WipeStateObserver((AuthViewModel) this.second, context, (NavHostController) this.third, attempt, showError, retrying, resultHandled, pendingResult);
                        composer.updateRememberedValue(rememberedAttemptEffect);
                    }
                    Function2 onAttempt = (Function2) rememberedAttemptEffect;
                    composer.endReplaceGroup();
                    // Keyed on the attempt value: a change such as 0 to 1 cancels the running
                    // block and starts onAttempt again, while an unchanged value keeps it running
                    // across recompositions.
                    EffectsKt.LaunchedEffect(attemptKey, onAttempt, composer, 0);
                    State retryCountState = retryCount;
                    // Reading retryCount and pendingResult here subscribes this scope to both, and
                    // the two values become the keys of the result effect.
                    Integer retryKey = ((Number) retryCountState.getValue()).intValue();
                    Boolean pending = (Boolean) pendingResult.getValue();
                    composer.startReplaceGroup(1102749042);
                    boolean contextChanged = composer.changed(context);
                    // The result effect is rebuilt when the view model, context, scheduler or
                    // controller changes. In this branch the scheduler in `fifth` is passed only
                    // to this effect.
                    boolean resultChanged = composer.changed(viewModel) | contextChanged | composer.changed((SyncScheduler) fifth) | composer.changed(navController);
                    Object rememberedResult = composer.rememberedValue();
                    if (resultChanged || rememberedResult == empty) {
                        ResultEffect resultEffect = new ResultEffect(context, (AuthViewModel) this.second, (SyncScheduler) fifth, (NavHostController) this.third, pendingResult, showError, resultHandled, null);
                        composer.updateRememberedValue(resultEffect);
                        rememberedResult = resultEffect;
                    }
                    Function2 onResult = (Function2) rememberedResult;
                    composer.endReplaceGroup();
                    // Restarts whenever either key changes. For example, pendingResult going from
                    // false to true, or retryCount going from 0 to 1, cancels the running block
                    // and relaunches onResult.
                    EffectsKt.LaunchedEffect(retryKey, pending, onResult, composer, 0);
                    return unit;
                }
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    // isTarget is true when the transition's current state equals the entry held
                    // in `second`. The entry passed in as entryArg is not part of this test.
                    boolean isTarget = Intrinsics.areEqual(((SeekableTransitionState) first).getCurrentState(), (NavBackStackEntry) this.second);
                    // The entry is replaced unless `fourth` holds true or isTarget holds. The
                    // replacement is the first item from the end of `fifth`'s list for which
                    // Intrinsics.areEqual(backStackEntry, candidate) holds. With no such item the entry
                    // becomes null and nothing is drawn.
                    if (!(Boolean) ((MutableState) fourth).getValue() && !isTarget) {
                        // Looks the entry up in the back stack, newest first
                        List entries = (List) ((State) fifth).getValue();
                        // The cursor starts after the last element, so the first previous()
                        // returns the newest entry. For an empty list hasPrevious is false at once
                        // and the entry becomes null.
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                // Non-matching items are skipped. Intrinsics.areEqual compares
                                // with equals after a null check, so a match is an item equal to
                                // the drawn entry.
                                if (!Intrinsics.areEqual(backStackEntry, (NavBackStackEntry) candidate)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            backStackEntry = (NavBackStackEntry) candidate;
                            break;
                        }
                    }
                    if (backStackEntry == null) {
                        // An empty group with its own key keeps the start and end calls balanced
                        // when there is nothing to draw, and gives the null and non-null cases
                        // separate slots.
                        composer.startReplaceGroup(105930796);
                    } else {
                        composer.startReplaceGroup(-1520603531);
                        // The content lambda is remembered under a fixed key and wraps the
                        // resolved entry and the animated scope.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1263531443, true, new C8.b_2(12, backStackEntry, scope), composer, 54);
                        // LocalOwnersProvider exposes the entry as the lifecycle, view-model-store
                        // and saved-state owner for the content, and keeps its saveable state in
                        // the holder from `third`, keyed by the entry.
                        NavBackStackEntryProviderKt.LocalOwnersProvider(backStackEntry, (SaveableStateHolder) this.third, (Function2) content, composer, 384);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
        }
    }
}

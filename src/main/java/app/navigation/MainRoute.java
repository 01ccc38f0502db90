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

import D.Y_2;

import Z.j1_2;
import Z.k1;
import Z.l1_2;

import android.content.Context;

import app.data.AppRepository;
import app.loading.LoadingScreenKt;
import app.movies.MoviesScreenKt;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.viewmodel.AppViewModel;

import androidx.compose.runtime.State;
import c0.Z0_2;
import c0.j0_2;

import com.dradevex.DradeVexApp;

import java.util.List;
import java.util.ListIterator;

import v.g0_2;

import v3.c0_2;

/**
 * Kind 0 is the startup screen. There `first` is the DradeVexApp, `second` the
 * AppViewModel, `third` the NavHostController controller, `fourth` a Context and `fifth` the AppRepository.
 * The default branch draws a back-stack entry. There `first` is a g0_2, `second` a NavBackStackEntry, `third`
 * an n0.c_2, `fourth` a MutableState holding a Boolean and `fifth` a Y0_2 holding the entry list.
 */
public final class MainRoute implements Function4 {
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
                    composer.startReplaceGroup(1102576723);
                    Object rememberedError = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // These six state holders start as showError false, retryCount 0,
                    // pendingResult false, resultHandled false, retrying false and attempt 0. They
                    // are created only when nothing is stored. RetryAction and the three effects
                    // below share them, so they must stay the same objects across passes.
                    if (rememberedError == empty) {
                        rememberedError = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                        composer.updateRememberedValue(rememberedError);
                    }
                    MutableState showError = (MutableState) rememberedError;
                    Object rememberedRetryCount = B.f_2.m(composer, false, 1102578799);
                    if (rememberedRetryCount == empty) {
                        rememberedRetryCount = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                        composer.updateRememberedValue(rememberedRetryCount);
                    }
                    MutableState retryCount = (MutableState) rememberedRetryCount;
                    Object rememberedPending = B.f_2.m(composer, false, 1102586771);
                    if (rememberedPending == empty) {
                        rememberedPending = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                        composer.updateRememberedValue(rememberedPending);
                    }
                    MutableState pendingResult = (MutableState) rememberedPending;
                    Object rememberedHandled = B.f_2.m(composer, false, 1102588851);
                    if (rememberedHandled == empty) {
                        rememberedHandled = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                        composer.updateRememberedValue(rememberedHandled);
                    }
                    MutableState resultHandled = (MutableState) rememberedHandled;
                    Object rememberedRetrying = B.f_2.m(composer, false, 1102597235);
                    if (rememberedRetrying == empty) {
                        rememberedRetrying = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                        composer.updateRememberedValue(rememberedRetrying);
                    }
                    MutableState retrying = (MutableState) rememberedRetrying;
                    Object rememberedAttempt = B.f_2.m(composer, false, 1102599503);
                    if (rememberedAttempt == empty) {
                        rememberedAttempt = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                        composer.updateRememberedValue(rememberedAttempt);
                    }
                    MutableState attempt = (MutableState) rememberedAttempt;
                    Object rememberedFocus = B.f_2.m(composer, false, 1102601710);
                    // An existing focus requester is reused. A new one is only obtained when
                    // nothing is stored yet.
                    FocusRequester focusRequester = (FocusRequester) (rememberedFocus == empty ? B.f_2.v(composer) : rememberedFocus);
                    composer.endReplaceGroup();
                    q0.m_2 modifier = Modifier.Companion;
                    D.z_2 fillModifier = Y_2.c;
                    O0.P_2 boxPolicy = D.n_2.d(q0.c_2.u, false);
                    long keyHash = composer.T;
                    // `>>>` binds tighter than `^`, so this folds the 64-bit key into 32 bits by
                    // XOR-ing its high half into its low half. For example, 0x0000000100000002
                    // gives 1 ^ 2 = 3.
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    j0_2 locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = q0.a_2.c(composer, fillModifier);
                    Q0.z_2 nodeFactory = Q0.f_2.b;
                    // Emits the layout node for the outer box
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q0.e_2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.K(setMeasurePolicy, composer, boxPolicy);
                    Q0.e_2 setLocals = Q0.f_2.d;
                    c0.r_2.K(setLocals, composer, locals);
                    Integer compoundKeyValue = compoundKey;
                    Q0.e_2 setCompoundKey = Q0.f_2.f;
                    c0.r_2.y(composer, compoundKeyValue, setCompoundKey);
                    Q0.d_2 reuseCheck = Q0.f_2.g;
                    c0.r_2.G(composer, reuseCheck);
                    Q0.e_2 setModifier = Q0.f_2.c;
                    c0.r_2.K(setModifier, composer, boxModifier);
                    // When showError holds true, the error text and retry prompt are shown;
                    // otherwise LoadingScreen is shown.
                    boolean failed = (Boolean) showError.getValue();
                    Unit unit = Unit.INSTANCE;
                    if (failed) {
                        composer.startReplaceGroup(268045077);
                        q0.f_2 centerHorizontally = q0.c_2.C;
                        Z0_2 localSpacing = DimensKt.LocalDimens;
                        Modifier paddedModifier = D.a_2.o(modifier, ((Dimens) composer.consume(localSpacing)).getLarge());
                        D.v_2 columnPolicy = D.t_2.a(D.f_2.c, centerHorizontally, composer, 48);
                        long columnKeyHash = composer.T;
                        int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = q0.a_2.c(composer, paddedModifier);
                        // Emits the layout node for the error column
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
                        c0.r_2.K(setLocals, composer, columnLocals);
                        c0_2.s(columnKey, composer, setCompoundKey, composer, reuseCheck);
                        c0.r_2.K(setModifier, composer, columnModifier);
                        String message = StringResources_androidKt.stringResource(2131755039, composer, 0);
                        long textColor = ((Z.s_2) composer.consume(Z.t_2.a)).o;
                        app.serializers.Q_2 textStyle = ((k1) composer.consume(l1_2.a)).j;
                        m1.k_2 textAlign = new m1.k_2(3);
                        j1_2.b(message, null, textColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                        D.a_2.e(composer, Y_2.g(modifier, ((Dimens) composer.consume(localSpacing)).getMedium()));
                        composer.startReplaceGroup(-770857207);
                        Object rememberedRetry = composer.rememberedValue();
                        if (rememberedRetry == empty) {
                            // RetryAction is stored once with no change checks. That is enough
                            // because it only captures state holders that are themselves created
                            // once.
                            rememberedRetry = new RetryAction(retrying, attempt, retryCount, 0);
                            composer.updateRememberedValue(rememberedRetry);
                        }
                        Function0 onRetry = (Function0) rememberedRetry;
                        composer.endReplaceGroup();
                        MoviesScreenKt.RetryPrompt(onRetry, focusRequester, null, null, composer, 54);
                        // FocusRequestEffect gets the same focusRequester that is passed to
                        // RetryPrompt just above. Both must refer to one requester for the focus
                        // request to reach the prompt.
                        Object rememberedFocusEffect = B.f_2.m(composer, true, 1809797069);
                        if (rememberedFocusEffect == empty) {
                            rememberedFocusEffect = new FocusRequestEffect(focusRequester, null);
                            composer.updateRememberedValue(rememberedFocusEffect);
                        }
                        Function2 requestFocus = (Function2) rememberedFocusEffect;
                        composer.endReplaceGroup();
                        EffectsKt.LaunchedEffect(unit, requestFocus, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(269280024);
                        LoadingScreenKt.LoadingScreen(null, null, composer, 0, 3);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.startReplaceGroup(1102662454);
                    // Kind 0 relies on the field types listed for this class. Built with other
                    // types, these casts throw ClassCastException.
                    DradeVexApp application = (DradeVexApp) first;
                    boolean applicationChanged = composer.changed(application);
                    AppViewModel viewModel = (AppViewModel) this.second;
                    boolean viewModelChanged = applicationChanged | composer.changed(viewModel);
                    NavHostController navController = (NavHostController) this.third;
                    boolean navChanged = viewModelChanged | composer.changed(navController);
                    Object rememberedStartup = composer.rememberedValue();
                    // StartupEffect is rebuilt when the application, view model or controller
                    // check reports a change. `|` keeps all three checks running on every pass.
                    if (navChanged || rememberedStartup == empty) {
                        StartupEffect startupEffect = new StartupEffect(application, (AppViewModel) this.second, (NavHostController) this.third, attempt, null);
                        composer.updateRememberedValue(startupEffect);
                        rememberedStartup = startupEffect;
                    }
                    Function2 onStartup = (Function2) rememberedStartup;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(unit, onStartup, composer, 0);
                    // The current attempt count is handed to c0.r_2.f together with onAttempt, so
                    // this pass reads attempt.
                    Integer attemptKey = ((Number) attempt.getValue()).intValue();
                    composer.startReplaceGroup(1102696929);
                    boolean viewModelChanged1 = composer.changed(viewModel);
                    Context context = (Context) fourth;
                    // AttemptEffect only checks viewModel, context and navController. The state
                    // holders it also captures never change identity, so they need no check.
                    boolean attemptChanged = viewModelChanged1 | composer.changed(context) | composer.changed(navController);
                    Object rememberedAttemptEffect = composer.rememberedValue();
                    if (attemptChanged || rememberedAttemptEffect == empty) {
                        rememberedAttemptEffect = new AttemptEffect((AppViewModel) this.second, context, (NavHostController) this.third, attempt, showError, retrying, resultHandled, pendingResult, null);
                        composer.updateRememberedValue(rememberedAttemptEffect);
                    }
                    Function2 onAttempt = (Function2) rememberedAttemptEffect;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(attemptKey, onAttempt, composer, 0);
                    Y0_2 retryCountState = retryCount;
                    Integer retryKey = ((Number) retryCountState.getValue()).intValue();
                    Boolean pending = (Boolean) pendingResult.getValue();
                    composer.startReplaceGroup(1102749042);
                    boolean contextChanged = composer.changed(context);
                    // ResultEffect is rebuilt when the view model, context, repository or
                    // controller check reports a change. `|` evaluates all four checks on every
                    // pass.
                    boolean resultChanged = composer.changed(viewModel) | contextChanged | composer.changed((AppRepository) fifth) | composer.changed(navController);
                    Object rememberedResult = composer.rememberedValue();
                    if (resultChanged || rememberedResult == empty) {
                        ResultEffect resultEffect = new ResultEffect(context, (AppViewModel) this.second, (AppRepository) fifth, (NavHostController) this.third, pendingResult, showError, resultHandled, null);
                        composer.updateRememberedValue(resultEffect);
                        rememberedResult = resultEffect;
                    }
                    Function2 onResult = (Function2) rememberedResult;
                    composer.endReplaceGroup();
                    // onResult is handed the current retryCount value and the pending flag.
                    c0.r_2.g(retryKey, pending, onResult, composer);
                    return unit;
                }
            default:
                {
                    u.k_2 scope = (u.k_2) scopeArg;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    boolean isTarget = Intrinsics.areEqual(((g0_2) first).s.getValue(), (NavBackStackEntry) this.second);
                    // The entry is replaced unless `fourth` holds true or isTarget holds. The
                    // replacement is the first item from the end of `fifth`'s list for which
                    // Intrinsics.areEqual(backStackEntry, candidate) holds. With no such item the entry
                    // becomes null and nothing is drawn.
                    if (!(Boolean) ((MutableState) fourth).getValue() && !isTarget) {
                        // Looks the entry up in the back stack, newest first
                        List entries = (List) ((Y0_2) fifth).getValue();
                        // listIterator(size) starts past the last element, so previous() walks
                        // from the end. An empty list ends the loop at once with a null entry.
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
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
                        composer.startReplaceGroup(105930796);
                    } else {
                        composer.startReplaceGroup(-1520603531);
                        k0.d_2 content = k0.i_2.c(-1263531443, new C8.b_2(12, backStackEntry, scope), composer);
                        w0.b_2.a(backStackEntry, (n0.c_2) this.third, content, composer, 384);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
        }
    }
}

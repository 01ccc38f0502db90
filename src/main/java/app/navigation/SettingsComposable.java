package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.actions.CategoryToggleAction;
import app.cache.dao.CachedLiveStream;
import app.screens.Components;
import app.settings.ui.CredentialToggleAction;
import app.settings.ui.CredentialsViewModel;
import app.sync2.SerialTask;
import app.ui.AuthViewModel;

import java.util.List;

/**
 * The meaning of first, second and third depends on caseIndex. Case 0 holds an AuthViewModel, a
 * navigator and a Context. Other cases hold a List of CachedLiveStream, a CredentialsViewModel and
 * a MutableState.
 */
public final class SettingsComposable implements Function4 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsComposable(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (caseIndex) {
            case 0:
                {
                    u.k_2 scope = (u.k_2) o;
                    NavBackStackEntry entry = (NavBackStackEntry) o1;
                    c0.q_2 composer = (c0.q_2) o2;
                    ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    composer.c0(1102885067);
                    AuthViewModel viewModel = (AuthViewModel) this.first;
                    boolean changed = composer.h(viewModel);
                    y3.v_2 navigator = (y3.v_2) this.second;
                    boolean changed1 = changed | composer.h(navigator);
                    Object rememberedBlock = composer.Q();
                    c0.e_2 empty = c0.l_2.a;
                    // The coroutine is rebuilt when viewModel or navigator changes, or when the
                    // slot still holds the empty marker. Otherwise the stored instance is reused
                    // across calls.
                    if (changed1 || rememberedBlock == empty) {
                        rememberedBlock = new AuthNavigationCoroutine(viewModel, navigator, null);
                        composer.n0(rememberedBlock);
                    }
                    Function2 block = (Function2) rememberedBlock;
                    composer.p(false);
                    c0.r_2.f(block, composer, viewModel);
                    composer.c0(1102920002);
                    boolean changed2 = composer.h(viewModel);
                    Context context = (Context) this.third;
                    boolean changed3 = changed2 | composer.h(context);
                    Object rememberedAction = composer.Q();
                    // SerialTask is rebuilt only when viewModel or context changes, so it never
                    // captures a stale context.
                    if (changed3 || rememberedAction == empty) {
                        rememberedAction = new SerialTask(19, viewModel, context);
                        composer.n0(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composer.p(false);
                    Components.AuthContent(viewModel, action, null, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    F.c_2 itemScope = (F.c_2) o;
                    int index = ((Number) o1).intValue();
                    c0.q_2 composer = (c0.q_2) o2;
                    int changedBits = ((Number) o3).intValue();
                    int dirty;
                    // The composer is queried about itemScope and index only when changedBits
                    // leaves their bits unset. Otherwise the caller's bits are kept as given.
                    if ((changedBits & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changedBits;
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                        // index must lie within the list, or get throws IndexOutOfBoundsException.
                        CachedLiveStream stream = (CachedLiveStream) ((List) this.first).get(index);
                        composer.c0(87206114);
                        composer.c0(695552325);
                        boolean changed = composer.f(stream);
                        Object rememberedToggle = composer.Q();
                        c0.e_2 empty = c0.l_2.a;
                        // The toggle depends only on stream, so a change of this.third alone does
                        // not rebuild it.
                        if (changed || rememberedToggle == empty) {
                            rememberedToggle = new CategoryToggleAction(24, stream, (MutableState) this.third);
                            composer.n0(rememberedToggle);
                        }
                        Function0 toggleAction = (Function0) rememberedToggle;
                        composer.p(false);
                        composer.c0(695554730);
                        CredentialsViewModel viewModel = (CredentialsViewModel) this.second;
                        boolean changed1 = composer.h(viewModel) | composer.f(stream);
                        Object rememberedSave = composer.Q();
                        if (changed1 || rememberedSave == empty) {
                            // Save and reset differ only in the last argument, 0 and 1. Both are
                            // rebuilt when viewModel or stream changes.
                            rememberedSave = new CredentialToggleAction(viewModel, stream, 0);
                            composer.n0(rememberedSave);
                        }
                        Function0 saveAction = (Function0) rememberedSave;
                        composer.p(false);
                        composer.c0(695559907);
                        boolean changed2 = composer.h(viewModel) | composer.f(stream);
                        Object rememberedReset = composer.Q();
                        if (changed2 || rememberedReset == empty) {
                            rememberedReset = new CredentialToggleAction(viewModel, stream, 1);
                            composer.n0(rememberedReset);
                        }
                        Function0 resetAction = (Function0) rememberedReset;
                        composer.p(false);
                        Components.CredentialRow(stream, toggleAction, saveAction, resetAction, null, composer, 0);
                        // Closes the group opened with 87206114. Every c0 call in this row is
                        // matched by exactly one p(false), and edits must keep them paired.
                        composer.p(false);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Serves as a four-argument Compose content lambda whose role is fixed by caseIndex. Case 0 is the
 * body of a navigation destination: it remembers a coroutine block keyed on the view model and
 * navigator, and an action keyed on the view model and context. It then starts the block with
 * LaunchedEffect and draws AuthContent. Any other case is the body of a lazy list item: for the
 * item at the given index it remembers one toggle action and two credential actions, then draws
 * CredentialRow. Each remembered lambda is rebuilt only when one of its keys changes or its slot
 * is still empty.
 */
package app.navigation;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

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
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) o;
                    NavBackStackEntry entry = (NavBackStackEntry) o1;
                    Composer composer = (Composer) o2;
                    ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Each remember sits in its own replace group. Each group must be closed
                    // before the next opens so the slot reads line up across recompositions.
                    composer.startReplaceGroup(1102885067);
                    AuthViewModel viewModel = (AuthViewModel) this.first;
                    boolean changed = composer.changed(viewModel);
                    NavHostController navigator = (NavHostController) this.second;
                    boolean changed1 = changed | composer.changed(navigator);
                    Object rememberedBlock = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // On first composition the slot holds the empty marker, so the block is built.
                    // Later calls reuse it until the view model or navigator changes.
                    if (changed1 || rememberedBlock == empty) {
                        rememberedBlock = new AuthNavigationCoroutine(viewModel, navigator, null);
                        composer.updateRememberedValue(rememberedBlock);
                    }
                    Function2 block = (Function2) rememberedBlock;
                    composer.endReplaceGroup();
                    // Keyed on the view model only. A new navigator rebuilds the remembered block
                    // but does not restart an effect that is already running, while a new view
                    // model cancels the effect and starts it again.
                    EffectsKt.LaunchedEffect(viewModel, block, composer, 0);
                    composer.startReplaceGroup(1102920002);
                    boolean changed2 = composer.changed(viewModel);
                    Context context = (Context) this.third;
                    boolean changed3 = changed2 | composer.changed(context);
                    Object rememberedAction = composer.rememberedValue();
                    if (changed3 || rememberedAction == empty) {
                        // Rebuilt when the view model or context changes, then handed to
                        // AuthContent.
                        rememberedAction = new SerialTask(19, viewModel, context);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    Components.AuthContent(viewModel, action, null, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedBits = ((Number) o3).intValue();
                    int dirty;
                    // Bits under mask 6 carry the item scope's change state and bits under mask
                    // 0x30 carry the index's; when the caller left a slot at zero, the composer is
                    // asked instead. Example: changedBits 0 with neither argument changed gives
                    // dirty 2 | 16 = 18.
                    if ((changedBits & 6) == 0) {
                        dirty = (composer.changedInstance(itemScope) ? 4 : 2) | changedBits;
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The body runs when shouldExecute returns true. Its first argument is false
                    // only when dirty & 0x93 equals 146; with dirty 18, dirty & 0x93 is 18, so the
                    // first argument is true.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // get throws IndexOutOfBoundsException when index is outside the list held
                        // in first.
                        CachedLiveStream stream = (CachedLiveStream) ((List) this.first).get(index);
                        composer.startReplaceGroup(87206114);
                        composer.startReplaceGroup(695552325);
                        boolean changed = composer.changedInstance(stream);
                        Object rememberedToggle = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedToggle == empty) {
                            // Keyed on the stream instance alone. The MutableState in third is
                            // captured, but passing a different one does not rebuild the toggle.
                            rememberedToggle = new CategoryToggleAction(24, stream, (MutableState) this.third);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function0 toggleAction = (Function0) rememberedToggle;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(695554730);
                        CredentialsViewModel viewModel = (CredentialsViewModel) this.second;
                        boolean changed1 = composer.changed(viewModel) | composer.changedInstance(stream);
                        Object rememberedSave = composer.rememberedValue();
                        if (changed1 || rememberedSave == empty) {
                            // The two CredentialToggleAction values differ only in their last
                            // argument, 0 here and 1 below. Both are rebuilt when either the view
                            // model or the stream changes.
                            rememberedSave = new CredentialToggleAction(viewModel, stream, 0);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        Function0 saveAction = (Function0) rememberedSave;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(695559907);
                        boolean changed2 = composer.changed(viewModel) | composer.changedInstance(stream);
                        Object rememberedReset = composer.rememberedValue();
                        if (changed2 || rememberedReset == empty) {
                            rememberedReset = new CredentialToggleAction(viewModel, stream, 1);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        Function0 resetAction = (Function0) rememberedReset;
                        composer.endReplaceGroup();
                        // CredentialRow receives the three actions in the order they were
                        // remembered.
                        Components.CredentialRow(stream, toggleAction, saveAction, resetAction, null, composer, 0);
                        // Closes the outer group that was opened before the three inner ones,
                        // keeping the groups balanced.
                        composer.endReplaceGroup();
                    } else {
                        // Skipping keeps the row drawn on the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

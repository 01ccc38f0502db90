/*
 * Packs several zero-argument callbacks into one Function0 type. Each constructor fills five
 * untyped slots and fixes kind, and invoke() casts the slots back according to kind. Kind 0 resets
 * error and loading state and starts an account migration. Kind 1 routes a keyboard key, kind 2
 * launches a drawer job, and kind 3 clears states and a navigation item. Any other kind clears one
 * state and reports a dismissed dialog.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.dialogs.DialogActions;
import app.navigation.NavigationViewModel;
import app.ui3.BackspaceKey;
import app.ui3.ClearKey;
import app.ui3.DialogResult;
import app.ui3.DoneKey;
import app.ui3.DrawerEventHandler;
import app.ui3.DrawerEventJob;
import app.ui3.KeyboardKey;
import app.ui3.SpaceKey;
import app.ui3.TextKey;

import com.dradevex.DradeVexApp;

/** Zero-argument callbacks; {@link #kind} selects which captured values are used and how. */
public final class RecordingDialogAction implements Function0 {
    /**
     * Picks the branch in invoke(). Only 0 to 3 have their own case, so 4 or any other value runs
     * the dismiss branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Kind 0 constructor. resultState goes to fourth and app goes to fifth, which is the order
     * invoke() reads them back.
     */
    public RecordingDialogAction(AuthViewModel viewModel, MutableState errorState, MutableState loadingState,
            DradeVexApp app, MutableState resultState) {
        kind = 0;
        this.first = viewModel;
        this.second = errorState;
        this.third = loadingState;
        this.fifth = app;
        this.fourth = resultState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    // Kind 0 clears any earlier error and sets loading to true synchronously,
                    // before the coroutine is launched, so both changes are in place as soon as
                    // the click returns.
                    MutableState errorState = (MutableState) second;
                    errorState.setValue(null);
                    Boolean loading = Boolean.TRUE;
                    MutableState loadingState = (MutableState) third;
                    loadingState.setValue(loading);
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope((AuthViewModel) first);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.CoroutineDispatcher launchContext = kotlinx.coroutines.Dispatchers.getIO();
                    DradeVexApp app = (DradeVexApp) fifth;
                    MutableState resultState = (MutableState) fourth;
                    // Runs MigrateAccount on the IO dispatcher inside the view model's scope, so
                    // the work is cancelled if the view model is cleared. The same error, loading
                    // and result states are handed to it.
                    kotlinx.coroutines.BuildersKt.launch(scope, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new MigrateAccount(app, loadingState, resultState, errorState, null));
                    return unit;
                }
            case 1:
                {
                    // On-screen keyboard key press
                    KeyboardKey key = (KeyboardKey) first;
                    // TextKey is matched by type because it carries its own text. The other keys
                    // are compared by equality against their singleton instances.
                    boolean isText = key instanceof TextKey;
                    Function1 onInput = (Function1) second;
                    if (isText) {
                        onInput.invoke(((TextKey) key).text);
                    } else if (Intrinsics.areEqual(key, SpaceKey.INSTANCE)) {
                        onInput.invoke(" ");
                    } else if (Intrinsics.areEqual(key, BackspaceKey.INSTANCE)) {
                        ((Function0) third).invoke();
                    } else if (Intrinsics.areEqual(key, ClearKey.INSTANCE)) {
                        ((Function0) fourth).invoke();
                    } else {
                        // A key that is none of the five known kinds throws
                        // NoWhenBranchMatchedException instead of being ignored.
                        if (!Intrinsics.areEqual(key, DoneKey.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ((Function0) fifth).invoke();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 callback = (Function2) fourth;
                    String value = (String) fifth;
                    NavigationViewModel navigationViewModel = (NavigationViewModel) second;
                    DrawerEventHandler handler = (DrawerEventHandler) third;
                    DrawerEventJob job = new DrawerEventJob(navigationViewModel, handler, callback, value, null);
                    // EmptyCoroutineContext adds nothing, so the job runs with the captured
                    // scope's own dispatcher and job and is cancelled together with that scope.
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                    return unit;
                }
            case 3:
                {
                    // Kind 3 sets second and fourth to false and third and first to null, then
                    // stores an empty string under the "Movies" key of the navigation state
                    // manager.
                    Boolean reset = Boolean.FALSE;
                    ((MutableState) second).setValue(reset);
                    ((MutableState) third).setValue(null);
                    ((MutableState) fourth).setValue(reset);
                    ((MutableState) first).setValue(null);
                    ((DradeVexApp) fifth).getNavigationStateManager().putItem("Movies", "");
                    return unit;
                }
            default:
                {
                    ((MutableState) second).setValue(null);
                    // The dismiss branch clears second before onDialogClosed runs, so that call
                    // already sees it as null.
                    DialogResult result = DialogResult.DISMISSED;
                    DialogActions.onDialogClosed((CoroutineScope) first, (MutableState) third, (MutableState) fourth,
                            (MutableState) fifth, result);
                    return unit;
                }
        }
    }

    /**
     * Kind 4 constructor. Its kind has no dedicated case, so invoke() takes the default dismiss
     * branch.
     */
    public RecordingDialogAction(MutableState second, CoroutineScope scope, MutableState third, MutableState fourth, MutableState fifth) {
        kind = 4;
        this.second = second;
        this.first = scope;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public RecordingDialogAction(DradeVexApp app, MutableState second, MutableState third, MutableState fourth,
            MutableState first) {
        kind = 3;
        this.fifth = app;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * third and fourth are typed kotlin.Function here, but a() casts them to Function0 (kind 1) or
     * DrawerEventHandler and Function2 (kind 2). An argument of any other type fails with
     * ClassCastException when a() runs.
     */
    public RecordingDialogAction(Object obj, Object obj2, kotlin.Function function, kotlin.Function function2, Object obj3, int i) {
        // Kind is stored unchecked. A value of 0 or 3 here would make invoke() cast first to
        // AuthViewModel or MutableState, so the slot types must match the chosen kind.
        kind = i;
        first = obj;
        second = obj2;
        third = function;
        fourth = function2;
        fifth = obj3;
    }
}

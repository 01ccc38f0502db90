package app.ui;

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
public final class RecordingDialogAction implements N7.a_2 {
    /**
     * Selects the branch in a(): 0, 1, 2 and 3 have their own cases, and every other value runs
     * the default case. The dedicated constructors fix kind at 0, 3 or 4.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Fields are declared out of name order; each constructor assigns them by name.
     */
    public final Object fifth;
    public final Object fourth;

    /**
     * Stores app in fifth and resultState in fourth, which is the order case 0 reads them back in.
     */
    public RecordingDialogAction(AuthViewModel viewModel, c0.V_2 errorState, c0.V_2 loadingState,
            DradeVexApp app, c0.V_2 resultState) {
        kind = 0;
        this.first = viewModel;
        this.second = errorState;
        this.third = loadingState;
        this.fifth = app;
        this.fourth = resultState;
    }

    @Override
    public final Object a() {
        z7.B_2 unit = z7.B_2.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    // The error is cleared and loading is set to TRUE before MigrateAccount is
                    // launched with these same three state holders.
                    c0.V_2 errorState = (c0.V_2) second;
                    errorState.setValue(null);
                    Boolean loading = Boolean.TRUE;
                    c0.V_2 loadingState = (c0.V_2) third;
                    loadingState.setValue(loading);
                    b2.a_2 scope = androidx.lifecycle.U_2.h((AuthViewModel) first);
                    n9.e_2 dispatcher = g9.N_2.a;
                    n9.d_2 launchContext = n9.d_2.s;
                    DradeVexApp app = (DradeVexApp) fifth;
                    c0.V_2 resultState = (c0.V_2) fourth;
                    g9.D_2.A(scope, launchContext, null,
                            new MigrateAccount(app, loadingState, resultState, errorState, null), 2);
                    return unit;
                }
            case 1:
                {
                    // On-screen keyboard key press
                    KeyboardKey key = (KeyboardKey) first;
                    // The branch order is text, space, backspace, clear, then done.
                    boolean isText = key instanceof TextKey;
                    N7.k_2 onInput = (N7.k_2) second;
                    if (isText) {
                        onInput.e(((TextKey) key).text);
                    } else if (O7.k_2.a(key, SpaceKey.INSTANCE)) {
                        onInput.e(" ");
                    } else if (O7.k_2.a(key, BackspaceKey.INSTANCE)) {
                        ((N7.a_2) third).a();
                    } else if (O7.k_2.a(key, ClearKey.INSTANCE)) {
                        ((N7.a_2) fourth).a();
                    } else {
                        // Any other KeyboardKey throws A8.J_2, so a new key type needs its own
                        // branch above this one.
                        if (!O7.k_2.a(key, DoneKey.INSTANCE)) {
                            throw new A8.J_2();
                        }
                        ((N7.a_2) fifth).a();
                    }
                    return unit;
                }
            case 2:
                {
                    N7.n_2 callback = (N7.n_2) fourth;
                    String value = (String) fifth;
                    NavigationViewModel navigationViewModel = (NavigationViewModel) second;
                    DrawerEventHandler handler = (DrawerEventHandler) third;
                    DrawerEventJob job = new DrawerEventJob(navigationViewModel, handler, callback, value, null);
                    g9.D_2.A((g9.B_2) first, null, null, job, 3);
                    return unit;
                }
            case 3:
                {
                    // The same FALSE instance goes to second and fourth, and null goes to third
                    // and first.
                    Boolean reset = Boolean.FALSE;
                    ((c0.V_2) second).setValue(reset);
                    ((c0.V_2) third).setValue(null);
                    ((c0.V_2) fourth).setValue(reset);
                    ((c0.V_2) first).setValue(null);
                    ((DradeVexApp) fifth).getPreferences().putString("Movies", "");
                    return unit;
                }
            // Also reached by any kind other than 0 to 3 that is passed to the generic
            // constructor.
            default:
                {
                    ((c0.V_2) second).setValue(null);
                    DialogResult result = DialogResult.DISMISSED;
                    DialogActions.onDialogClosed((g9.B_2) first, (c0.V_2) third, (c0.V_2) fourth,
                            (c0.V_2) fifth, result);
                    return unit;
                }
        }
    }

    /**
     * Kind 4: the scope is kept in first, and the four state holders keep their parameter names.
     */
    public RecordingDialogAction(c0.V_2 second, g9.B_2 scope, c0.V_2 third, c0.V_2 fourth, c0.V_2 fifth) {
        kind = 4;
        this.second = second;
        this.first = scope;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 3: the last parameter is stored in first, and app in fifth.
     */
    public RecordingDialogAction(DradeVexApp app, c0.V_2 second, c0.V_2 third, c0.V_2 fourth,
            c0.V_2 first) {
        kind = 3;
        this.fifth = app;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * third and fourth are typed z7.e_2 here, but a() casts them to N7.a_2 (kind 1) or
     * DrawerEventHandler and N7.n_2 (kind 2). An argument of any other type fails with
     * ClassCastException when a() runs.
     */
    public RecordingDialogAction(Object obj, Object obj2, z7.e_2 function, z7.e_2 function2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = function;
        fourth = function2;
        fifth = obj3;
    }
}

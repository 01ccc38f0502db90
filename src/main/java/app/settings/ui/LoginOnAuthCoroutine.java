/*
 * Runs a coroutine body that reads the session state once and may send the navigation controller
 * to the login route. Kotlin's coroutine machinery calls invoke with a CoroutineScope and a
 * Continuation. invoke builds a fresh copy through create with that continuation and runs its
 * invokeSuspend at once. The body has no suspension point, so it finishes in that single call and
 * invoke always returns Unit.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

/**
 * Navigates to "login" when the session state holds a SessionStatus.NotAuthenticated value; any other value leaves
 * navigation unchanged.
 */
public final class LoginOnAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Navigation controller the body calls navigate on. Every copy made by create shares this same
     * instance.
     */
    public final androidx.navigation.NavHostController auth;
    public final MutableState sessionState;

    /**
     * The arity of 2 matches the scope and continuation that invoke receives.
     */
    public LoginOnAuthCoroutine(androidx.navigation.NavHostController navController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.auth = navController;
        this.sessionState = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        LoginOnAuthCoroutine loginOnAuthCoroutine = (LoginOnAuthCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginOnAuthCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * The scope argument is ignored. The copy differs from this instance only in its continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.sessionState;
        return new LoginOnAuthCoroutine(this.auth, state, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        List tabs;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure. invoke always passes Unit, so on that
        // path nothing is thrown.
        ResultKt.throwOnFailure(obj);
        tabs = SettingsScreen.CATEGORIES;
        // A value that is not a SessionStatus throws ClassCastException. A null value passes the cast but
        // fails instanceof, so nothing navigates.
        if (((io.github.jan.supabase.auth.status.SessionStatus) this.sessionState.getValue()) instanceof io.github.jan.supabase.auth.status.SessionStatus.NotAuthenticated) {
            SwitchFunction navOptions = new SwitchFunction(12);
            this.auth.navigate("login", navOptions);
        }
        return Unit.INSTANCE;
    }
}

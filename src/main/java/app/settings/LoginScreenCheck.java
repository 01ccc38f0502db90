package app.settings;

import app.navigation.ScreenRoutes;

public final class LoginScreenCheck extends F7.i_2 implements N7.n_2 {
    public Object L$0;

    public LoginScreenCheck(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        LoginScreenCheck loginScreenCheck = new LoginScreenCheck(2, continuation);
        loginScreenCheck.L$0 = obj;
        return loginScreenCheck;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((LoginScreenCheck) u((D7.c_2) obj2, (String) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        String str = (String) this.L$0;
        // A null route gives false. "login" counts even when ScreenRoutes.loginRoutes does not
        // contain it.
        return str != null && (ScreenRoutes.loginRoutes.contains(str) || str.equals("login"));
    }
}

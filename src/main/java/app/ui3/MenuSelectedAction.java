package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

public final class MenuSelectedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final i4.g_2 navigationDrawer;
    public final y3.v_2 navigator;
    public final String screen;

    public MenuSelectedAction(String str, String str2, i4.g_2 navigationDrawer, y3.v_2 navigator, Continuation continuation) {
        this.screen = str;
        this.label = str2;
        this.navigationDrawer = navigationDrawer;
        this.navigator = navigator;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs x on it, so this
        // instance is never resumed itself.
        MenuSelectedAction menuSelectedActionCreate = (MenuSelectedAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        menuSelectedActionCreate.x(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MenuSelectedAction(this.screen, this.label, this.navigationDrawer, this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (app.network2.FocusLogger.enabled) {
            app.network2.FocusLogger.logStateChange(h2.f_2.v("Screen=", this.screen), "Screen=" + this.label, "ScreenWithNavigationDrawer-onMenuSelected-USER_CONFIRM", "LEFT");
        }
        // The drawer call runs before the lookup, so it happens even when no destination matches
        // the label.
        this.navigationDrawer.Z(false);
        String str = this.label;
        List list = Y5.N_2.a;
        Intrinsics.checkNotNullParameter(str, "label");
        // Route of the destination with this label, or "home" when none matches.
        Iterator it = Y5.N_2.a.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Y5.U_2) next).a.equals(str)) {
                break;
            }
        }
        Y5.U_2 railDestination = (Y5.U_2) next;
        String str2 = railDestination != null ? railDestination.b : null;
        if (str2 == null) {
            str2 = "home";
        }
        this.navigator.a(str2, new P6.e_2(18));
        return Unit.INSTANCE;
    }
}

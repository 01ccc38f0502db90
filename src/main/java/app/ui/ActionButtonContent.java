package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

import Z.j1_2;
import androidx.compose.material3.Typography;
import Z.l1_2;
import androidx.compose.material3.ColorScheme;
import Z.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Button label content by mode: 0 is "Register Device", 1 is "Resend verification email", 2 and 3
 * are both "Retry", and any other mode is "Not Now".
 */
public final class ActionButtonContent implements Function3 {
    public static final ActionButtonContent REGISTER_DEVICE = new ActionButtonContent(0);
    public static final ActionButtonContent RESEND_VERIFICATION = new ActionButtonContent(1);
    public static final ActionButtonContent RETRY = new ActionButtonContent(2);
    public static final ActionButtonContent RETRY_ALT = new ActionButtonContent(3);
    public static final ActionButtonContent NOT_NOW = new ActionButtonContent(4);
    public final int mode;

    public ActionButtonContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                W scope = (W) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // When the flag bits under mask 17 equal 16 and composer.getSkipping() is true, W() is
                // called and no text is emitted. For example, flags 16 may skip, while flags 17 or
                // 0 never do.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes 0L and null for color and style, unlike modes 1 to 3, and its final
                // integer argument also differs from theirs.
                j1_2.b("Register Device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                W scope2 = (W) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Color and text style are read from the composer on every call.
                j1_2.b("Resend verification email", null, ((s_2) composer2.consume(t_2.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k1) composer2.consume(l1_2.a)).l, composer2, 6, 0, 131066);
                return Unit.INSTANCE;
            case 2:
                W scope3 = (W) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                j1_2.b("Retry", null, ((s_2) composer3.consume(t_2.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k1) composer3.consume(l1_2.a)).l, composer3, 6, 0, 131066);
                return Unit.INSTANCE;
            case 3:
                W scope4 = (W) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                j1_2.b("Retry", null, ((s_2) composer4.consume(t_2.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k1) composer4.consume(l1_2.a)).l, composer4, 6, 0, 131066);
                return Unit.INSTANCE;
            default:
                W scope5 = (W) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                j1_2.b("Not Now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}

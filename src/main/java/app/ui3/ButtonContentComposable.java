package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-only content for six slots. Kind 0 checks a TextButton receiver name, and the rest check a
 * Button one. Kinds 1 and 4 pass a style read from composer.consume(Z.l1_2.a).m with last mask 131070.
 * The others pass null with 262142, which differs only in bit 17 (131072).
 */
public final class ButtonContentComposable implements Function3 {
    public final int kind;
    public final String button;

    /**
     * Takes text before kind, unlike the other classes in this package.
     */
    public ButtonContentComposable(String text, int kind) {
        this.kind = kind;
        this.button = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0x11 keeps bits 0 and 4. The result is true only when bit 4 is set and bit 0 is clear:
        // 0x10 or 0x12 pass, while 0x11 or 0x01 do not.
        boolean skippable = (((Number) obj3).intValue() & 0x11) == 16;
        String text = this.button;
        switch (kind) {
            case 0:
                D.W rowScope = (D.W) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The text is skipped only when the mask test passes and F() is true. If either is
                // false, the text is drawn.
                if (skippable && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Z.j1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                D.W rowScope2 = (D.W) obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if (skippable && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.serializers.Q_2 style = ((Z.k1) composer2.consume(Z.l1_2.a)).m;
                Z.j1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                D.W rowScope3 = (D.W) obj;
                Composer composer3 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Button");
                if (skippable && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Z.j1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                D.W rowScope4 = (D.W) obj;
                Composer composer4 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                if (skippable && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Z.j1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                return Unit.INSTANCE;
            case 4:
                D.W rowScope5 = (D.W) obj;
                Composer composer5 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                if (skippable && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.serializers.Q_2 style2 = ((Z.k1) composer5.consume(Z.l1_2.a)).m;
                Z.j1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer5, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                D.W rowScope6 = (D.W) obj;
                Composer composer6 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope6, "$this$Button");
                if (skippable && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Z.j1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}

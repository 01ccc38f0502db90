package app.player2;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PlayerViewModel host;

    public ComposeContentLambda(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.host = playerViewModel;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) composerObject;
                // The body is skipped when the flags' low two bits equal 2 and the composer allows
                // skipping.
                if ((((Number) flags).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    composer.c0(1212321733);
                    PlayerViewModel playerViewModel = this.host;
                    boolean changed = composer.h(playerViewModel);
                    Object remembered = composer.Q();
                    // The action is rebuilt only when the host changed or nothing was stored yet.
                    // Otherwise the same instance is reused across recompositions.
                    if (changed || remembered == c0.l_2.a) {
                        remembered = new PlayerAction(playerViewModel, 21);
                        composer.n0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    Z.v0_2.g(onClick, null, false, null, null, null, null, PlayerComposables.firstButtonContent, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 renders the second button, wired to action 22.
            default:
                c0.q_2 composer2 = (c0.q_2) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.F()) {
                    composer2.W();
                } else {
                    composer2.c0(1212370338);
                    PlayerViewModel playerViewModel2 = this.host;
                    boolean changed2 = composer2.h(playerViewModel2);
                    Object remembered2 = composer2.Q();
                    if (changed2 || remembered2 == c0.l_2.a) {
                        remembered2 = new PlayerAction(playerViewModel2, 22);
                        composer2.n0(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) remembered2;
                    composer2.p(false);
                    Z.v0_2.g(onClick2, null, false, null, null, null, null, PlayerComposables.secondButtonContent, composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

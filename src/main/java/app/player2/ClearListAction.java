package app.player2;

public final class ClearListAction extends F7.i_2 implements kotlin.jvm.functions.Function2 {
    public final OverlayType $listType;
    public final c0.V_2 $listValue;

    public ClearListAction(OverlayType overlayType, c0.V_2 mutableState, D7.c_2 continuation) {
        super(2, continuation);
        this.$listType = overlayType;
        this.$listValue = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g9.B_2 scope = (g9.B_2) obj;
        ClearListAction clearListAction = (ClearListAction) u((D7.c_2) obj2, scope);
        z7.B_2 unit = kotlin.Unit.INSTANCE;
        clearListAction.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        // Each run gets a new instance carrying the same overlay type and state.
        return new ClearListAction(this.$listType, this.$listValue, continuation);
    }

    @Override
    public final Object x(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Any overlay other than NONE clears the list text to an empty string. NONE leaves it as
        // it is.
        if (this.$listType != OverlayType.NONE) {
            this.$listValue.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}

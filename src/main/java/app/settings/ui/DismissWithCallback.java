package app.settings.ui;

public final class DismissWithCallback implements N7.a_2 {
    public final c0.V_2 showState;
    public final boolean visible;
    public final N7.a_2 onDismiss;


    public DismissWithCallback(boolean z, N7.a_2 function0, c0.V_2 mutableState) {
        this.visible = z;
        this.onDismiss = function0;
        this.showState = mutableState;
    }


    @Override
    public final Object a() {
        z7.B_2 unit = z7.B_2.a;
        boolean z = this.visible;
        c0.V_2 mutableState = this.showState;
        // Acts only when visible is false: it sets showState to FALSE, then calls onDismiss if one
        // was given. When visible is true, nothing changes.
        if (!z) {
            mutableState.setValue(Boolean.FALSE);
            N7.a_2 function0 = this.onDismiss;
            if (function0 != null) {
                function0.a();
            }
        }
        return unit;
    }
}

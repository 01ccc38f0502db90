package app.ui;

import app.player.ui.ItemRepository;

/**
 * One-argument callback that stores the incoming value in state and forwards it to next. The kind
 * decides the order of the two steps and whether next may be null.
 */
public final class ValueForwardingLambda implements N7.k_2 {
    public final int kind;
    public final N7.k_2 next;
    public final c0.V_2 state;

    /**
     * i2 becomes kind; values outside 0 to 11 use the default branch.
     */
    public ValueForwardingLambda(N7.k_2 function1, c0.V_2 mutableState, int i2) {
        this.kind = i2;
        this.next = function1;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                // Here state is written before next runs, so next already sees the new value.
                String it = (String) obj;
                O7.k_2.e("it", it);
                this.state.setValue(it);
                this.next.e(it);
                return z7.B_2.a;
            case 1:
                String it2 = (String) obj;
                O7.k_2.e("it", it2);
                this.state.setValue(it2);
                this.next.e(it2);
                return z7.B_2.a;
            // Only cases 2 and 3 allow a null next; the other cases call it directly and throw if
            // it is null.
            case 2:
                v0.F_2 focusState = (v0.F_2) obj;
                O7.k_2.e("focusState", focusState);
                v0.G_2 focusStateImpl = (v0.G_2) focusState;
                Boolean focused = focusStateImpl.d();
                this.state.setValue(focused);
                N7.k_2 callback = this.next;
                if (callback != null) {
                    callback.e(focusStateImpl.d());
                }
                return z7.B_2.a;
            case 3:
                v0.x_2 it3 = (v0.x_2) obj;
                this.state.setValue(it3);
                N7.k_2 callback2 = this.next;
                if (callback2 != null) {
                    callback2.e(it3);
                }
                return z7.B_2.a;
            case 4:
                ItemRepository it4 = (ItemRepository) obj;
                O7.k_2.e("it", it4);
                this.state.setValue(it4);
                this.next.e(it4);
                return z7.B_2.a;
            case 5:
                v0.x_2 it5 = (v0.x_2) obj;
                this.state.setValue(it5);
                this.next.e(it5);
                return z7.B_2.a;
            case 6:
                v0.x_2 it6 = (v0.x_2) obj;
                this.state.setValue(it6);
                this.next.e(it6);
                return z7.B_2.a;
            case 7:
                Boolean hovered = (Boolean) obj;
                // Unboxing throws on null before state changes.
                hovered.booleanValue();
                this.state.setValue(hovered);
                this.next.e(hovered);
                return z7.B_2.a;
            case 8:
                // Cases 8, 11 and the default forward first and only then set state to TRUE. The
                // state keeps a flag, never the id, and is not set if next throws.
                String categoryId = (String) obj;
                O7.k_2.e("categoryId", categoryId);
                this.next.e(categoryId);
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return z7.B_2.a;
            case 9:
                v0.F_2 focusState2 = (v0.F_2) obj;
                O7.k_2.e("state", focusState2);
                v0.G_2 focusStateImpl2 = (v0.G_2) focusState2;
                Boolean focused2 = focusStateImpl2.d();
                this.state.setValue(focused2);
                Boolean focused3 = focusStateImpl2.d();
                this.next.e(focused3);
                return z7.B_2.a;
            case 10:
                Boolean hovered2 = (Boolean) obj;
                hovered2.booleanValue();
                this.state.setValue(hovered2);
                this.next.e(hovered2);
                return z7.B_2.a;
            case 11:
                String categoryId2 = (String) obj;
                O7.k_2.e("categoryId", categoryId2);
                this.next.e(categoryId2);
                Boolean bool2 = Boolean.TRUE;
                this.state.setValue(bool2);
                return z7.B_2.a;
            default:
                String categoryId3 = (String) obj;
                O7.k_2.e("categoryId", categoryId3);
                this.next.e(categoryId3);
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return z7.B_2.a;
        }
    }
}

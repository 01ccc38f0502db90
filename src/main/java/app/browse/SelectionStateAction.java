/*
 * Groups small no-argument actions over two MutableState holders, picked by the id. Id 0 returns
 * the position of the category whose id is held in f$0 within the UI state in f$1. The remaining
 * ids reset values or move them between the two holders, and return Unit.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.player2.PlayerUiState;
import app.xtream.models.XtreamCategory;

import java.util.Iterator;

public final class SelectionStateAction implements Function0 {
    public final int $r8$classId;
    public final MutableState f$0;
    public final MutableState f$1;

    public SelectionStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                String str = (String) this.f$0.getValue();
                if (str != null) {
                    Iterator it = ((PlayerUiState) this.f$1.getValue()).categories.iterator();
                    // The loop counts positions until a categoryId matches; for example,
                    // categories with ids "a", "b", "c" and f$0 = "b" give 1. With no match, i
                    // becomes -1.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((XtreamCategory) it.next()).categoryId, str)) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        return Integer.valueOf(i);
                    }
                }
                // A null f$0 and an id that is not found both give null rather than -1.
                return null;
            case 1:
                this.f$0.setValue(Boolean.FALSE);
                this.f$1.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.f$0.setValue(Boolean.FALSE);
                this.f$1.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.f$0.setValue(null);
                this.f$1.setValue(null);
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = this.f$0;
                // The pair in f$0 is copied into f$1 before f$0 is cleared; in the other order,
                // null would be moved instead.
                this.f$1.setValue((Pair) mutableState.getValue());
                mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.f$0.setValue(Boolean.FALSE);
                this.f$1.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

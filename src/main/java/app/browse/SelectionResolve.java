package app.browse;

import c0.Y0_2;

import app.model.Category;
import app.player2.PlayerUiState;

import java.util.Iterator;
import java.util.List;

/**
 * Leaves selectedTitle as one of three values: a categoryId present in uiState.categories, the
 * state's selectedCategoryId if that id is present, or null.
 */
public final class SelectionResolve extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 selectedTitle;
    public final c0.V_2 uiState;

    public SelectionResolve(c0.V_2 mutableState, c0.V_2 mutableState2, D7.c_2 continuation) {
        super(2, continuation);
        this.selectedTitle = mutableState;
        this.uiState = mutableState2;
    }

    @Override
    public final Object n(Object object, Object object2) {
        return ((SelectionResolve) u((D7.c_2) object2, (g9.B_2) object)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object object) {
        return new SelectionResolve(this.selectedTitle, this.uiState, continuation);
    }

    @Override
    public final Object x(Object object) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(object);
        c0.V_2 mutableState = this.selectedTitle;
        String value = (String) mutableState.getValue();
        z7.B_2 obj2 = z7.B_2.a;
        // A null selection is left as is and nothing is resolved.
        if (value != null) {
            Y0_2 state = this.uiState;
            List categories = ((PlayerUiState) state.getValue()).categories;
            // Keep the current selection while it is still among the categories.
            search: {
                // An empty list skips the search and goes to the fallback.
                if (categories == null || !categories.isEmpty()) {
                    Iterator iterator = categories.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!O7.k_2.a(((Category) iterator.next()).categoryId, value));
                    return obj2;
                }
            }
            // Otherwise fall back to the preferred category if it exists, else clear.
            String fallback = ((PlayerUiState) state.getValue()).selectedCategoryId;
            // A null or absent fallback clears the selection. E.g. with category ids [a, b],
            // selection c and fallback b, the result is b; with fallback d it is null.
            if (fallback != null) {
                List categories2 = ((PlayerUiState) state.getValue()).categories;
                if (categories2 == null || !categories2.isEmpty()) {
                    Iterator iterator2 = categories2.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            mutableState.setValue(null);
                            return obj2;
                        }
                    } while (!O7.k_2.a(((Category) iterator2.next()).categoryId, fallback));
                    mutableState.setValue(fallback);
                    return obj2;
                }
            }
            mutableState.setValue(null);
            return obj2;
        }
        return obj2;
    }
}

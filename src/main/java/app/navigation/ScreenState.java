package app.navigation;

import androidx.compose.runtime.MutableState;

/**
 * Per-route UI state, created on first access by NavigationViewModel.screenStateFor.
 */
public final class ScreenState {

    public final MutableState loading = c0.r_2.C(Boolean.FALSE);

    public final MutableState expanded = c0.r_2.C(Boolean.FALSE);

    public final MutableState selectedItem = c0.r_2.C(null);

    public final MutableState focusedItem = c0.r_2.C(null);

    public final MutableState detail = c0.r_2.C(null);
}

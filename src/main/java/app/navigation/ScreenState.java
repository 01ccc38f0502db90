package app.navigation;

/**
 * Per-route UI state, created on first access by NavigationViewModel.screenStateFor.
 */
public final class ScreenState {

    public final c0.e0_2 loading = c0.r_2.C(Boolean.FALSE);

    public final c0.e0_2 expanded = c0.r_2.C(Boolean.FALSE);

    public final c0.e0_2 selectedItem = c0.r_2.C(null);

    public final c0.e0_2 focusedItem = c0.r_2.C(null);

    public final c0.e0_2 detail = c0.r_2.C(null);
}

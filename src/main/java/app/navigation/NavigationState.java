/*
 * Immutable record of the navigation UI: the screen and menu shown, the current NavigationLevel
 * and a stack of levels, and the last chosen content type, category and content. It also holds the
 * selected category and setting, collapse and expand flags for the side panels and the
 * content-type bar, per-screen focus and scroll maps, and a request to focus the first category.
 * Changes are made by building a new instance, either with the full constructor or with
 * copy$default, which can replace only the left-collapse flag, the two maps and the focus request.
 * Equality, hashing and toString cover all fifteen fields.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NavigationState {

    public final String currentScreen;

    public final String selectedMenu;

    public final NavigationLevel currentLevel;

    public final List navigationStack;

    public final String lastSelectedContentType;

    public final String lastSelectedCategoryId;

    public final String lastSelectedContentId;

    public final String selectedCategory;

    public final String selectedSetting;

    public final boolean isLeftCollapsed;

    public final boolean isRightCollapsed;

    public final boolean isContentTypeBarExpanded;

    public final Map lastFocusedItemPerScreen;

    public final Map lastScrollIndexPerScreen;

    public final boolean focusFirstCategoryRequested;
    /**
     * Stores every argument as given, without copying the list or the maps and without null
     * checks; only copy$default checks its values before calling this.
     */
    public NavigationState(String currentScreen, String selectedMenu, NavigationLevel currentLevel, List navigationStack, String lastSelectedContentType, String lastSelectedCategoryId, String lastSelectedContentId, String selectedCategory, String selectedSetting, boolean isLeftCollapsed, boolean isRightCollapsed, boolean isContentTypeBarExpanded, Map lastFocusedItemPerScreen, Map lastScrollIndexPerScreen, boolean focusFirstCategoryRequested) {
        super();
        this.currentScreen = currentScreen;
        this.selectedMenu = selectedMenu;
        this.currentLevel = currentLevel;
        this.navigationStack = navigationStack;
        this.lastSelectedContentType = lastSelectedContentType;
        this.lastSelectedCategoryId = lastSelectedCategoryId;
        this.lastSelectedContentId = lastSelectedContentId;
        this.selectedCategory = selectedCategory;
        this.selectedSetting = selectedSetting;
        this.isLeftCollapsed = isLeftCollapsed;
        this.isRightCollapsed = isRightCollapsed;
        this.isContentTypeBarExpanded = isContentTypeBarExpanded;
        this.lastFocusedItemPerScreen = lastFocusedItemPerScreen;
        this.lastScrollIndexPerScreen = lastScrollIndexPerScreen;
        this.focusFirstCategoryRequested = focusFirstCategoryRequested;
    }

    /**
     * Start state: the Home screen with the TV menu, at CONTENT_TYPES with a one-entry stack
     * holding that level, and LIVE_TV as content type. All ids and selections are empty, the left
     * panel is not collapsed, the right panel is collapsed and the content-type bar is expanded.
     * There is no remembered focus or scroll and no first-category focus request.
     */
    public NavigationState() {
        this("Home", "TV", NavigationLevel.CONTENT_TYPES, CollectionsKt.listOf(NavigationLevel.CONTENT_TYPES), "LIVE_TV", "", "", "", "", false, true, true, MapsKt.emptyMap(), MapsKt.emptyMap(), false);
    }

    // A set bit in the mask keeps the existing value instead of the passed one
    public static NavigationState copy$default(NavigationState navigationState, boolean isLeftCollapsed, LinkedHashMap lastFocusedItemPerScreen, LinkedHashMap lastScrollIndexPerScreen, boolean focusFirstCategoryRequested, int i16) {
        // The first nine fields and the right-panel and content-bar flags always come from the
        // source; this overload can change only isLeftCollapsed (bit 512), the focus map (4096),
        // the scroll map (8192) and focusFirstCategoryRequested (16384).
        String currentScreen = navigationState.currentScreen;
        String selectedMenu = navigationState.selectedMenu;
        NavigationLevel currentLevel = navigationState.currentLevel;
        List navigationStack = navigationState.navigationStack;
        String lastSelectedContentType = navigationState.lastSelectedContentType;
        String lastSelectedCategoryId = navigationState.lastSelectedCategoryId;
        String lastSelectedContentId = navigationState.lastSelectedContentId;
        String selectedCategory = navigationState.selectedCategory;
        String selectedSetting = navigationState.selectedSetting;
        // Example: mask 512 + 4096 + 8192 = 12800 with focusFirst true keeps the collapse flag and
        // both maps from the source and sets only the focus request.
        boolean leftCollapsed = (i16 & 512) != 0 ? navigationState.isLeftCollapsed : isLeftCollapsed;
        boolean isRightCollapsed = navigationState.isRightCollapsed;
        boolean isContentTypeBarExpanded = navigationState.isContentTypeBarExpanded;
        Map map;
        // With bit 4096 set the passed map is ignored, so a caller may pass null for it; with the
        // bit clear, a null map fails the null check below.
        if ((i16 & 4096) != 0) {
            map = navigationState.lastFocusedItemPerScreen;
        } else {
            map = lastFocusedItemPerScreen;
        }
        Map map2;
        if ((i16 & 8192) != 0) {
            map2 = navigationState.lastScrollIndexPerScreen;
        } else {
            map2 = lastScrollIndexPerScreen;
        }
        boolean focusFirst = (i16 & 16384) != 0 ? navigationState.focusFirstCategoryRequested : focusFirstCategoryRequested;
        // The checks run after the mask is applied, so they test the values that actually go into
        // the new state, and a failure throws before anything is built.
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        Intrinsics.checkNotNullParameter(selectedMenu, "selectedMenu");
        Intrinsics.checkNotNullParameter(currentLevel, "currentLevel");
        Intrinsics.checkNotNullParameter(navigationStack, "navigationStack");
        Intrinsics.checkNotNullParameter(lastSelectedContentType, "lastSelectedContentType");
        Intrinsics.checkNotNullParameter(lastSelectedCategoryId, "lastSelectedCategoryId");
        Intrinsics.checkNotNullParameter(lastSelectedContentId, "lastSelectedContentId");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(selectedSetting, "selectedSetting");
        Intrinsics.checkNotNullParameter(map, "lastFocusedItemPerScreen");
        Intrinsics.checkNotNullParameter(map2, "lastScrollIndexPerScreen");
        return new NavigationState(currentScreen, selectedMenu, currentLevel, navigationStack, lastSelectedContentType, lastSelectedCategoryId, lastSelectedContentId, selectedCategory, selectedSetting, leftCollapsed, isRightCollapsed, isContentTypeBarExpanded, map, map2, focusFirst);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationState)) {
            return false;
        }
        NavigationState state = (NavigationState) other;
        if (!Intrinsics.areEqual(currentScreen, state.currentScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedMenu, state.selectedMenu)) {
            return false;
        }
        if (currentLevel != state.currentLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(navigationStack, state.navigationStack)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSelectedContentType, state.lastSelectedContentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSelectedCategoryId, state.lastSelectedCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSelectedContentId, state.lastSelectedContentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedCategory, state.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedSetting, state.selectedSetting)) {
            return false;
        }
        if (isLeftCollapsed != state.isLeftCollapsed) {
            return false;
        }
        if (isRightCollapsed != state.isRightCollapsed) {
            return false;
        }
        if (isContentTypeBarExpanded != state.isContentTypeBarExpanded) {
            return false;
        }
        if (!Intrinsics.areEqual(lastFocusedItemPerScreen, state.lastFocusedItemPerScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastScrollIndexPerScreen, state.lastScrollIndexPerScreen)) {
            return false;
        }
        return focusFirstCategoryRequested == state.focusFirstCategoryRequested;
    }

    @Override
    public final int hashCode() {
        // Folds the nine leading fields with multiplier 31 in the order equals uses; booleans
        // below add 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        int i = ((((((((currentScreen.hashCode() * 31 + selectedMenu.hashCode()) * 31 + currentLevel.hashCode()) * 31 + navigationStack.hashCode()) * 31 + lastSelectedContentType.hashCode()) * 31 + lastSelectedCategoryId.hashCode()) * 31 + lastSelectedContentId.hashCode()) * 31 + selectedCategory.hashCode()) * 31 + selectedSetting.hashCode()) * 31;
        i = ((i + (isLeftCollapsed ? 1231 : 1237)) * 31 + (isRightCollapsed ? 1231 : 1237)) * 31 + (isContentTypeBarExpanded ? 1231 : 1237);
        i = ((i * 31 + lastFocusedItemPerScreen.hashCode()) * 31 + lastScrollIndexPerScreen.hashCode()) * 31;
        // The final flag is added without a further multiply, because the line above already
        // multiplied by 31; states that differ only in this flag, true versus false, differ in
        // hash by 1231 - 1237 = -6.
        int i2 = focusFirstCategoryRequested ? 1231 : 1237;
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Prints all fifteen fields in declaration order in the form NavigationState(field=value,
        // ...).
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NavigationState(currentScreen=");
        stringBuilder.append(currentScreen);
        stringBuilder.append(", selectedMenu=");
        stringBuilder.append(selectedMenu);
        stringBuilder.append(", currentLevel=");
        stringBuilder.append(currentLevel);
        stringBuilder.append(", navigationStack=");
        stringBuilder.append(navigationStack);
        stringBuilder.append(", lastSelectedContentType=");
        stringBuilder.append(lastSelectedContentType);
        stringBuilder.append(", lastSelectedCategoryId=");
        stringBuilder.append(lastSelectedCategoryId);
        stringBuilder.append(", lastSelectedContentId=");
        stringBuilder.append(lastSelectedContentId);
        stringBuilder.append(", selectedCategory=");
        stringBuilder.append(selectedCategory);
        stringBuilder.append(", selectedSetting=");
        stringBuilder.append(selectedSetting);
        stringBuilder.append(", isLeftCollapsed=");
        stringBuilder.append(isLeftCollapsed);
        stringBuilder.append(", isRightCollapsed=");
        stringBuilder.append(isRightCollapsed);
        stringBuilder.append(", isContentTypeBarExpanded=");
        stringBuilder.append(isContentTypeBarExpanded);
        stringBuilder.append(", lastFocusedItemPerScreen=");
        stringBuilder.append(lastFocusedItemPerScreen);
        stringBuilder.append(", lastScrollIndexPerScreen=");
        stringBuilder.append(lastScrollIndexPerScreen);
        stringBuilder.append(", focusFirstCategoryRequested=");
        stringBuilder.append(focusFirstCategoryRequested);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

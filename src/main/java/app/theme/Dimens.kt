package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The app's one set of dimensions, read through [LocalDimens]. Screens read it under several
 * names (spacingSm, spacingSmall, smallSpacing ...); each name is a field here. Getters carry a
 * plain JVM name so the Java screens read them as floats (getSpacingSmall()).
 */
@Immutable
data class Dimens(
    // Spacing scale
    @get:JvmName("getSpacingXs") val spacingXs: Dp = 4.dp,
    @get:JvmName("getSpacingXSmall") val spacingXSmall: Dp = 4.dp,
    @get:JvmName("getSpacingS") val spacingS: Dp = 8.dp,
    @get:JvmName("getSpacingSm") val spacingSm: Dp = 8.dp,
    @get:JvmName("getSpacingSmall") val spacingSmall: Dp = 8.dp,
    @get:JvmName("getSmallSpacing") val smallSpacing: Dp = 8.dp,
    @get:JvmName("getSpacingM") val spacingM: Dp = 16.dp,
    @get:JvmName("getSpacingMd") val spacingMd: Dp = 16.dp,
    @get:JvmName("getSmall") val small: Dp = 8.dp,
    @get:JvmName("getSpacingMedium") val spacingMedium: Dp = 16.dp,
    @get:JvmName("getSpacing") val spacing: Dp = 16.dp,
    @get:JvmName("getMedium") val medium: Dp = 16.dp,
    @get:JvmName("getSpacingL") val spacingL: Dp = 24.dp,
    @get:JvmName("getSpacingLg") val spacingLg: Dp = 24.dp,
    @get:JvmName("getSpacingLarge") val spacingLarge: Dp = 24.dp,
    @get:JvmName("getLarge") val large: Dp = 24.dp,
    @get:JvmName("getSpacingXl") val spacingXl: Dp = 32.dp,
    @get:JvmName("getSpacingXLarge") val spacingXLarge: Dp = 32.dp,
    // Spacing between items, sections and titles
    @get:JvmName("getItemSpacing") val itemSpacing: Dp = 12.dp,
    @get:JvmName("getListSpacing") val listSpacing: Dp = 12.dp,
    @get:JvmName("getContentSpacing") val contentSpacing: Dp = 16.dp,
    @get:JvmName("getSectionSpacing") val sectionSpacing: Dp = 24.dp,
    @get:JvmName("getGap") val gap: Dp = 8.dp,
    @get:JvmName("getItemGap") val itemGap: Dp = 12.dp,
    @get:JvmName("getTitleGap") val titleGap: Dp = 12.dp,
    @get:JvmName("getTitleSpacing") val titleSpacing: Dp = 12.dp,
    @get:JvmName("getTitlePadding") val titlePadding: Dp = 12.dp,
    @get:JvmName("getIconSpacing") val iconSpacing: Dp = 8.dp,
    // Paddings
    @get:JvmName("getPadding") val padding: Dp = 24.dp,
    @get:JvmName("getPaddingSmall") val paddingSmall: Dp = 8.dp,
    @get:JvmName("getPaddingLarge") val paddingLarge: Dp = 24.dp,
    @get:JvmName("getPaddingExtraLarge") val paddingExtraLarge: Dp = 48.dp,
    @get:JvmName("getPaddingHorizontal") val paddingHorizontal: Dp = 16.dp,
    @get:JvmName("getPaddingVertical") val paddingVertical: Dp = 12.dp,
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp = 16.dp,
    @get:JvmName("getVerticalPadding") val verticalPadding: Dp = 8.dp,
    @get:JvmName("getScreenPadding") val screenPadding: Dp = 48.dp,
    @get:JvmName("getScreenVerticalPadding") val screenVerticalPadding: Dp = 27.dp,
    @get:JvmName("getContentPadding") val contentPadding: Dp = 24.dp,
    @get:JvmName("getGridPadding") val gridPadding: Dp = 24.dp,
    @get:JvmName("getFieldHorizontalPadding") val fieldHorizontalPadding: Dp = 16.dp,
    @get:JvmName("getTextHorizontalPadding") val textHorizontalPadding: Dp = 16.dp,
    @get:JvmName("getTextVerticalPadding") val textVerticalPadding: Dp = 8.dp,
    @get:JvmName("getTitleHorizontalPadding") val titleHorizontalPadding: Dp = 24.dp,
    @get:JvmName("getTitleVerticalPadding") val titleVerticalPadding: Dp = 16.dp,
    @get:JvmName("getPanelVerticalPadding") val panelVerticalPadding: Dp = 16.dp,
    @get:JvmName("getChipPaddingHorizontal") val chipPaddingHorizontal: Dp = 12.dp,
    // Corners
    @get:JvmName("getCornerRadius") val cornerRadius: Dp = 8.dp,
    @get:JvmName("getCornerRadiusLarge") val cornerRadiusLarge: Dp = 16.dp,
    @get:JvmName("getCornerSmall") val cornerSmall: Dp = 4.dp,
    @get:JvmName("getCornerMedium") val cornerMedium: Dp = 8.dp,
    @get:JvmName("getCardCorner") val cardCorner: Dp = 8.dp,
    @get:JvmName("getCardCornerRadius") val cardCornerRadius: Dp = 8.dp,
    @get:JvmName("getBadgeCorner") val badgeCorner: Dp = 4.dp,
    @get:JvmName("getChipCorner") val chipCorner: Dp = 16.dp,
    @get:JvmName("getTextFieldCorner") val textFieldCorner: Dp = 8.dp,
    @get:JvmName("getToggleThumbCorner") val toggleThumbCorner: Dp = 10.dp,
    @get:JvmName("getToggleTrackCorner") val toggleTrackCorner: Dp = 14.dp,
    // Borders and focus outlines
    @get:JvmName("getBorderWidth") val borderWidth: Dp = 1.dp,
    @get:JvmName("getBorderWidthThin") val borderWidthThin: Dp = 1.dp,
    @get:JvmName("getBorderWidthIdle") val borderWidthIdle: Dp = 1.dp,
    @get:JvmName("getBorderWidthFocused") val borderWidthFocused: Dp = 3.dp,
    @get:JvmName("getFocusedBorderWidth") val focusedBorderWidth: Dp = 3.dp,
    @get:JvmName("getBorderDefault") val borderDefault: Dp = 1.dp,
    @get:JvmName("getBorderFocused") val borderFocused: Dp = 3.dp,
    @get:JvmName("getBorderSelected") val borderSelected: Dp = 2.dp,
    @get:JvmName("getBorderUnfocused") val borderUnfocused: Dp = 1.dp,
    @get:JvmName("getBorderThin") val borderThin: Dp = 1.dp,
    @get:JvmName("getBorderThick") val borderThick: Dp = 3.dp,
    @get:JvmName("getThinDimension") val thinDimension: Dp = 1.dp,
    @get:JvmName("getFocusOutlineWidth") val focusOutlineWidth: Dp = 3.dp,
    @get:JvmName("getFocusStrokeWidth") val focusStrokeWidth: Dp = 2.dp,
    @get:JvmName("getIndicatorStroke") val indicatorStroke: Dp = 2.dp,
    // Icons, indicators and images
    @get:JvmName("getIconSize") val iconSize: Dp = 20.dp,
    @get:JvmName("getIconSmall") val iconSmall: Dp = 20.dp,
    @get:JvmName("getIconMedium") val iconMedium: Dp = 24.dp,
    @get:JvmName("getIconButtonSize") val iconButtonSize: Dp = 48.dp,
    @get:JvmName("getCloseIconSize") val closeIconSize: Dp = 20.dp,
    @get:JvmName("getHistoryIconSize") val historyIconSize: Dp = 20.dp,
    @get:JvmName("getIconBoxSize") val iconBoxSize: Dp = 40.dp,
    @get:JvmName("getIndicatorSize") val indicatorSize: Dp = 16.dp,
    @get:JvmName("getImageSize") val imageSize: Dp = 96.dp,
    @get:JvmName("getThumbnailSize") val thumbnailSize: Dp = 64.dp,
    @get:JvmName("getPosterWidth") val posterWidth: Dp = 140.dp,
    @get:JvmName("getPosterHeight") val posterHeight: Dp = 210.dp,
    @get:JvmName("getToggleThumbSize") val toggleThumbSize: Dp = 20.dp,
    // Controls, lists and panels
    @get:JvmName("getKeySize") val keySize: Dp = 48.dp,
    @get:JvmName("getButtonHeight") val buttonHeight: Dp = 48.dp,
    @get:JvmName("getButtonMinWidth") val buttonMinWidth: Dp = 160.dp,
    @get:JvmName("getSecondaryButtonMinWidth") val secondaryButtonMinWidth: Dp = 120.dp,
    @get:JvmName("getSearchBarHeight") val searchBarHeight: Dp = 56.dp,
    @get:JvmName("getTextFieldHeight") val textFieldHeight: Dp = 56.dp,
    @get:JvmName("getDropdownMaxHeight") val dropdownMaxHeight: Dp = 320.dp,
    @get:JvmName("getMaxListHeight") val maxListHeight: Dp = 400.dp,
    @get:JvmName("getPanelListMaxHeight") val panelListMaxHeight: Dp = 400.dp,
    @get:JvmName("getProgressBarHeight") val progressBarHeight: Dp = 4.dp,
    @get:JvmName("getProgressHeight") val progressHeight: Dp = 4.dp,
    @get:JvmName("getProgressSize") val progressSize: Dp = 24.dp,
    @get:JvmName("getProgressSpacing") val progressSpacing: Dp = 12.dp,
    @get:JvmName("getChannelColumnWidth") val channelColumnWidth: Dp = 220.dp,
    @get:JvmName("getRailCollapsedWidth") val railCollapsedWidth: Dp = 72.dp,
    @get:JvmName("getRailExpandedWidth") val railExpandedWidth: Dp = 240.dp,
    @get:JvmName("getOverscanHorizontal") val overscanHorizontal: Dp = 48.dp,
    @get:JvmName("getOverscanVertical") val overscanVertical: Dp = 27.dp,
    @get:JvmName("getDialogElevation") val dialogElevation: Dp = 8.dp,
    @get:JvmName("getDialogWidth") val dialogWidth: Dp = 420.dp,
    @get:JvmName("getDialogHeight") val dialogHeight: Dp = 480.dp,
    @get:JvmName("getDrawerWidth") val drawerWidth: Dp = 320.dp,
    @get:JvmName("getDrawerCornerRadius") val drawerCornerRadius: Dp = 16.dp,
    @get:JvmName("getDrawerElevation") val drawerElevation: Dp = 8.dp,
    @get:JvmName("getToggleTrackSize") val toggleTrackSize: DpSize = DpSize(44.dp, 28.dp),
) {
    /** The default set, for Java callers (a no-argument constructor is not generated for Dp fields). */
    constructor() : this(spacingXs = 4.dp)
}

/** The app's dimensions; [app.ui.ListDialog.show] provides them for the whole screen tree. */
@JvmField
val LocalDimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { Dimens() }

/*
 * Builds the reusable Compose pieces of a settings screen that is driven by a D-pad or keyboard as
 * well as by touch: a text button, toggle rows, a text field, read-only value rows, a section
 * container and a generic dropdown. Most rows keep a focus flag in remembered state or get one
 * from the caller, tint their background and text from it, and treat a released Center or Enter
 * key as a click. OptionsDropdown holds a DropdownState with the focused option index and an
 * expanded flag, draws ProgramCard as its header and one OptionRow per option, and uses effects to
 * move focus into the list when it opens and back to the header when it closes. OptionsSelectorRow
 * adapts that dropdown to SubtitleColorOption values, adding a color swatch and a spoken hint.
 * retryUntilReady is a suspend helper that repeats a focus request across frames until it
 * succeeds.
 */
@file:JvmName("SettingsComponents")

package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import app.player2.SubtitleColorOption
import app.ui.focus.focusHighlight
import app.theme.currentDimens
import app.theme.AppTextStyles.caption as CaptionStyle
import app.theme.LocalDimens
import app.theme.AppTextStyles.placeholder as PlaceholderStyle

const val DEFAULT_FLAGS = 0

private val settingsKeys = setOf(
    "player_buffer_size", "time_skip_seconds", "default_subtitle_language",
    "sync_on_startup", "sync_interval_hours", "epg_auto_sync", "epg_sync_on_startup", "epg_block_count",
    "hide_tv_tab", "hide_series_tab", "hide_movies_tab", "show_channel_numbers", "series_history_enabled",
    "movies_history_enabled", "series_grid_columns", "movies_grid_columns",
    "series_watch_progress_retention_days", "vod_watch_progress_retention_days", "subtitle_follow_system",
    "subtitle_override_embedded", "subtitle_text_size_sp", "subtitle_bottom_padding_fraction",
    "subtitle_foreground_color", "subtitle_foreground_opacity", "subtitle_background_color",
    "subtitle_background_opacity", "subtitle_window_color", "subtitle_edge_color", "subtitle_edge_type",
    "subtitle_font", "ui_scale", "safe_area_mode", "hidden_name_parts",
)

/**
 * Full-width, fixed-height button whose focus state belongs to the caller. It reports focus
 * changes through onFocusChanged and draws from the isFocused value it is given, so the highlight
 * changes only when the caller passes the new value back in. It activates on a pointer click or on
 * a released Center or Enter key, and enabled gates both paths.
 */
@Composable
fun FocusableTextButton(
    text: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    isFocused: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    logContext: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val dimens = LocalDimens.current
    // This source is passed to clickable together with indication = null, so a press draws no
    // ripple. The background, border and text colors are the only feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimens.buttonHeight)
            .background(
                when {
                    // The disabled branch is tested first, so a disabled button that still holds
                    // focus is drawn in surface rather than primary.
                    !enabled -> MaterialTheme.colorScheme.surface
                    isFocused -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.surfaceVariant
                },
                RoundedCornerShape(dimens.cornerSmall),
            )
            .border(
                width = if (isFocused && enabled) dimens.borderThick else dimens.borderThin,
                color = when {
                    !enabled -> MaterialTheme.colorScheme.outlineVariant
                    isFocused -> MaterialTheme.colorScheme.onPrimary
                    else -> MaterialTheme.colorScheme.outlineVariant
                },
                shape = RoundedCornerShape(dimens.cornerSmall),
            )
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .onKeyEvent { event ->
                if (enabled && event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    // The key is matched on KeyUp, so holding it down fires onClick once, on
                    // release, instead of firing on each auto-repeated KeyDown. Returning true
                    // consumes the event so that parent handlers don't act on it as well.
                    onClick()
                    true
                } else {
                    // Every other key, and every key while the button is disabled, returns false,
                    // so arrow keys still move focus away.
                    false
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = text,
                onClick = onClick,
            )
            .focusable()
            .semantics { contentDescription = text },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = when {
                // Disabled text is drawn in onSurface at 38% alpha, and the disabled check comes
                // before the focus check here too.
                !enabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                isFocused -> MaterialTheme.colorScheme.onPrimary
                else -> MaterialTheme.colorScheme.onSurfaceVariant
            },
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Specialises OptionsDropdown to SubtitleColorOption with a nullable selection. The swatch color
 * comes from optionColorArgb(selected), so it always shows the current selection's color, and a
 * null result hides the swatch in ProgramCard. The spoken hint is "label: text". For example, the
 * label "Edge" with a selection rendered as "Outline" gives "Edge: Outline".
 */
@Composable
fun OptionsSelectorRow(
    label: String,
    value: String? = null,
    options: List<SubtitleColorOption>,
    selected: SubtitleColorOption?,
    onOptionSelected: (SubtitleColorOption?) -> Unit,
    optionToString: (SubtitleColorOption?) -> String,
    optionColorArgb: (SubtitleColorOption?) -> Int?,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    OptionsDropdown(
        label = label,
        value = value,
        options = options,
        selected = selected,
        onOptionSelected = onOptionSelected,
        modifier = modifier,
        enabled = enabled,
        optionToString = optionToString,
        colorArgb = optionColorArgb(selected),
        hint = "$label: ${optionToString(selected)}",
    )
}

/**
 * A generic dropdown that expands inline: a ProgramCard header toggles a Column of options
 * directly below it rather than opening a popup. The selection is found by equality through
 * indexOf. If selected is not in options, no row shows a check mark and focus starts on the first
 * row. Picking a row calls onOptionSelected and closes the list. The caller must pass the new
 * value back as selected for the header text and check mark to update.
 */
@Composable
fun <T> OptionsDropdown(
    label: String,
    value: String? = null,
    options: List<T>,
    selected: T,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    optionToString: (T) -> String = { it.toString() },
    colorArgb: Int? = null,
    hint: String? = null,
) {
    // Requests focus for the header, used to give focus back to it when the list closes.
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // Records that the list has actually been open. The close effect returns focus to the header
    // only after a real close, not on the first composition where expanded simply starts out
    // false.
    var wasExpanded by remember { mutableStateOf(false) }
    // Holds the index of the option row that has focus and whether the list is open. Every update
    // here replaces the whole DropdownState object, so recomposition and the effects keyed on
    // expanded see each change.
    val dropdownState = remember { mutableStateOf(DropdownState(0, false)) }
    // Creates one requester per option and rebuilds them when the options list changes, so an
    // index in focusedIndex always maps to the requester of the row drawn at that index.
    val optionFocusRequesters = remember(options) { List(options.size) { FocusRequester() } }
    // This is -1 when selected is not among options. Later steps turn that into 0 wherever a row
    // index is needed.
    val selectedIndex = options.indexOf(selected)

    // A disabled dropdown never stays open.
    LaunchedEffect(enabled) {
        // When the dropdown becomes disabled, it is closed but keeps its focusedIndex, so it can
        // never stay expanded while disabled.
        if (!enabled) {
            dropdownState.value = DropdownState(dropdownState.value.focusedIndex, false)
        }
    }
    // Hand focus back to the header once the list closes.
    LaunchedEffect(dropdownState.value.expanded) {
        if (dropdownState.value.expanded) {
            wasExpanded = true
        } else if (wasExpanded) {
            wasExpanded = false
            // Skipped while disabled, because ProgramCard turns the header's focusable off in that
            // case.
            if (enabled) focusRequester.requestFocus()
        }
    }
    // Move focus to the selected option when the list opens.
    LaunchedEffect(dropdownState.value.expanded, selectedIndex) {
        if (dropdownState.value.expanded) {
            // coerceAtLeast(0) turns a missing selection into the first row, for example -1
            // becomes 0. getOrNull returns null for an empty list, so no request is made. Because
            // selectedIndex is a key, a selection change while the list is open moves focus to the
            // new selected row.
            optionFocusRequesters.getOrNull(selectedIndex.coerceAtLeast(0))?.requestFocus()
        }
    }
    DisposableEffect(dropdownState.value.expanded) {
        onDispose { }
    }
    // While the list is open, system back closes it instead of leaving the screen. When the list
    // is closed the handler is disabled and back behaves normally.
    BackHandler(enabled = dropdownState.value.expanded) {
        dropdownState.value = DropdownState(dropdownState.value.focusedIndex, false)
    }

    // The Column also closes the list on a Back key release that reaches it while the list is
    // open, and consumes that event. All other keys pass through.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (hint != null) Modifier.semantics { contentDescription = hint } else Modifier)
            .onKeyEvent { event ->
                if (dropdownState.value.expanded && event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                    dropdownState.value = DropdownState(dropdownState.value.focusedIndex, false)
                    true
                } else {
                    false
                }
            },
    ) {
        // The header shows the selected option's text as its value and the expanded flag. Its
        // focus flag is stored here in isFocused through onFocusChanged.
        ProgramCard(
            title = label,
            subtitle = value,
            value = optionToString(selected),
            colorArgb = colorArgb,
            focused = isFocused,
            expanded = dropdownState.value.expanded,
            enabled = enabled,
            focusRequester = focusRequester,
            onFocusChanged = { isFocused = it },
            onClick = {
                if (options.isNotEmpty()) {
                    // A click toggles expanded and resets focusedIndex to the selection. For
                    // example, with selectedIndex 2 the list opens with focusedIndex 2, and with
                    // no selection it opens with 0. With an empty options list the click does
                    // nothing, so an empty dropdown never opens.
                    dropdownState.value = DropdownState(
                        selectedIndex.coerceAtLeast(0),
                        !dropdownState.value.expanded,
                    )
                }
            },
            modifier = Modifier,
        )
        if (dropdownState.value.expanded) {
            // The option list is capped at dropdownMaxHeight and scrolls inside that cap, so a
            // long list takes up only that much height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = LocalDimens.current.dropdownMaxHeight)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Each row's onClick calls onOptionSelected first and then closes the list. The
                // closing then triggers the effect that returns focus to the header.
                options.forEachIndexed { index, option ->
                    OptionRow(
                        label = optionToString(option),
                        selected = index == selectedIndex,
                        enabled = enabled,
                        focusRequester = optionFocusRequesters[index],
                        onFocused = {
                            dropdownState.value = DropdownState(index, dropdownState.value.expanded)
                        },
                        onKeyEvent = { event ->
                            if (event.type == KeyEventType.KeyDown) {
                                // focusedIndex is set by each row's onFocused callback, so it
                                // follows real focus and not a count of key presses.
                                val current = dropdownState.value.focusedIndex
                                val target = when (event.key) {
                                    // The target index is clamped at both ends. For example, with
                                    // 4 options and focus on index 3, Down gives min(4, 3) = 3.
                                    // The key is still consumed, so arrow keys can't move focus
                                    // out of the list.
                                    Key.DirectionDown -> (current + 1).coerceAtMost(options.lastIndex)
                                    Key.DirectionUp -> (current - 1).coerceAtLeast(0)
                                    else -> null
                                }
                                // Arrows act on KeyDown, so holding a key keeps stepping through
                                // the rows. Center and Enter give null here and fall through to
                                // OptionRow's own handling on KeyUp.
                                if (target != null) {
                                    optionFocusRequesters[target].requestFocus()
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        },
                        onClick = {
                            onOptionSelected(option)
                            dropdownState.value = DropdownState(dropdownState.value.focusedIndex, false)
                        },
                    )
                }
            }
        }
    }
}

/**
 * One selectable row of the dropdown. The onKeyEvent it is given sees every key first, and only
 * when that returns false does a released Center or Enter call onClick. Gaining focus calls
 * onFocused, which lets the dropdown track which index has focus.
 */
@Composable
fun OptionRow(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // The row keeps its own focus flag for drawing, and it calls onFocused only when
                // it gains focus, not when it loses it.
                isFocused = it.isFocused
                if (it.isFocused) onFocused()
            }
            .onKeyEvent { event ->
                when {
                    // The parent's handler, such as the dropdown's arrow navigation, runs first
                    // and can consume the key before the click check.
                    onKeyEvent(event) -> true
                    enabled && event.type == KeyEventType.KeyUp &&
                        (event.key == Key.DirectionCenter || event.key == Key.Enter) -> {
                        onClick()
                        true
                    }
                    else -> false
                }
            }
            .focusable(enabled = enabled)
            .background(
                if (isFocused) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                RoundedCornerShape(currentDimens().cornerSmall),
            )
            .border(
                if (isFocused) currentDimens().borderFocused else currentDimens().borderUnfocused,
                if (isFocused) MaterialTheme.colorScheme.primary else Color.Transparent,
                RoundedCornerShape(currentDimens().cornerSmall),
            )
            .semantics {
                contentDescription = label
                // The selected semantics property lets accessibility services announce which
                // option is the current one.
                this.selected = selected
            }
            .padding(horizontal = currentDimens().paddingHorizontal, vertical = currentDimens().spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(currentDimens().spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check icon is always laid out and is only made transparent when the row is not
        // selected, so every label starts at the same horizontal position.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(currentDimens().iconSmall),
            tint = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
        )
        Text(
            text = label,
            color = if (isFocused) {
                MaterialTheme.colorScheme.onPrimaryContainer
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The header row of a dropdown: a title, an optional subtitle, an optional color swatch, the
 * current value in a chip, and a drop-down arrow. Its focus state belongs to the caller through
 * focused and onFocusChanged. While it is enabled, a released Center or Enter calls onClick, and
 * an Up key is consumed while the list is expanded.
 */
@Composable
fun ProgramCard(
    title: String,
    subtitle: String?,
    value: String,
    colorArgb: Int?,
    focused: Boolean,
    expanded: Boolean,
    enabled: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (focused) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                RoundedCornerShape(currentDimens().cornerMedium),
            )
            .focusHighlight(focused, RoundedCornerShape(currentDimens().cornerMedium))
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .onKeyEvent { event ->
                when {
                    // This is tested first, so a disabled header passes every key on, including
                    // the Up key that is otherwise blocked while the list is expanded.
                    !enabled -> false
                    event.type == KeyEventType.KeyUp &&
                        (event.key == Key.DirectionCenter || event.key == Key.Enter) -> {
                        onClick()
                        true
                    }
                    // Keep focus on the header while the option list is open.
                    expanded && event.key == Key.DirectionUp -> true
                    else -> false
                }
            }
            .focusable(enabled = enabled)
            .semantics { contentDescription = "$title: $value" }
            .padding(horizontal = currentDimens().paddingHorizontal, vertical = currentDimens().spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(currentDimens().spacingXSmall),
        ) {
            Text(
                text = title,
                color = if (focused) {
                    MaterialTheme.colorScheme.onPrimaryContainer
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = if (focused) {
                        MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f)
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = CaptionStyle,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(currentDimens().spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The swatch is drawn only when a color is given. Color(Int) reads the value as a
            // packed ARGB integer.
            if (colorArgb != null) {
                Box(
                    modifier = Modifier
                        .size(currentDimens().iconMedium)
                        .background(Color(colorArgb), RoundedCornerShape(currentDimens().cornerSmall))
                        .border(
                            currentDimens().borderThin,
                            MaterialTheme.colorScheme.outline,
                            RoundedCornerShape(currentDimens().cornerSmall),
                        ),
                )
            }
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(currentDimens().cornerSmall))
                    .padding(
                        horizontal = currentDimens().chipPaddingHorizontal,
                        vertical = currentDimens().spacingSmall,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = value,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.size(currentDimens().iconMedium),
                tint = if (enabled) {
                    if (focused) {
                        MaterialTheme.colorScheme.onPrimaryContainer
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    }
                } else {
                    // When disabled, the arrow is dimmed to 30% alpha, whatever the focus state.
                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
                },
            )
        }
    }
}

/**
 * A read-only pair that can't take focus: the label on the left and the value pushed to the right
 * edge by SpaceBetween.
 */
@Composable
fun LabeledValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Places a title above a rounded surfaceVariant panel. The content runs inside a Column spaced by
 * spacingSmall, so callers pass their rows directly without adding their own spacing.
 */
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(LocalDimens.current.cornerMedium),
                )
                .padding(LocalDimens.current.spacingLarge),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
                content()
            }
        }
    }
}

/**
 * A switch-style row with no checked state of its own. Clicking it calls
 * onCheckedChange(!checked), and the caller must store the result and pass it back as checked for
 * the switch to move. Its focus flag is kept locally and drives the highlight.
 */
@Composable
fun ToggleRow(
    label: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    focused: Boolean = true,
) {
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // The spoken description is formatted from string resources, using the label and one of two
    // state strings chosen by checked.
    val description = stringResource(
        2131755542,
        label,
        if (checked) stringResource(2131755109) else stringResource(2131755105),
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = description }
            .background(
                if (isFocused) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                RoundedCornerShape(currentDimens().cornerMedium),
            )
            .focusHighlight(isFocused, RoundedCornerShape(currentDimens().cornerMedium))
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(enabled = enabled) { onCheckedChange(!checked) }
            .padding(horizontal = currentDimens().paddingHorizontal, vertical = currentDimens().spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(currentDimens().spacingXSmall),
        ) {
            Text(
                text = label,
                color = if (isFocused) {
                    MaterialTheme.colorScheme.onPrimaryContainer
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = if (isFocused) {
                        MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f)
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = CaptionStyle,
                )
            }
        }
        // Switch track with the thumb on the side matching the checked state.
        Box(
            modifier = Modifier
                .size(currentDimens().toggleTrackSize)
                .background(
                    if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(currentDimens().toggleTrackCorner),
                )
                .padding(currentDimens().borderThick),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            // The thumb sits inside the track, which is padded by borderThick. The track's
            // contentAlignment moves the thumb to the end when checked and to the start otherwise.
            Box(
                modifier = Modifier
                    .size(currentDimens().toggleThumbSize)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(currentDimens().toggleThumbCorner),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (checked) {
                    // The check mark appears only in the checked state, and it has its own content
                    // description taken from a string resource.
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = stringResource(2131755539),
                        modifier = Modifier.size(currentDimens().iconSmall),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
    }
}

/**
 * A labeled single-line text input. Its focus state is a MutableState owned by the caller:
 * onFocusChanged writes to it and the colors read from it, so the caller can observe and share it.
 * A null modifier falls back to Modifier. textFieldModifier is applied after the background and
 * border and before the focus requester.
 */
@Composable
fun TextFieldRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    isFocused: MutableState<Boolean>,
    hint: String?,
    modifier: Modifier?,
    textFieldModifier: Modifier,
    enabled: Boolean,
) {
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
        // This source is shared only with the decoration box, which reads focus and press state
        // from it.
        val interactionSource = remember { MutableInteractionSource() }
        // The field is single-line, takes its text and cursor color from onSurface, and gets its
        // background and border from the modifier chain above rather than from a Material
        // container.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalDimens.current.textFieldHeight)
                .background(
                    if (isFocused.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(LocalDimens.current.textFieldCorner),
                )
                .border(
                    if (isFocused.value) LocalDimens.current.borderThick else LocalDimens.current.borderThin,
                    if (isFocused.value) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.outlineVariant,
                    RoundedCornerShape(LocalDimens.current.textFieldCorner),
                )
                .then(textFieldModifier)
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused.value = it.isFocused }
                .focusable(),
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    container = {},
                )
            },
        )
    }
}

/**
 * Shows an italic placeholder message from a string resource. A null modifier falls back to
 * Modifier.
 */
@Composable
fun EmptyStateMessage(
    modifier: Modifier?,
) {
    Text(
        text = stringResource(2131755540),
        modifier = modifier ?: Modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontStyle = FontStyle.Italic,
        style = PlaceholderStyle,
    )
}

/**
 * Shows a label and value that can take focus and highlight, but it has no click handler, so
 * activating it does nothing. The spoken description is formatted from a string resource with the
 * label and the value.
 */
@Composable
fun ClickableValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // The requester is remembered locally and never handed out, so only normal focus traversal can
    // reach this row.
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    val description = stringResource(2131755541, label, value)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = description }
            .background(
                if (isFocused) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                RoundedCornerShape(LocalDimens.current.cornerMedium),
            )
            .border(
                if (isFocused) LocalDimens.current.borderFocused else LocalDimens.current.borderUnfocused,
                if (isFocused) MaterialTheme.colorScheme.primary else Color.Transparent,
                RoundedCornerShape(LocalDimens.current.cornerMedium),
            )
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()
            .padding(
                horizontal = LocalDimens.current.paddingHorizontal,
                vertical = LocalDimens.current.spacingMedium,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = if (isFocused) {
                MaterialTheme.colorScheme.onPrimaryContainer
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = value,
            color = if (isFocused) {
                MaterialTheme.colorScheme.onPrimaryContainer
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Requests focus up to [attempts] times (at least once), waiting one frame between tries.
 * Returns whether focus was taken.
 */
suspend fun retryUntilReady(
    focusRequester: FocusRequester,
    attempts: Int,
): Boolean {
    // An attempts value below 1 is clamped to 1, for example 0 gives one try, so focus is always
    // requested at least once.
    val maxAttempts = if (attempts < 1) 1 else attempts
    for (attempt in 0 until maxAttempts) {
        // The first try runs at once. Each later try first waits for the next frame, so nodes that
        // were just composed get a frame to attach before focus is requested again.
        if (attempt > 0) {
            withFrameNanos { }
        }
        // A successful request ends the loop early. For example, with attempts = 3 and every
        // request failing, there are three requests, two frame waits, and the result is false.
        if (focusRequester.requestFocus(FocusDirection.Enter)) {
            return true
        }
    }
    return false
}

/** A thin line between two groups of settings rows. */
@Composable
fun SettingsDivider(modifier: Modifier = Modifier) {
    // Uses outlineVariant so the divider matches the border color of the unfocused rows.
    HorizontalDivider(modifier = modifier, color = MaterialTheme.colorScheme.outlineVariant)
}

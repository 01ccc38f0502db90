package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.cache.dao.CacheWriteCallable
import app.cache.dao.DeleteTask
import app.cache.dao.LocalStreamPreferencesDao
import app.components.MessageOverlay
import app.prefs.RemoteButton
import app.prefs.RemoteButtonMap
import app.prefs.RemoteKeyDefaults
import app.prefs.RemoteTrigger
import app.settings.ui.RemoteTriggerOption
import app.settings.SettingsViewModel
import app.theme.LocalDimens as LocalDimensions
import java.util.Collections
import kotlin.jvm.internal.Ref

var cachedIcon: ImageVector? = null
var cachedIcon2: ImageVector? = null

fun hasFqName(holder: c8.h_2, fqName: z8.c_2): Boolean = holder.o(fqName) != null

/**
 * A null value skips the write entirely.
 */
fun h7.s_2.putIfNotNull(key: String?, value: String?) { if (value != null) a().o1(key, value.toString()) }

/**
 * t = 0 gives a and t = 1 gives b; t is not clamped, so lerp(0f, 10f, 1.5f) = 15f.
 */
fun lerp(a: Float, b: Float, t: Float): Float = t * b + (1 - t) * a

/**
 * The scaled difference is rounded half up: lerpInt(0.5f, 0, 3) = 0 + round(1.5) = 2.
 */
fun lerpInt(t: Float, a: Int, b: Int): Int = a + Math.round((b - a).toDouble() * t).toInt()

fun singletonListOf(x: Any?): List<Any?> = Collections.singletonList(x)

// Handles a press that may start a drag: with bit 0 of the event's `e` set the current selection is
// extended, otherwise a new one starts with an adjustment chosen by the click count. Once started,
// the observer's `i()` runs when the drag ends, also on failure.
suspend fun commitKeyMapping(
    s: K0.P_2,
    vm: B2.a_2,
    dialogPos: D2.N_2,
    it: K0.n_2
) {
    // Reads only the first change, so an empty list throws before anything starts.
    val item = (it.a as List<*>)[0] as K0.w_2
    if ((it.e and 1) != 0) {
        val itemKey = item.c
        val ref = vm.t as V.k0_2
        val serverConfig = ref.d
        val started = if (serverConfig != null && serverConfig.d() != null && ref.k()) {
            ref.t = -1
            ref.l?.a()
            vm.j(ref.n(), itemKey, false, V.C_2.d)
            true
        } else {
            false
        }
        // Nothing was started here, so the observer's `i()` is not called and no event is
        // consumed.
        if (!started) return
        try {
            item.a()
            val shouldConsumeUp: Boolean = z.E_2.d(s, item.a, S5.e_2(3, vm))
            if (shouldConsumeUp) {
                val changes = s.v.I.a as List<*>
                // Only changes that pass `K0.v_2.c` are consumed; the rest stay untouched.
                for (index in 0 until changes.size) {
                    val change = changes[index] as K0.w_2
                    if (K0.v_2.c(change)) {
                        change.a()
                    }
                }
            }
        } finally {
            vm.i()
        }
    } else {
        val positionFlag = dialogPos.r
        val defaultFlag = V.C_2.d
        // Flag 1 maps to `d`, flag 2 to `e`, and any other value, including 0 or negatives, to
        // `f`.
        val quality = when (positionFlag) {
            1 -> defaultFlag
            2 -> V.C_2.e
            else -> V.C_2.f
        }
        val itemKey = item.c
        val ref = vm.t as V.k0_2
        val started = if (ref.k() && ref.n().a.r.length != 0 && ref.d?.d() != null) {
            ref.l?.a()
            ref.o = itemKey
            ref.t = -1
            ref.h(true)
            val selection = vm.j(ref.n(), ref.o, true, quality)
            // Only position flags of 2 or more keep the returned selection on the view model.
            if (positionFlag >= 2) {
                vm.r = true
                vm.s = b1.P_2(selection)
            }
            true
        } else {
            false
        }
        // Nothing was started here, so the observer's `i()` is not called and no event is
        // consumed.
        if (!started) return
        try {
            val shouldClear = Ref.BooleanRef()
            // Starts true only for a non-default quality; the callback built from it receives the
            // same ref and may change it before it is read below.
            shouldClear.element = quality != defaultFlag
            val shouldConsumeUp: Boolean = z.E_2.d(s, item.a, K.t_2(vm, quality, shouldClear, 5))
            // Later changes are consumed only when `d` reports true and the flag is still set.
            if (shouldConsumeUp && shouldClear.element) {
                val changes = s.v.I.a as List<*>
                for (index in 0 until changes.size) {
                    val change = changes[index] as K0.w_2
                    if (K0.v_2.c(change)) {
                        change.a()
                    }
                }
            }
        } finally {
            vm.i()
        }
    }
}

suspend fun updateKeyMapping(
    dao: LocalStreamPreferencesDao,
    firstKey: String,
    secondKey: String,
    items: List<Any?>
) {
    // The delete always runs before the write, so an empty list leaves both keys with no stored
    // items.
    Q4.a_2.t(dao.database, DeleteTask(dao, firstKey, secondKey, 2))
    if (items.isNotEmpty()) {
        Q4.a_2.t(dao.database, CacheWriteCallable(6, dao, items))
    }
}

@Composable
fun KeyMapScreen(viewModel: SettingsViewModel, modifier: Modifier = Modifier) {
    val remoteButtonMap by viewModel.remoteButtonMapState.collectAsState()
    val captureActive = viewModel.siteSettingsEnabledState.collectAsState().value
    // While capture is active, the list and switch row take no input.
    val interactionsEnabled = !captureActive
    // Per action: its default key while that key is free or already its own, its current key (or an
    // empty slot when it has none), then every remote key that no action uses yet.
    val keyMap: Map<RemoteButton, List<RemoteTriggerOption>> = remember(remoteButtonMap) {
        RemoteButton.entries.associateWith { action ->
            val buttonMap = remoteButtonMap
            val mappings = buttonMap.mappings
            val currentTrigger = mappings[action]
            var defaultTrigger = RemoteButtonMap.defaults[action]
            // Also holds this action's own trigger, so the default counts as free only when no
            // action has it or this action already owns it.
            val used = mappings.values.toSet()
            val showDefault = defaultTrigger != null &&
                (defaultTrigger == currentTrigger || !used.contains(defaultTrigger))
            val options = ArrayList<RemoteTriggerOption>()
            if (showDefault) {
                options.add(RemoteTriggerOption(defaultTrigger, true))
            }
            // Skips the current trigger when it equals the default, so one key never shows twice.
            if (currentTrigger != null && currentTrigger != defaultTrigger) {
                options.add(RemoteTriggerOption(currentTrigger, false))
            }
            // An action with no trigger gets an empty slot that can be picked to stay unbound.
            if (currentTrigger == null) {
                options.add(RemoteTriggerOption(null, false))
            }
            // A default owned by another action is dropped here, so `shown` then holds only the
            // current trigger.
            if (!showDefault) {
                defaultTrigger = null
            }
            val shown = setOfNotNull(currentTrigger, defaultTrigger)
            // Every remote key that no action uses and that is not already listed.
            val free = RemoteKeyDefaults.keys
                .map { key -> RemoteTrigger(key.keyCode, key.label) }
                .filter { trigger -> !used.contains(trigger) && !shown.contains(trigger) }
                .map { trigger -> RemoteTriggerOption(trigger, false) }
            options.addAll(free)
            options
        }
    }
    val holderState = remember { FocusRequester() }
    val listenerAttachedState = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(LocalDimensions.current.screenPadding),
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)
        ) {
            Text(
                text = stringResource(2131755560),
                modifier = Modifier.padding(bottom = LocalDimensions.current.titleSpacing),
                color = MaterialTheme.colorScheme.o,
                fontWeight = FontWeight.x,
                style = MaterialTheme.typography.g
            )
            Text(
                text = h2.f_2.H(
                    stringResource(2131755550),
                    "action only, so pick a free key or move the action that currently owns it."
                ),
                color = MaterialTheme.colorScheme.s,
                style = MaterialTheme.typography.k
            )
            if (captureActive) {
                MessageOverlay(
                    stringResource(2131755560),
                    stringResource(2131755549),
                    v0.d_2.i(modifier, remember { g6.k_2(8) })
                )
            }
            // Keeps one callback per view model, so recomposition does not hand the list a new
            // instance.
            val onUnbindRequested = remember(viewModel) { D.c0_2(20, viewModel) }
            renderKeyList(keyMap, remoteButtonMap, interactionsEnabled, onUnbindRequested)
            val onAddRequested = remember(viewModel) { i6.I_2(viewModel, 0) }
            showSwitchRow(interactionsEnabled, holderState, listenerAttachedState, onAddRequested)
            setupKeyMapping()
        }
    }
}

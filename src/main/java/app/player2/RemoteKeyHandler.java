/*
 * Turns Compose key events from a TV remote or keyboard into player actions, and returns true when
 * an event is consumed. The per-player `PlayerState` holds the shared state: the error flag, the
 * typed channel digits, and the press-time and handled flags of each long-press tracker. Most
 * actions run on key release; key-down events mostly start timers or are swallowed. Checks run in
 * a fixed order: error dismissal, channel list, digit entry, exit, long-press trackers, guide,
 * stream settings, live info, seek bar, mapped buttons, fixed key cases, and finally the open
 * picker. An earlier match returns before any later check sees the event.
 */
package app.player2;

import android.support.v4.media.session.c_2;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.browse.PlayerActionHandler;
import app.compose.interop.ComposeInterop;
import app.channels.ChannelKeyAction;
import app.controls.ResetAction;
import app.dispatch.ActionDispatcher;
import app.epg.ChannelProgram;
import app.ffmpeg.render.PlaybackAction;
import app.prefs.RemoteButton;
import app.prefs.RemoteButtonMap;
import app.sync2.SerialTask;
import app.ui.util.ComposeUiHelpersKt;
import app.ui3.KeyPressType;
import app.ui3.PlayerControl;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose key callback built fresh with the current player objects and flags, so `invoke` works on
 * the values captured at construction. The three `MutableState` fields are read once at the start
 * of each `invoke` call.
 */
public final class RemoteKeyHandler implements Function1<androidx.compose.ui.input.key.KeyEvent, Boolean> {
    /**
     * Holds the callbacks that `invoke` fires, the observable states it reads and writes, and the
     * long-press bookkeeping that must survive between the key-down and key-up calls.
     */
    public final PlayerState playerState;
    /**
     * Receives guide, stream-settings and playback-stop calls. It is also passed into the helper
     * action objects built for each event.
     */
    public final PlayerViewModel playerController;
    /**
     * Only consulted when moving control focus left: from ordinal 8 it chooses `PREV_EPISODE` when
     * true and `SETTINGS` otherwise.
     */
    public final boolean hasPreviousEpisode;
    /**
     * Only consulted when moving control focus right: from ordinal 9 it chooses `NEXT_EPISODE`
     * when true and `SKIP_FORWARD_60` otherwise.
     */
    public final boolean hasNextEpisode;
    public final MutableState<PlayerUiState> uiState;
    /**
     * User key bindings. `findActionForKeyCode` returning null means a key is unbound, and several
     * built-in behaviours (digits, plain left, settings, last channel, play/pause keys) run only
     * in that case.
     */
    public final MutableState<RemoteButtonMap> remoteButtonMap;
    /**
     * Read as an int on each event and handed to `ChannelKeyAction`. The handler itself never
     * changes it.
     */
    public final MutableState<Integer> selectedPageIndex;
    /**
     * Only its size is used, to clamp the channel-list cursor.
     */
    public final List channelListItems;
    /**
     * Stored in the local `isDpadKey` inside `invoke`. It gates digit entry, the plain left-key
     * callback, long-press OK and channel zapping, and it picks between the two sets of d-pad
     * behaviour further down.
     */
    public final boolean isEnabled;

    /**
     * Only stores its arguments; no event is processed until `invoke` is called.
     */
    public RemoteKeyHandler(PlayerState playerState, PlayerViewModel playerController,
                            boolean isEnabled, List channelListItems, boolean hasPreviousEpisode,
                            boolean hasNextEpisode, MutableState<PlayerUiState> uiState,
                            MutableState<RemoteButtonMap> remoteButtonMap,
                            MutableState<Integer> selectedPageIndex) {

        this.playerState = playerState;
        this.playerController = playerController;
        this.isEnabled = isEnabled;
        this.channelListItems = channelListItems;
        this.hasPreviousEpisode = hasPreviousEpisode;
        this.hasNextEpisode = hasNextEpisode;
        this.uiState = uiState;
        this.remoteButtonMap = remoteButtonMap;
        this.selectedPageIndex = selectedPageIndex;
    }

    /**
     * Runs the whole decision chain for one key event and returns true to consume it or false to
     * let Compose pass it on. Long-press trackers remember on key-down whether a hold is allowed,
     * and settle on key-up. So a press that started under different conditions is judged by what
     * was recorded at the time, not by the state current at release.
     */
    @Override
    public final Boolean invoke(androidx.compose.ui.input.key.KeyEvent input) {
        // Get the event from the `input` object
        KeyEvent event = ComposeInterop.nativeKeyEvent(input);

        // These values are read once per event. Changes made later in this call, such as
        // closeGuide, are not seen by the checks below.
        PlayerUiState uiState = (PlayerUiState) this.uiState.getValue();
        // Snapshot of the bindings. A binding change during this call does not affect how this
        // event is routed.
        RemoteButtonMap remoteButtonMap = (RemoteButtonMap) this.remoteButtonMap.getValue();
        // Unboxes the page index; a null value here would throw.
        int selectedPageIndex = ((Number) this.selectedPageIndex.getValue()).intValue();

        PlayerState playerState = this.playerState;
        PlayerViewModel playerController = this.playerController;
        List channelListItems = this.channelListItems;

        // A pending error is dismissed by the next navigation, confirm or back key
        if (playerState.getErrorState().getValue() != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // D-pad direction keys also dismiss the error but are not returned here, so the same
            // press goes on to do its normal navigation.
            boolean shouldProcessKey = false;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_ESCAPE:
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                case KeyEvent.KEYCODE_BACK:
                    shouldProcessKey = true;
                    break;
            }

            if (shouldProcessKey) {
                // `errorDismissed` is set to true at the same moment the error is cleared.
                playerState.getErrorState().setValue(null);
                playerState.getErrorDismissed().setValue(Boolean.TRUE);

                // Back and escape only dismiss. Confirm keys dismiss and then call
                // `onNextEpisode`. Both consume the key-down and arm `consumeNextKeyUp`, so the
                // release cannot trigger exit, guide or select behaviour.
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK:
                    case KeyEvent.KEYCODE_ESCAPE:
                        playerState.setConsumeNextKeyUp(true);
                        return true;

                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_BUTTON_SELECT:
                        playerState.setConsumeNextKeyUp(true);
                        playerState.getOnNextEpisode().invoke();
                        return true;
                }
            }
        }

        // The flag is not tied to a key code, so the next key-up of any key is swallowed once and
        // the flag is then cleared.
        if (playerState.isConsumeNextKeyUp() && event.getAction() == KeyEvent.ACTION_UP) {
            // Swallow the key up of the key that dismissed the error
            playerState.setConsumeNextKeyUp(false);
            return true;
        }

        OverlayType activeOverlay = uiState.getActiveOverlay();
        // While the channel list is open, the listed keys are always consumed, on both key-down
        // and key-up. Keys not listed (digits, media keys and others) fall through to the general
        // handling below.
        if (activeOverlay == OverlayType.CHANNEL_LIST) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_ESCAPE:
                    // Close channel list overlay
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Closing on key-up, while the key-down is consumed too, keeps the back
                        // press from reaching other handlers before the list closes.
                        playerController.closeGuide();
                    }
                    return true;

                case KeyEvent.KEYCODE_ENTER:   // OK / Select button
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Switch to the selected channel
                        playerController.closeGuide();
                        // The guide is closed first, then the channel at the current cursor index
                        // is chosen. The index comes from the list state, not from the event.
                        playerState.getOnChannelSelected().invoke(playerState.getChannelListIndex().getIntValue());
                    }
                    return true;

                case KeyEvent.KEYCODE_INFO:
                case KeyEvent.KEYCODE_GUIDE:
                    // Info and guide keys are swallowed so they cannot open another overlay over
                    // the list.
                    return true;

                case KeyEvent.KEYCODE_DPAD_UP: {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        MutableIntState listState = playerState.getChannelListIndex();
                        int currentIndex = listState.getIntValue();
                        int totalItems = channelListItems.size();
                        // Moves the cursor on key-down so held keys repeat. With 10 items and
                        // index 0, `coerceIn(-1, 0, 9)` keeps it at 0. An empty list forces 0
                        // instead of calling `coerceIn` with an upper bound of -1.
                        int previousIndex = (totalItems <= 0) ? 0 : RangesKt.coerceIn(currentIndex - 1, 0, totalItems - 1);
                        listState.setIntValue(previousIndex);
                    }
                    return true;
                }

                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        MutableIntState listState = playerState.getChannelListIndex();
                        int currentIndex = listState.getIntValue();
                        int totalItems = channelListItems.size();
                        // Example: 10 items at index 9 gives `coerceIn(10, 0, 9)` = 9, so the
                        // cursor stays on the last item; from index 3 it moves to 4.
                        int nextIndex = (totalItems <= 0) ? 0 : RangesKt.coerceIn(currentIndex + 1, 0, totalItems - 1);
                        listState.setIntValue(nextIndex);
                    }
                    return true;
                }

                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Left and right are swallowed so they cannot reach the seek or focus logic
                    // while the list is open.
                    return true;

                default:
                    break;
            }
        }

        // From here the same key code is read again under several local names. The event itself is
        // never changed.
        int keyCode = event.getKeyCode();

        // Stays null for every key that is not a digit, and only a non-null value enables digit
        // entry.
        Character typedChar = null;
        switch (keyCode) {
            // Numpad keys (KeyEvent codes 144-153 for numbers 0-9)
            case KeyEvent.KEYCODE_NUMPAD_0: typedChar = '0'; break;
            case KeyEvent.KEYCODE_NUMPAD_1: typedChar = '1'; break;
            case KeyEvent.KEYCODE_NUMPAD_2: typedChar = '2'; break;
            case KeyEvent.KEYCODE_NUMPAD_3: typedChar = '3'; break;
            case KeyEvent.KEYCODE_NUMPAD_4: typedChar = '4'; break;
            case KeyEvent.KEYCODE_NUMPAD_5: typedChar = '5'; break;
            case KeyEvent.KEYCODE_NUMPAD_6: typedChar = '6'; break;
            case KeyEvent.KEYCODE_NUMPAD_7: typedChar = '7'; break;
            case KeyEvent.KEYCODE_NUMPAD_8: typedChar = '8'; break;
            case KeyEvent.KEYCODE_NUMPAD_9: typedChar = '9'; break;

            // Main number keys (top row)
            case KeyEvent.KEYCODE_0: typedChar = '0'; break;
            case KeyEvent.KEYCODE_1: typedChar = '1'; break;
            case KeyEvent.KEYCODE_2: typedChar = '2'; break;
            case KeyEvent.KEYCODE_3: typedChar = '3'; break;
            case KeyEvent.KEYCODE_4: typedChar = '4'; break;
            case KeyEvent.KEYCODE_5: typedChar = '5'; break;
            case KeyEvent.KEYCODE_6: typedChar = '6'; break;
            case KeyEvent.KEYCODE_7: typedChar = '7'; break;
            case KeyEvent.KEYCODE_8: typedChar = '8'; break;
            case KeyEvent.KEYCODE_9: typedChar = '9'; break;
        }
        // Handle numeric key input
        boolean isDpadKey = isEnabled;
        boolean isLiveControlsVisible = uiState.isCatchupMode;
        ChannelProgram pendingRecordProgram = uiState.getEpgPendingRecordProgram();
        boolean showQualityPicker = uiState.showQualityPicker;
        boolean showAudioPicker = uiState.showAudioPicker;
        boolean showSubtitlePicker = uiState.showSubtitlePicker;

        // Digits only type a channel number when enabled, not in catchup, with no overlay, picker
        // or pending record program, and when the key has no user binding. A bound digit key goes
        // on to the mapped-button handling instead.
        boolean shouldHandleNumericKey = (typedChar != null && isDpadKey && !isLiveControlsVisible && activeOverlay == OverlayType.NONE
                && !showSubtitlePicker && !showAudioPicker && !showQualityPicker && pendingRecordProgram == null && remoteButtonMap.findActionForKeyCode(event.getKeyCode()) == null);

        if (typedChar != null && shouldHandleNumericKey) {
            // Append the digit to the channel number being typed (at most 4 digits)
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0
                    && ((String) playerState.getSearchQuery().getValue()).length() < 4) {
                MutableState<String> searchQuery = playerState.getSearchQuery();
                searchQuery.setValue("" + searchQuery.getValue() + typedChar);
            }
            return true;
        }

        // Plain left, under the same conditions as digit entry, goes to `onLeftKey` on release.
        // The only exception is when some remote button's hold binding matches the left key code;
        // then the event falls through to the back-to-live and hold trackers.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && isDpadKey && !isLiveControlsVisible &&
                activeOverlay == OverlayType.NONE && !showSubtitlePicker && !showAudioPicker &&
                !showQualityPicker && pendingRecordProgram == null && remoteButtonMap.findActionForKeyCode(event.getKeyCode()) == null) {
            int currentKeyCode = event.getKeyCode();
            RemoteButton heldButton = null;
            // Scans every `RemoteButton` in `getEntries` order and keeps the first whose hold
            // binding matches. Only whether such a button exists matters here.
            for (RemoteButton button : RemoteButton.getEntries()) {
                if (remoteButtonMap.isHoldPressed(button, currentKeyCode)) {
                    heldButton = button;
                    break;
                }
            }
            if (heldButton == null) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    playerState.getOnLeftKey().invoke();
                }
                // The key-down is consumed as well, so the release is the only point where the
                // callback fires.
                return true;
            }
        }
        // This check comes before the exit check below: the first escape release clears typed
        // digits, and only a later escape with an empty query can exit.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE
                && ((CharSequence) playerState.getSearchQuery().getValue()).length() > 0) {
            playerState.getSearchQuery().setValue("");
            return true;
        }
        // Exit requires escape released with no overlay, no picker and hidden controls. Playback
        // is stopped before `onExit` runs.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE
                && activeOverlay == OverlayType.NONE && !showSubtitlePicker
                && !showAudioPicker && !showQualityPicker
                && !((Boolean) playerState.getControlsVisible().getValue()).booleanValue()) {
            playerController.stopPlayback();
            playerState.getOnExit().invoke();
            return true;
        }

        int currentKeyCode1 = event.getKeyCode();
        // A rewind or fast-forward key counts as a seek key when it is bound to the matching seek
        // button or not bound at all. A rewind key bound to some other button is not a seek key.
        boolean isSeekKey = currentKeyCode1 == KeyEvent.KEYCODE_MEDIA_REWIND
                ? (remoteButtonMap.isKeyPressed(RemoteButton.SEEK_BACK, currentKeyCode1)
                || remoteButtonMap.findActionForKeyCode(currentKeyCode1) == null)
                : (currentKeyCode1 == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                && (remoteButtonMap.isKeyPressed(RemoteButton.SEEK_FORWARD, currentKeyCode1)
                || remoteButtonMap.findActionForKeyCode(currentKeyCode1) == null));

        // Only when not enabled: releasing a seek key reveals the controls with the seek bar
        // focused, without seeking. When enabled, the key falls through to the media-key cases
        // further down.
        if (!isDpadKey && event.getAction() == KeyEvent.ACTION_UP && isSeekKey) {
            // Seek keys reveal the controls with the seek bar focused
            playerState.getControlsVisible().setValue(Boolean.TRUE);
            playerState.getSelectedButton().setValue(PlayerControl.SEEK_BAR);
            return true;
        }

        // The three confirm codes are treated the same way by every OK-related tracker and branch
        // below.
        boolean isOkKey = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
                || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT
                || event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

        // Back-to-live key: a long press jumps back to the live edge
        boolean isBackToLiveKey = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                || remoteButtonMap.isHoldPressed(RemoteButton.BACK_TO_LIVE, event.getKeyCode());
        boolean canBackToLive = isDpadKey && isLiveControlsVisible && isBackToLiveKey && activeOverlay != OverlayType.GUIDE
                && activeOverlay != OverlayType.STREAM_SETTINGS && !showSubtitlePicker
                && !showAudioPicker && !showQualityPicker && pendingRecordProgram == null;
        // Long-press pattern shared by the trackers below. The first key-down records the press
        // time, or -1 when not allowed. A later repeat or long-press flag fires the action once.
        // On key-up, a release at least 500 ms after the press fires it if no repeat did. Example:
        // down at t=1000 and up at t=1600 with no repeats gives 600 ≥ 500 and fires; up at t=1300
        // falls through to normal handling.
        if (isBackToLiveKey) {
            int action3 = event.getAction();
            if (action3 == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    // The key code is stored so the action still receives the originally pressed
                    // key when it fires from the key-up branch. When the hold is not allowed it
                    // stays 0 and the time -1.
                    playerState.setBackToLiveKeyCode(canBackToLive ? event.getKeyCode() : 0);
                    playerState.setBackToLivePressTimeMs(canBackToLive ? event.getEventTime() : -1L);
                    playerState.setBackToLiveLongPressHandled(false);
                }
                // When the press was not allowed (time -1), the key-down is not consumed here and
                // goes on to the checks below.
                if (playerState.getBackToLivePressTimeMs() != -1L) {
                    if (!playerState.isBackToLiveLongPressHandled() && (event.isLongPress() || event.getRepeatCount() > 0)) {
                        playerState.setBackToLiveLongPressHandled(true);
                        playerState.getOnBackToLive().invoke(playerState.getBackToLiveKeyCode());
                    }
                    playerState.getOnInteraction().invoke();
                    return true;
                }
            } else if (action3 == KeyEvent.ACTION_UP) {
                // The state is read into locals before it is reset, so the reset happens on every
                // release, whatever the outcome.
                long pressTimeMs = playerState.getBackToLivePressTimeMs();
                boolean longPressHandled = playerState.isBackToLiveLongPressHandled();
                int pressedKeyCode = playerState.getBackToLiveKeyCode();
                playerState.setBackToLivePressTimeMs(-1L);
                playerState.setBackToLiveKeyCode(0);
                playerState.setBackToLiveLongPressHandled(false);
                // The hold already fired during repeats, so the release is consumed without doing
                // anything else.
                if (longPressHandled) {
                    return true;
                }
                // Releases shorter than 500 ms, or presses that were never armed, fall through to
                // ordinary short-press handling of the same key.
                if (pressTimeMs != -1L && event.getEventTime() - pressTimeMs >= 500L) {
                    playerState.getOnInteraction().invoke();
                    playerState.getOnBackToLive().invoke(pressedKeyCode);
                    return true;
                }
            }
        }

        // Remote buttons with a hold action assigned
        int currentKeyCode2 = event.getKeyCode();
        RemoteButton button = null;
        for (RemoteButton candidate : RemoteButton.getEntries()) {
            if (remoteButtonMap.isHoldPressed(candidate, currentKeyCode2)) {
                button = candidate;
                break;
            }
        }
        // `BACK_TO_LIVE` is dropped because its hold is handled by the tracker above. Leaving it
        // in would make one hold fire twice.
        if (button == null || button == RemoteButton.BACK_TO_LIVE) {
            button = null;
        }
        boolean canHoldButton = button != null && activeOverlay != OverlayType.GUIDE
                && activeOverlay != OverlayType.STREAM_SETTINGS && !showSubtitlePicker
                && !showAudioPicker && !showQualityPicker && pendingRecordProgram == null;

        if (button != null) {
            int action5 = event.getAction();
            if (action5 == KeyEvent.ACTION_DOWN) {
                // First press (no repeat yet)
                if (event.getRepeatCount() == 0) {
                    // Like the back-to-live tracker, the decision whether the hold is allowed is
                    // fixed at the first key-down. Overlays opened mid-hold do not cancel it.
                    playerState.setHeldButton(canHoldButton ? button : null);
                    playerState.setHeldButtonPressTimeMs(canHoldButton ? event.getEventTime() : -1L);
                    playerState.setHeldButtonLongPressHandled(false);
                }
                RemoteButton pendingButton = playerState.getHeldButton();
                if (pendingButton != null && playerState.getHeldButtonPressTimeMs() != -1L) {
                    // First HOLD event triggers the assigned action
                    if (!playerState.isHeldButtonLongPressHandled() && (event.isLongPress() || event.getRepeatCount() > 0)) {
                        // The callback's Boolean result becomes the handled flag. If it returns
                        // false, each later repeat calls it again, and those key-downs fall
                        // through to the checks below.
                        playerState.setHeldButtonLongPressHandled((Boolean) playerState.getOnRemoteButtonAction().invoke(
                                pendingButton, KeyPressType.HOLD, event.getKeyCode()));
                    }
                    if (playerState.isHeldButtonLongPressHandled()) {
                        playerState.getOnInteraction().invoke();
                        return true;
                    }
                }
            } else if (action5 == KeyEvent.ACTION_UP) {
                // State is captured and cleared before any decision, so an interrupted or declined
                // hold never leaks into the next press.
                long timerStartMs = playerState.getHeldButtonPressTimeMs();
                boolean holdAlreadyTriggered = playerState.isHeldButtonLongPressHandled();
                RemoteButton pendingButton = playerState.getHeldButton();

                playerState.setHeldButton(null);
                playerState.setHeldButtonPressTimeMs(-1L);
                playerState.setHeldButtonLongPressHandled(false);

                // If already triggered during hold → ignore release
                if (holdAlreadyTriggered) {
                    return true;
                }

                // On a late release the action is called once. If it returns false, the release
                // continues as a normal press of that key.
                if (pendingButton != null && timerStartMs != -1L && event.getEventTime() - timerStartMs >= 500L
                        && (Boolean) playerState.getOnRemoteButtonAction().invoke(pendingButton, KeyPressType.HOLD, event.getKeyCode())) {
                    playerState.getOnInteraction().invoke();
                    return true;
                }
            }
        }

        // Long press on OK opens the EPG block row
        boolean canOpenEpgBlockRow = isDpadKey && isOkKey && activeOverlay == OverlayType.NONE
                && !showSubtitlePicker && !showAudioPicker && !showQualityPicker
                && pendingRecordProgram == null
                && !((Boolean) playerState.getControlsVisible().getValue()).booleanValue();
        if (isOkKey) {
            int action6 = event.getAction();
            if (action6 == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    playerState.setOkPressTimeMs(canOpenEpgBlockRow ? event.getEventTime() : -1L);
                    playerState.setOkLongPressHandled(false);
                }
                // Armed key-downs are consumed without calling `onInteraction`, unlike the
                // back-to-live and guide trackers.
                if (playerState.getOkPressTimeMs() != -1L) {
                    if (!playerState.isOkLongPressHandled() && (event.isLongPress() || event.getRepeatCount() > 0)) {
                        playerState.setOkLongPressHandled(true);
                        playerState.getOnOpenEpgBlockRow().invoke();
                    }
                    return true;
                }
            } else if (action6 == KeyEvent.ACTION_UP) {
                // On release the state is cleared. A short release falls past both trackers to the
                // normal OK handling, where it shows or uses the controls.
                long pressTimeMs = playerState.getOkPressTimeMs();
                boolean longPressHandled = playerState.isOkLongPressHandled();
                playerState.setOkPressTimeMs(-1L);
                playerState.setOkLongPressHandled(false);
                if (longPressHandled) {
                    return true;
                }
                if (pressTimeMs != -1L && event.getEventTime() - pressTimeMs >= 500L) {
                    playerState.getOnOpenEpgBlockRow().invoke();
                    return true;
                }
            }
        }

        // Long press on OK inside the guide
        boolean canGuideLongPress = isDpadKey && isOkKey && activeOverlay == OverlayType.GUIDE
                && !showSubtitlePicker && !showAudioPicker && !showQualityPicker
                && pendingRecordProgram == null;
        if (isOkKey) {
            int action7 = event.getAction();
            if (action7 == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    playerState.setGuideOkPressTimeMs(canGuideLongPress ? event.getEventTime() : -1L);
                    playerState.setGuideOkLongPressHandled(false);
                }
                if (playerState.getGuideOkPressTimeMs() != -1L) {
                    if (!playerState.isGuideOkLongPressHandled() && (event.isLongPress() || event.getRepeatCount() > 0)) {
                        playerState.setGuideOkLongPressHandled(true);
                        // Fires once per hold; the handled flag stops every further repeat until
                        // the key is released.
                        playerController.handleGuideLongPress();
                    }
                    playerState.getOnInteraction().invoke();
                    return true;
                }
            } else if (action7 == KeyEvent.ACTION_UP) {
                long pressTimeMs = playerState.getGuideOkPressTimeMs();
                boolean longPressHandled = playerState.isGuideOkLongPressHandled();
                playerState.setGuideOkPressTimeMs(-1L);
                playerState.setGuideOkLongPressHandled(false);
                if (longPressHandled) {
                    return true;
                }
                // A slow release with no repeats runs the long-press action. A short one falls
                // through to the guide's normal select, which runs `guideSelectAction`.
                if (pressTimeMs != -1L && event.getEventTime() - pressTimeMs >= 500L) {
                    playerController.handleGuideLongPress();
                    playerState.getOnInteraction().invoke();
                    return true;
                }
            }
        }

        // Read fresh from `playerState` here, not from the snapshot taken at the start of the
        // call.
        boolean controlsVisible = (Boolean) playerState.getControlsVisible().getValue();
        PlayerControl selectedButton = (PlayerControl) playerState.getSelectedButton().getValue();

        // Helper actions are built on every event that reaches this point, whether or not they are
        // used. Several of them are passed as a group to `ComposeUiHelpersKt.onPlayerAction` for
        // mapped buttons.
        PlayerActionHandler playerActionHandler3 = new PlayerActionHandler(playerController, 3);
        PlayerActionHandler playerActionHandler4 = new PlayerActionHandler(playerController, 4);
        PlayerActionHandler playerActionHandler5 = new PlayerActionHandler(playerController, 5);
        PlayerActionHandler playerActionHandler1 = new PlayerActionHandler(playerController, 1);
        PlayerActionHandler playerActionHandler2 = new PlayerActionHandler(playerController, 2);

        ViewModelAction guideSelectAction = new ViewModelAction(playerController, 0);
        ResetAction resetAction = new ResetAction(2, playerState);
        Function0 onOpenEpgBlockRow = playerState.getOnOpenEpgBlockRow();
        SerialTask serialTask = new SerialTask(28, playerController, playerState);
        Function0 onCloseOverlay = playerState.getOnCloseOverlay();
        ViewModelAction openStreamSettingsAction = new ViewModelAction(playerController, 1);
        ActionDispatcher actionDispatcher = new ActionDispatcher(28, playerController, playerState);
        PlaybackAction playbackAction = new PlaybackAction(14, playerState);
        ChannelKeyAction channelKeyAction = new ChannelKeyAction(playerController, playerState, selectedPageIndex, 2);
        Function0 onPlayPause = playerState.getOnPlayPause();
        Function0 onSeekForward = playerState.getOnSeekForward();
        Function0 onSeekBack = playerState.getOnSeekBack();
        Function0 onChannelUp = playerState.getOnChannelUp();
        Function0 onChannelDown = playerState.getOnChannelDown();
        ViewModelAction currentProgramOlderAction = new ViewModelAction(playerController, 2);
        Function0 onLastChannel = playerState.getOnLastChannel();
        Function0 onPrevEpisode = playerState.getOnPrevEpisode();
        Function0 onNextEpisode = playerState.getOnNextEpisode();
        Function0 onInteraction = playerState.getOnInteraction();

        int keyCode6 = event.getKeyCode();
        boolean isAnyPickerOpen = showSubtitlePicker || showAudioPicker || showQualityPicker;
        // Seeking with the seek bar is allowed when the handler is not enabled or catchup mode is
        // on.
        boolean allowSeekInteractions = !isDpadKey || isLiveControlsVisible;

        // Up/down moves between guide rows while the key is held
        if (event.getAction() == KeyEvent.ACTION_DOWN && activeOverlay == OverlayType.GUIDE && !isAnyPickerOpen) {
            if (keyCode6 == KeyEvent.KEYCODE_DPAD_UP) {
                playerActionHandler1.invoke(-1);
                onInteraction.invoke();
                return true;
            }
            if (keyCode6 == KeyEvent.KEYCODE_DPAD_DOWN) {
                playerActionHandler1.invoke(1);
                onInteraction.invoke();
                return true;
            }
        }

        // Every non-key-up action ends inside this block. All later code therefore sees key-up
        // events only, which is where most actions happen.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            // Repeated left/right on the focused seek bar keeps seeking
            if (event.getRepeatCount() > 0 && controlsVisible && allowSeekInteractions && !isLiveControlsVisible
                    && selectedButton == PlayerControl.SEEK_BAR && !isAnyPickerOpen && activeOverlay == OverlayType.NONE) {
                if (keyCode6 == KeyEvent.KEYCODE_DPAD_LEFT) {
                    onSeekBack.invoke();
                    onInteraction.invoke();
                    return true;
                }
                if (keyCode6 == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    onSeekForward.invoke();
                    onInteraction.invoke();
                    return true;
                }
            }
            // Confirm and d-pad key-downs are consumed so that no other handler acts on them
            // before the release is handled here. Back, escape and every other key-down return
            // false and are passed on.
            switch (keyCode6) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    return true;
                default:
                    return false;
            }
        }

        // `actionDispatcher` decides which key releases the stream settings overlay uses; when it
        // returns false, the key goes on to the checks below.
        if (activeOverlay == OverlayType.STREAM_SETTINGS && (Boolean) actionDispatcher.invoke(keyCode6)) {
            onInteraction.invoke();
            return true;
        }

        // Open Stream Settings overlay (mapped button or unmapped settings key)
        boolean shouldOpenStreamSettings = keyCode6 == KeyEvent.KEYCODE_SETTINGS && remoteButtonMap.findActionForKeyCode(keyCode6) == null;
        if ((remoteButtonMap.isKeyPressed(RemoteButton.STREAM_SETTINGS, keyCode6) || shouldOpenStreamSettings) &&
                activeOverlay == OverlayType.NONE && !isAnyPickerOpen) {
            openStreamSettingsAction.invoke();
            onInteraction.invoke();
            return true;
        }

        // Guide overlay navigation
        if (activeOverlay == OverlayType.GUIDE) {
            boolean handledByGuide = true;
            switch (keyCode6) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_ESCAPE:
                case KeyEvent.KEYCODE_INFO:
                case KeyEvent.KEYCODE_GUIDE:
                    playerController.closeGuide();
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    guideSelectAction.invoke();
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Already handled on key-down above; only consumed here.
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Left and right move by -1 and +1 through `playerActionHandler2` on release,
                    // unlike up and down.
                    playerActionHandler2.invoke(-1);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    playerActionHandler2.invoke(1);
                    break;
                default:
                    handledByGuide = false;
                    break;
            }
            if (handledByGuide) {
                onInteraction.invoke();
                return true;
            }
        }

        // The picker branch at the end handles every case where a picker is open.
        if (!isAnyPickerOpen) {
            // In catchup mode, left and right always seek on release, before any overlay, focus or
            // binding is checked.
            if (isLiveControlsVisible) {
                if (keyCode6 == KeyEvent.KEYCODE_DPAD_LEFT) {
                    onSeekBack.invoke();
                    onInteraction.invoke();
                    return true;
                }
                if (keyCode6 == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    onSeekForward.invoke();
                    onInteraction.invoke();
                    return true;
                }
            }

            if (activeOverlay == OverlayType.LIVE_INFO) {
                // In live info, only keys bound to `OPEN_GUIDE` or `STREAM_SETTINGS` reach the
                // mapped-button helper before the fixed overlay keys. Other bindings are checked
                // after the fixed switch, so the fixed keys take priority over them.
                RemoteButton button2 = remoteButtonMap.findActionForKeyCode(keyCode6);
                if (button2 != null && (button2 == RemoteButton.OPEN_GUIDE || button2 == RemoteButton.STREAM_SETTINGS)
                        && ComposeUiHelpersKt.onPlayerAction(button2, KeyPressType.PRESS, keyCode6, controlsVisible,
                        isDpadKey, isLiveControlsVisible, activeOverlay,
                        allowSeekInteractions, isAnyPickerOpen, serialTask, onCloseOverlay, onPlayPause,
                        onSeekForward, onSeekBack, onOpenEpgBlockRow, openStreamSettingsAction, onChannelUp, onChannelDown,
                        currentProgramOlderAction, onInteraction, onLastChannel)) {
                    return true;
                }
            }

            // Live info overlay: close, open the EPG row or zap channels
            if (activeOverlay == OverlayType.LIVE_INFO) {
                // Up and down change channel and then run `serialTask`; the keys not listed fall
                // through to the seek-bar and mapped-button checks.
                switch (keyCode6) {
                    case KeyEvent.KEYCODE_BACK:
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_BUTTON_SELECT:
                    case KeyEvent.KEYCODE_ESCAPE:
                        onCloseOverlay.invoke();
                        return true;
                    case KeyEvent.KEYCODE_INFO:
                    case KeyEvent.KEYCODE_GUIDE:
                        onOpenEpgBlockRow.invoke();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        onChannelUp.invoke();
                        serialTask.invoke();
                        onInteraction.invoke();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        onChannelDown.invoke();
                        serialTask.invoke();
                        onInteraction.invoke();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        onCloseOverlay.invoke();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        onOpenEpgBlockRow.invoke();
                        return true;
                    default:
                        break;
                }
            }

            // Seek bar focused: directional navigation of the player controls
            if (selectedButton == PlayerControl.SEEK_BAR && allowSeekInteractions && controlsVisible) {
                boolean handled;
                switch (keyCode6) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_BUTTON_SELECT:
                        channelKeyAction.invoke();
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Up and down move focus off the seek bar (to `REWIND` and `PLAY_PAUSE`)
                        // instead of seeking.
                        playbackAction.invoke(PlayerControl.REWIND);
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        playbackAction.invoke(PlayerControl.PLAY_PAUSE);
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        onSeekBack.invoke();
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        onSeekForward.invoke();
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        channelKeyAction.invoke();
                        handled = true;
                        break;
                    default:
                        handled = false;
                        break;
                }
                if (handled) {
                    onInteraction.invoke();
                }
                return handled;
            }

            // Handle mapped remote button actions
            RemoteButton button3 = remoteButtonMap.findActionForKeyCode(keyCode6);
            if (button3 != null && ComposeUiHelpersKt.onPlayerAction(button3, KeyPressType.PRESS, keyCode6, controlsVisible,
                    isDpadKey, isLiveControlsVisible, activeOverlay,
                    allowSeekInteractions, isAnyPickerOpen, serialTask, onCloseOverlay, onPlayPause,
                    onSeekForward, onSeekBack, onOpenEpgBlockRow, openStreamSettingsAction, onChannelUp, onChannelDown,
                    currentProgramOlderAction, onInteraction, onLastChannel)) {
                return true;
            }

            switch (keyCode6) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    // Confirm keys leave the switch and reach the OK handling after it. Every
                    // other case returns from inside the switch.
                    break;

                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // The built-in play/pause key only works when bound to `PLAY_PAUSE`; otherwise
                    // it is not consumed.
                    if (remoteButtonMap.isKeyPressed(RemoteButton.PLAY_PAUSE, keyCode6)) {
                        onPlayPause.invoke();
                        onInteraction.invoke();
                        return true;
                    }
                    return false;

                case KeyEvent.KEYCODE_INFO:
                    if (isDpadKey && activeOverlay == OverlayType.NONE) {
                        onOpenEpgBlockRow.invoke();
                    }
                    // Info is consumed whenever enabled, even when an overlay stops it from
                    // opening the EPG block row.
                    return isDpadKey;

                case KeyEvent.KEYCODE_GUIDE:
                    if (remoteButtonMap.isKeyPressed(RemoteButton.OPEN_GUIDE, keyCode6) && isDpadKey
                            && activeOverlay == OverlayType.NONE) {
                        onOpenEpgBlockRow.invoke();
                    }
                    return isDpadKey;

                case KeyEvent.KEYCODE_LAST_CHANNEL:
                    // Last channel has a built-in meaning only when the key is unbound and the
                    // handler is enabled.
                    if (isDpadKey && remoteButtonMap.findActionForKeyCode(keyCode6) == null) {
                        onLastChannel.invoke();
                        onInteraction.invoke();
                        return true;
                    }
                    return false;

                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    // A rewind key bound to `SEEK_BACK` is always consumed, but only seeks when
                    // seeking is allowed.
                    if (remoteButtonMap.isKeyPressed(RemoteButton.SEEK_BACK, keyCode6)) {
                        if (allowSeekInteractions) {
                            onSeekBack.invoke();
                            onInteraction.invoke();
                        }
                        return true;
                    }
                    return false;

                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (remoteButtonMap.isKeyPressed(RemoteButton.SEEK_FORWARD, keyCode6)) {
                        if (allowSeekInteractions) {
                            onSeekForward.invoke();
                            onInteraction.invoke();
                        }
                        return true;
                    }
                    return false;

                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    // Dedicated play and pause keys both toggle, and only when unbound; a bound
                    // one is left unconsumed here.
                    if (remoteButtonMap.findActionForKeyCode(keyCode6) == null) {
                        onPlayPause.invoke();
                        onInteraction.invoke();
                        return true;
                    }
                    return false;

                case KeyEvent.KEYCODE_DPAD_UP:
                    // When enabled, up is always consumed but changes channel only when bound to
                    // `CHANNEL_UP`. When not enabled, it focuses the seek bar if the controls are
                    // visible and runs `resetAction` otherwise.
                    if (isDpadKey) {
                        if (remoteButtonMap.isKeyPressed(RemoteButton.CHANNEL_UP, keyCode6)) {
                            onChannelUp.invoke();
                            serialTask.invoke();
                            onInteraction.invoke();
                        }
                        return true;
                    }
                    if (controlsVisible) {
                        playbackAction.invoke(PlayerControl.SEEK_BAR);
                    } else {
                        resetAction.invoke();
                    }
                    onInteraction.invoke();
                    return true;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // When not enabled, down hides visible controls and is consumed either way;
                    // when enabled, it zaps only if bound to `CHANNEL_DOWN`.
                    if (isDpadKey) {
                        if (remoteButtonMap.isKeyPressed(RemoteButton.CHANNEL_DOWN, keyCode6)) {
                            onChannelDown.invoke();
                            serialTask.invoke();
                            onInteraction.invoke();
                        }
                        return true;
                    }
                    if (controlsVisible) {
                        playerState.getControlsVisible().setValue(Boolean.FALSE);
                    }
                    return true;

                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    // When enabled and the controls are hidden, left runs `resetAction`. With the
                    // controls visible it only moves focus from `PLAY_PAUSE` to `SETTINGS`; other
                    // focused controls keep their focus.
                    if (isDpadKey) {
                        if (!controlsVisible) {
                            resetAction.invoke();
                        } else if (selectedButton == PlayerControl.PLAY_PAUSE) {
                            playbackAction.invoke(PlayerControl.SETTINGS);
                        }
                    } else if (!controlsVisible) {
                        // With hidden controls and the handler not enabled, the controls are reset
                        // and then the seek bar is focused, so the first press never changes the
                        // position.
                        resetAction.invoke();
                        playbackAction.invoke(PlayerControl.SEEK_BAR);
                    } else {
                        // Move focus to the control on the left
                        PlayerControl nextButton = selectedButton;
                        // Picks the next focus by the focused control's ordinal. Example: ordinal
                        // 8 with no previous episode goes to `SETTINGS`. Ordinals 5 and 12 keep
                        // their focus, and an ordinal past 12 throws
                        // `NoWhenBranchMatchedException`.
                        switch (selectedButton.ordinal()) {
                            case 0:
                                nextButton = PlayerControl.SETTINGS;
                                break;
                            case 1:
                            case 2:
                            case 3:
                                nextButton = PlayerControl.SETTINGS;
                                break;
                            case 4:
                                nextButton = PlayerControl.SKIP_BACK_60;
                                break;
                            case 5:
                            case 12:
                                break;
                            case 6:
                                nextButton = PlayerControl.REWIND;
                                break;
                            case 7:
                                nextButton = PlayerControl.PLAY_PAUSE;
                                break;
                            case 8:
                                if (hasPreviousEpisode) {
                                    nextButton = PlayerControl.PREV_EPISODE;
                                    break;
                                }
                                nextButton = PlayerControl.SETTINGS;
                                break;
                            case 9:
                                nextButton = PlayerControl.FAST_FORWARD;
                                break;
                            case 10:
                                nextButton = PlayerControl.SETTINGS;
                                break;
                            case 11:
                                nextButton = PlayerControl.SKIP_FORWARD_60;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        playbackAction.invoke(nextButton);
                    }
                    onInteraction.invoke();
                    return true;
                }

                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    if (isDpadKey) {
                        // When enabled, right only goes from `SETTINGS` back to `PLAY_PAUSE` while
                        // the controls are visible; every other right release opens the EPG block
                        // row.
                        if (controlsVisible && selectedButton == PlayerControl.SETTINGS) {
                            playbackAction.invoke(PlayerControl.PLAY_PAUSE);
                        } else {
                            onOpenEpgBlockRow.invoke();
                        }
                    } else if (!controlsVisible) {
                        resetAction.invoke();
                        playbackAction.invoke(PlayerControl.SEEK_BAR);
                    } else {
                        // Move focus to the control on the right
                        PlayerControl nextButton = selectedButton;
                        // Mirror of the left table. Ordinal 0 goes to `PREV_EPISODE` or, without
                        // one, to `SKIP_BACK_60`. Ordinal 9 goes to `NEXT_EPISODE` or
                        // `SKIP_FORWARD_60`. Ordinal 11 always goes to `NEXT_EPISODE`, and
                        // ordinals 5 and 12 stay put.
                        switch (selectedButton.ordinal()) {
                            case 0:
                                if (hasPreviousEpisode) {
                                    nextButton = PlayerControl.PREV_EPISODE;
                                    break;
                                }
                                nextButton = PlayerControl.SKIP_BACK_60;
                                break;
                            case 1:
                            case 2:
                            case 3:
                                nextButton = PlayerControl.SETTINGS;
                                break;
                            case 4:
                                nextButton = PlayerControl.PLAY_PAUSE;
                                break;
                            case 5:
                            case 12:
                                break;
                            case 6:
                                nextButton = PlayerControl.FAST_FORWARD;
                                break;
                            case 7:
                                nextButton = PlayerControl.SKIP_FORWARD_60;
                                break;
                            case 8:
                                nextButton = PlayerControl.REWIND;
                                break;
                            case 9:
                                if (hasNextEpisode) {
                                    nextButton = PlayerControl.NEXT_EPISODE;
                                    break;
                                }
                                nextButton = PlayerControl.SKIP_FORWARD_60;
                                break;
                            case 10:
                                nextButton = PlayerControl.SKIP_BACK_60;
                                break;
                            case 11:
                                nextButton = PlayerControl.NEXT_EPISODE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        playbackAction.invoke(nextButton);
                    }
                    onInteraction.invoke();
                    return true;
                }

                default:
                    return false;
            }

            // OK key: show the controls or activate the focused control
            if (!controlsVisible) {
                if (isDpadKey) {
                    if (remoteButtonMap.isKeyPressed(RemoteButton.SHOW_LIVE_INFO, keyCode6)) {
                        serialTask.invoke();
                    }
                } else {
                    resetAction.invoke();
                    playbackAction.invoke(PlayerControl.PLAY_PAUSE);
                }
                onInteraction.invoke();
                return true;
            }
            // With the controls visible, the focused control's ordinal chooses what OK does.
            // Ordinals 8 and 9 call `c_2` and then interaction callbacks. Ordinals 10 and 11
            // change episode without calling `onInteraction`. Every other control goes to
            // `channelKeyAction`.
            switch (selectedButton.ordinal()) {
                case 8:
                    c_2.I(playerController);
                    playerState.getOnInteraction().invoke();
                    onInteraction.invoke();
                    break;
                case 9:
                    c_2.J(playerController);
                    playerState.getOnInteraction().invoke();
                    onInteraction.invoke();
                    break;
                case 10:
                    onPrevEpisode.invoke();
                    break;
                case 11:
                    onNextEpisode.invoke();
                    break;
                default:
                    channelKeyAction.invoke();
                    break;
            }
            return true;
        }

        // A picker is open: forward navigation keys to it
        if (keyCode6 == KeyEvent.KEYCODE_BACK || keyCode6 == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode6 == KeyEvent.KEYCODE_ENTER || keyCode6 == KeyEvent.KEYCODE_BUTTON_SELECT
                || keyCode6 == KeyEvent.KEYCODE_ESCAPE || keyCode6 == KeyEvent.KEYCODE_DPAD_UP
                || keyCode6 == KeyEvent.KEYCODE_DPAD_DOWN) {
            // When several picker flags are set, the subtitle picker wins, then audio, then
            // quality. The chosen handler's Boolean result is returned as is.
            if (showSubtitlePicker) {
                return (Boolean) playerActionHandler3.invoke(keyCode6);
            }
            if (showAudioPicker) {
                return (Boolean) playerActionHandler4.invoke(keyCode6);
            }
            if (showQualityPicker) {
                return (Boolean) playerActionHandler5.invoke(keyCode6);
            }
        }
        return false;
    }
}

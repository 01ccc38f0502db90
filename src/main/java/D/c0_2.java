package D;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.prefs.RemoteButton;
import app.prefs.RemoteTrigger;
import app.settings.SettingsViewModel;
import app.ui3.SettingsColumnModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * R8 lambda group: each kind is the body written at the place that builds it, over the one
 * captured value.
 * 3, 4, 5: a text context-menu item's title (a menu item, a text classification, a remote action),
 *          a composable label (composer and changed flags unused);
 * 9: the key of a settings column's entry (itemsIndexed over the column's entries);
 * 17: the software video renderer's new decoded size, handed to the player state;
 * 19: stores whether a group is expanded in the screen's expansion map;
 * 20: assigns the picked trigger to a remote button (empty slot: unbound).
 */
public final class c0_2 implements Function2 {
    public final int kind;
    public final Object captured;

    public c0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return ((TextContextMenuItem) this.captured).getLabel();
            case 4:
                return String.valueOf(((TextClassification) this.captured).getLabel());
            case 5:
                return ((RemoteAction) this.captured).getTitle().toString();
            case 9:
                // Title and index: unique within the column, and apart from the other columns'.
                return ((SettingsColumnModel) this.captured).title + "_" + first;
            case 17: {
                // Same state change as the platform renderer's onVideoSizeChanged; the renderer
                // only reports sizes above zero.
                PlayerViewModel viewModel = (PlayerViewModel) this.captured;
                int width = ((Number) first).intValue();
                int height = ((Number) second).intValue();
                MutableStateFlow uiState = viewModel.uiState;
                Object currentState;
                do {
                    currentState = uiState.getValue();
                } while (!uiState.compareAndSet(currentState,
                        PlayerUiState.copy((PlayerUiState) currentState, null, null, null, null, null, null, null, null, null, false, false, 0,
                        0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0,
                        false, null, null, 0, 0, 0, 0, false, null, null, false, false, width, height, 0.0F, null,
                        false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null, null,
                        false, -1, -385, 1)));
                return Unit.INSTANCE;
            }
            case 19:
                ((Map) this.captured).put(first, second);
                return Unit.INSTANCE;
            case 20:
                ((SettingsViewModel) this.captured).setRemoteTrigger((RemoteButton) first, (RemoteTrigger) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no two-argument body for kind " + this.kind);
        }
    }
}

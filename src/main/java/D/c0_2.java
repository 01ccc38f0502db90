package D;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import app.prefs.RemoteButton;
import app.prefs.RemoteTrigger;
import app.settings.SettingsViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group: each kind is the body written at the place that builds it, over the one
 * captured value.
 * 3, 4, 5: a text context-menu item's title (a menu item, a text classification, a remote action);
 * 19: stores whether a group is expanded in the screen's expansion map;
 * 20: assigns the picked trigger to a remote button (empty slot: unbound).
 */
public final class c0_2 implements Function0, Function2 {
    public final int kind;
    public final Object captured;

    public c0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return ((TextContextMenuItem) this.captured).getLabel();
            case 4:
                return String.valueOf(((TextClassification) this.captured).getLabel());
            case 5:
                return ((RemoteAction) this.captured).getTitle().toString();
            default:
                throw new IllegalStateException("no zero-argument body for kind " + this.kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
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

/*
 * A no-argument callback that closes a dialog by writing false into the shared showDialog state,
 * then passes the stored episode to onConfirm.
 */
package app.episodes;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cache.dao.CachedEpisode;

public final class DismissDialogAction implements Function0 {
    public final Function1 onConfirm;
    public final CachedEpisode episode;
    public final MutableState showDialog;
    public final int kind;

    public DismissDialogAction(Function1 onConfirm, CachedEpisode episode, MutableState showDialog, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.episode = episode;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so kind never changes the outcome. Hiding comes
        // before the callback, so onConfirm runs with showDialog already false.
        switch (kind) {
            case 0:
                showDialog.setValue(false);
                this.onConfirm.invoke(this.episode);
                return Unit.INSTANCE;
            case 1:
                showDialog.setValue(false);
                this.onConfirm.invoke(this.episode);
                return Unit.INSTANCE;
            default:
                showDialog.setValue(false);
                this.onConfirm.invoke(this.episode);
                return Unit.INSTANCE;
        }
    }
}

package app.episodes;

import app.cache.dao.CachedEpisode;

/**
 * Dialog action that hides the dialog and then confirms with the captured episode.
 */
public final class DismissDialogAction implements N7.a_2 {
    public final N7.k_2 onConfirm;
    public final CachedEpisode episode;
    public final c0.V_2 showDialog;
    public final int kind;

    public DismissDialogAction(N7.k_2 onConfirm, CachedEpisode episode, c0.V_2 showDialog, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.episode = episode;
        this.showDialog = showDialog;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                showDialog.setValue(false);
                this.onConfirm.e(this.episode);
                return z7.B_2.a;
            case 1:
                showDialog.setValue(false);
                this.onConfirm.e(this.episode);
                return z7.B_2.a;
            default:
                showDialog.setValue(false);
                this.onConfirm.e(this.episode);
                return z7.B_2.a;
        }
    }
}

/*
 * Holds every argument of one MediaUtilKt.MediaRowItem call, so invoking it with a composer
 * re-runs that call. The fields keep the constructor's order and are passed back unchanged, except
 * for the two changed-flag words that invoke recomputes from the stored logValue and sync. volume
 * goes through untouched as the defaults word.
 */
package app.player.ui;

import app.items.ContentInsets;
import app.items.ItemCallback;
import app.items.ItemListener;
import app.player.controller.PlaybackController;
import app.player.track.ScrollSettings;
import app.subtitles.model.MediaUtilKt;

public final class PlayerContentRenderer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Alignment.Horizontal contentAlignment;
    public final androidx.compose.ui.Alignment.Vertical contentExit;
    public final PlaybackController controller;
    public final ItemCallback controllerChanged;
    public final boolean enableMediaItem;
    public final kotlin.jvm.functions.Function1 enterAction;
    public final ContentInsets items;
    public final int logValue;
    public final boolean mediaController;
    public final androidx.compose.ui.Modifier modifier;
    public final ScrollSettings observedEvents;
    public final ItemRepository onBackground;
    public final ItemListener onDispose;
    public final int sync;
    public final int volume;

    public PlayerContentRenderer(androidx.compose.ui.Modifier modifier, ItemRepository itemRepository, ContentInsets contentInsets, boolean enableMediaItem, ScrollSettings scrollSettings, boolean mediaController, PlaybackController playbackController, androidx.compose.ui.Alignment.Horizontal alignment, ItemCallback itemCallback, androidx.compose.ui.Alignment.Vertical arrangement, ItemListener itemListener, kotlin.jvm.functions.Function1 enterAction, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.onBackground = itemRepository;
        this.items = contentInsets;
        this.enableMediaItem = enableMediaItem;
        this.observedEvents = scrollSettings;
        this.mediaController = mediaController;
        this.controller = playbackController;
        this.contentAlignment = alignment;
        this.controllerChanged = itemCallback;
        this.contentExit = arrangement;
        this.onDispose = itemListener;
        this.enterAction = enterAction;
        // logValue, sync and volume store the constructor's changed, changed1 and defaults words,
        // in that order.
        this.logValue = changed;
        this.sync = changed1;
        this.volume = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only cast and dereferenced, so a null throws. Bit 0 is set on
        // the first stored word before updateChangedFlags (a stored 8 becomes 9), while sync is
        // updated as it is.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.logValue | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.sync);
        MediaUtilKt.MediaRowItem(this.modifier, this.onBackground, this.items, this.enableMediaItem, this.observedEvents, this.mediaController, this.controller, this.contentAlignment, this.controllerChanged, this.contentExit, this.onDispose, this.enterAction, composer, changed, changed1, this.volume);
        return kotlin.Unit.INSTANCE;
    }
}

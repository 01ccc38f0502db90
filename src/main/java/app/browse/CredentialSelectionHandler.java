/*
 * Bundles three callbacks over two MutableState holders, chosen by the id. Id 0 looks up a
 * category by id in the UI state held by f$0 and stores the match in f$1. Id 1 is a
 * disposable-effect body that restores a saved playback position on the player in f$1 and returns
 * a handle that removes its listener. Any other id clears f$0 and stores a credential id in f$1.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import app.effects.PlayerListenerRelease;
import app.player2.NoOpAction;
import app.player2.PlayerSeekListener;
import app.player2.PlayerUiState;
import app.xtream.models.XtreamCategory;

import java.util.Iterator;

public final class CredentialSelectionHandler implements Function1 {
    public final int $r8$classId;
    public final MutableState f$0;
    public final MutableState f$1;

    public CredentialSelectionHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                String categoryId = (String) obj;
                Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                Iterator it = ((PlayerUiState) this.f$0.getValue()).categories.iterator();
                Object next;
                // The do/while stops at the first category whose categoryId equals the argument,
                // so with duplicate ids the earliest one wins; an empty list or no match leaves
                // next null.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((XtreamCategory) next).categoryId, categoryId));
                XtreamCategory xtreamCategory = (XtreamCategory) next;
                // With no match, f$1 keeps its previous value instead of being cleared.
                if (xtreamCategory != null) {
                    this.f$1.setValue(xtreamCategory);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.f$0;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Long l = (Long) mutableState.getValue();
                ExoPlayer exoPlayer = (ExoPlayer) this.f$1.getValue();
                // Only a non-null, strictly positive position together with a present player leads
                // to a seek; a position of 0 or a missing player falls through to the no-op
                // handle.
                if (l != null && l.longValue() > 0L && exoPlayer != null) {
                    ExoPlayer playerImpl = exoPlayer;
                    if (!playerImpl.isReleased()) {
                        kotlin.jvm.internal.Ref.BooleanRef ref = new kotlin.jvm.internal.Ref.BooleanRef();
                        PlayerSeekListener listener = new PlayerSeekListener(ref, exoPlayer, l, mutableState);
                        // In states 3 and 2 the seek runs at once; otherwise the listener waits for them
                        if (playerImpl.getPlaybackState() != 3 && playerImpl.getPlaybackState() != 2) {
                            playerImpl.addListener(listener);
                        } else {
                            long longValue = l.longValue();
                            exoPlayer.seekTo(longValue);
                            // Clearing the saved position after seeking makes later runs of this
                            // effect fail the check above, so they do not seek again.
                            mutableState.setValue(null);
                        }
                        return new PlayerListenerRelease(ref, exoPlayer, listener, 1);
                    }
                }
                return new NoOpAction(1);
            default:
                String credentialId = (String) obj;
                Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                this.f$0.setValue(null);
                // f$0 is reset to null each time a credential id is chosen, even when the id
                // equals the current value of f$1.
                this.f$1.setValue(credentialId);
                return Unit.INSTANCE;
        }
    }
}

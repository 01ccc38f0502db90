/*
 * Runs one of two actions when invoked with no arguments, chosen by mode. In mode 0 it dispatches
 * a menu action by its key to one of four callbacks, and closes the menu only after the favorite
 * and rename actions. In any other mode it marks a state as shown, then publishes the program
 * airing at a chosen time on the given channel, or the channel's first program when none matches.
 * The seven Object fields hold different types in each mode, so the ptag passed to the constructor
 * must match the values passed with it.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.xtream.models.XtreamLiveStream;
import app.epg.ChannelProgram;
import app.epg2.AppUtils;
import app.epg2.EpgChannelRef;
import java.util.List;
import java.util.Map;

// ptag selects which action this instance performs.
public final class ActionDispatcher implements Function0 {
    /**
     * Each mode casts the fields to what it needs. For example, functionEvent is an
     * ActionItem in mode 0 and a channel id String otherwise.
     */
    public ActionDispatcher(Object functionEvent,
                     Object functionLogState,
                     Object functionFavorite,
                     Object eventReducer,
                     Object navBufferState,
                     Object epgStateRegular,
                     int ptag) {
        this.mode = ptag;
        this.functionEvent = functionEvent;
        this.functionLogState = functionLogState;
        this.functionFavorite = functionFavorite;
        this.eventReducer = eventReducer;
        this.navBufferState = navBufferState;
        this.epgStateRegular = epgStateRegular;
    }

    @Override
    public final Object invoke() {
        // Every mode other than 0 takes the EPG lookup path; no value other than 0 has its own
        // case.
        switch (this.mode) {
            case 0: {
                String v2 = ((ActionItem)this.functionEvent).getKey();
                Function0 dismiss = (Function0)this.functionFavorite;
                // Keys are compared exactly. An unknown key runs no callback, leaves the menu open
                // and still returns Unit.
                if (v2.equals("favorite_toggle")) {
                    ((Function0)this.functionLogState).invoke();
                    dismiss.invoke();
                }

                else {
                    // Only favorite_toggle and rename_channel call dismiss after their callback;
                    // custom_recording and record_now run their callback and leave the menu open.
                    if (v2.equals("rename_channel")) {
                        ((Function0)this.epgStateRegular).invoke();
                        dismiss.invoke();
                    }

                    else if (v2.equals("custom_recording")) {
                        ((Function0)this.navBufferState).invoke();
                    }

                    else if (v2.equals("record_now")) {
                        ((Function0)this.eventReducer).invoke();
                    }

                }
                return Unit.INSTANCE;
            }

            default: {
                // In this mode functionFavorite is a MutableState, and it is set to true before
                // the lookup, whatever the lookup finds.
                Boolean shown = Boolean.TRUE;
                ((MutableState)this.functionFavorite).setValue(shown);
                androidx.compose.runtime.State programsState = (MutableState)this.eventReducer;
                Map programsByChannel = (Map)programsState.getValue();
                XtreamLiveStream swipeMenuItem =
                        (XtreamLiveStream)this.functionLogState;
                String channelId = (String)this.functionEvent;
                String credentialId = swipeMenuItem.credentialId;
                // The map key pairs the channel id with the stream's credentialId, so the same
                // channel id under another credential finds a different list.
                List programs = (List)programsByChannel.get(
                        new EpgChannelRef(channelId, credentialId));
                ChannelProgram program;
                // findProgramAt gets the time held in navBufferState as a long. The fallback runs
                // when the channel has no list or when no program matches that time.
                if (programs == null || (program = AppUtils.Companion.findProgramAt(
                        ((Number)((MutableState)this.navBufferState).getValue()).longValue(), programs)) == null) {
                    // Fall back to the first known program of the channel.
                    List bundleValue = (List)((Map)programsState.getValue()).get(
                            new EpgChannelRef(channelId, credentialId));
                    // This reads programsState again with the same key. If that gives no list,
                    // program stays null, and an empty list also yields null through firstOrNull.
                    if (bundleValue != null) {
                        program = (ChannelProgram)kotlin.collections.CollectionsKt.firstOrNull(bundleValue);
                    }
                    else program = null;
                }

                ((MutableState)this.epgStateRegular).setValue(program);
                // epgStateRegular receives the found program or null, so a channel with no
                // matching EPG data publishes null.
                return Unit.INSTANCE;
            }
        }
    }

    public final Object functionEvent;
    public final int mode;
    public final Object functionFavorite;

    public final Object epgStateRegular;
    public final Object navBufferState;
    public final Object eventReducer;
    public final Object functionLogState;
}

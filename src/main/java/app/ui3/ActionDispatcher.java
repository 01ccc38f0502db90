package app.ui3;

import app.catalog.SwipeMenuItem;
import app.epg.ChannelProgram;
import app.epg2.AppUtils;
import app.epg2.EpgChannelRef;
import java.util.List;
import java.util.Map;

// ptag selects which action this instance performs.
public final class ActionDispatcher implements N7.a_2 {
    /**
     * Each mode casts the fields to what it needs. For example, functionEvent is a
     * CacheDatabaseHolder in mode 0 and a channel id String otherwise.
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
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // actionId must not be null, since equals is called on it; an unknown id does
                // nothing.
                String v2 = ((CacheDatabaseHolder)this.functionEvent).actionId;
                N7.a_2 dismiss = (N7.a_2)this.functionFavorite;
                // Only favorite_toggle and rename_channel call dismiss afterwards;
                // custom_recording and record_now do not.
                if (v2.equals("favorite_toggle")) {
                    ((N7.a_2)this.functionLogState).a();
                    dismiss.a();
                }

                else {
                    if (v2.equals("rename_channel")) {
                        ((N7.a_2)this.epgStateRegular).a();
                        dismiss.a();
                    }

                    else if (v2.equals("custom_recording")) {
                        ((N7.a_2)this.navBufferState).a();
                    }

                    else if (v2.equals("record_now")) {
                        ((N7.a_2)this.eventReducer).a();
                    }

                }
                return z7.B_2.a;
            }

            default: {
                // The shown flag is set before the lookup, so it is true even when no program is
                // found.
                Boolean shown = Boolean.TRUE;
                ((c0.V_2)this.functionFavorite).setValue(shown);
                c0.Y0_2 programsState = (c0.V_2)this.eventReducer;
                Map programsByChannel = (Map)programsState.getValue();
                SwipeMenuItem swipeMenuItem =
                        (SwipeMenuItem)this.functionLogState;
                String channelId = (String)this.functionEvent;
                String credentialId = swipeMenuItem.credentialId;
                // Programs are keyed by channel id and credential together, so the same channel
                // under another credential is a separate entry.
                List programs = (List)programsByChannel.get(
                        new EpgChannelRef(channelId, credentialId));
                ChannelProgram program;
                // The fallback runs when the channel has no list or no program matches the time
                // held in navBufferState.
                if (programs == null || (program = AppUtils.findProgramAt(
                        ((Number)((c0.V_2)this.navBufferState).getValue()).longValue(), programs)) == null) {
                    // Fall back to the first known program of the channel.
                    List bundleValue = (List)((Map)programsState.getValue()).get(
                            new EpgChannelRef(channelId, credentialId));
                    // With no list for the channel, program ends up null and that null is written
                    // to epgStateRegular.
                    if (bundleValue != null) {
                        program = (ChannelProgram)A7.s_2.W0(bundleValue);
                    }
                    else program = null;
                }

                ((c0.V_2)this.epgStateRegular).setValue(program);
                return z7.B_2.a;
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

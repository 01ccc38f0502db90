package app.epg2;

import app.epg.ChannelProgram;
import app.xtream.models.XtreamLiveStream;

import java.util.List;
import java.util.Map;

/**
 * Coroutine body that clamps the selected channel index and stores the programme of that
 * channel at the given time, or else the channel's first programme, in [selectedProgram].
 */
public final class ProgramLoader extends F7.i_2 implements N7.n_2 {
   public final List channels;
   public final c0.V_2 isLoading;
   public final c0.b0_2 channelIndex;
   public final c0.V_2 programsByKey;
   public final c0.V_2 timeMillis;
   public final c0.V_2 selectedProgram;

   public ProgramLoader(List channels, c0.V_2 isLoading, c0.b0_2 channelIndex, c0.V_2 programsByKey, c0.V_2 timeMillis, c0.V_2 selectedProgram, D7.c_2 completion) {
      super(2, completion);
      this.channels = channels;
      this.isLoading = isLoading;
      this.channelIndex = channelIndex;
      this.programsByKey = programsByKey;
      this.timeMillis = timeMillis;
      this.selectedProgram = selectedProgram;
   }

   @Override
   public final Object n(Object scope, Object continuation) {
      g9.B_2 coroutineScope = (g9.B_2) scope;
      ProgramLoader loader = (ProgramLoader) this.u((D7.c_2) continuation, coroutineScope);
      z7.B_2 unit = z7.B_2.a;
      loader.x(unit);
      return unit;
   }

   @Override
   public final D7.c_2 u(D7.c_2 completion, Object value) {
      c0.V_2 programs = this.programsByKey;
      return new ProgramLoader(this.channels, this.isLoading, this.channelIndex, programs, this.timeMillis, this.selectedProgram, completion);
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      List channels = this.channels;
      boolean empty = channels.isEmpty();
      z7.B_2 unit = z7.B_2.a;
      // Nothing is stored while the channel list is empty or loading is still true.
      if (!empty && !((Boolean) this.isLoading.getValue())) {
         c0.b0_2 channelIndex = this.channelIndex;
         int current = channelIndex.e();
         int fallbackIndex = 0;
         // An index outside the list resets to 0, e.g. index 5 with 3 channels, or -1, becomes 0.
         if (current < 0 || channelIndex.e() >= channels.size()) {
            channelIndex.f(0);
         }

         int selected = channelIndex.e();
         // The 0 fallback keeps the lookup index non-negative.
         XtreamLiveStream channel = (XtreamLiveStream) A7.s_2.X0(selected >= 0 ? selected : fallbackIndex, channels);
         // If no channel is found, selectedProgram keeps its old value.
         if (channel != null) {
            String epgChannelId;
            // A missing EPG id becomes "" so the key matches the one EpgItemContent builds for the
            // same channel.
            EpgChannelRef key = new EpgChannelRef((epgChannelId = channel.epgChannelId) == null ? "" : epgChannelId, channel.credentialId);
            c0.V_2 programsByKey = this.programsByKey;
            List programs = (List) ((Map) programsByKey.getValue()).get(key);
            ChannelProgram program;
            // The programme at timeMillis is preferred; otherwise the list's first programme is
            // used, or null when the key has no list.
            if (programs == null || (program = AppUtils.findProgramAt(((Number) this.timeMillis.getValue()).longValue(), programs)) == null) {
               List fallbackPrograms = (List) ((Map) programsByKey.getValue()).get(key);
               if (fallbackPrograms != null) {
                  program = (ChannelProgram) A7.s_2.W0(fallbackPrograms);
               } else {
                  program = null;
               }
            }

            // Written even when null, so a channel without programmes clears the previous
            // selection.
            this.selectedProgram.setValue(program);
            return unit;
         }
      }

      return unit;
   }
}

package app.epg2;

import app.epg.ChannelProgram;
import app.xtream.models.XtreamLiveStream;

public final class ProgramClickAction implements N7.k_2 {
   public final N7.n_2 onProgramClick;
   public final XtreamLiveStream channel;
   public final N7.n_2 onLiveClick;
   public final int index;

   public ProgramClickAction(N7.n_2 onProgramClick, XtreamLiveStream channel, N7.n_2 onLiveClick, int index) {
      this.onProgramClick = onProgramClick;
      this.channel = channel;
      this.onLiveClick = onLiveClick;
      this.index = index;
   }

   @Override
   public final Object e(Object value) {
      ChannelProgram program = (ChannelProgram) value;
      // A click with a programme goes to onProgramClick.
      if (this.onProgramClick != null && program != null) {
         this.onProgramClick.n(this.channel, program);
      } else {
         String channelKey = android.support.v4.media.session.c_2.K(this.channel, this.index);
         this.onLiveClick.n(channelKey, "live");
      }

      return z7.B_2.a;
   }
}

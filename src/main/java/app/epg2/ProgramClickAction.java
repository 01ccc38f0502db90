/*
 * Handles a click on a programme in one channel row. A programme is sent to onProgramClick
 * together with the channel; otherwise the channel's stable key is sent to onLiveClick with
 * "live".
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.epg.ChannelProgram;
import app.xtream.models.XtreamLiveStream;

public final class ProgramClickAction implements Function1 {
   public final Function2 onProgramClick;
   public final XtreamLiveStream channel;
   public final Function2 onLiveClick;
   public final int index;

   public ProgramClickAction(Function2 onProgramClick, XtreamLiveStream channel, Function2 onLiveClick, int index) {
      this.onProgramClick = onProgramClick;
      this.channel = channel;
      this.onLiveClick = onLiveClick;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      ChannelProgram program = (ChannelProgram) value;
      // A null programme or a null onProgramClick both take the live path, so onLiveClick must not
      // be null whenever either can happen.
      if (this.onProgramClick != null && program != null) {
         this.onProgramClick.invoke(this.channel, program);
      } else {
         String channelKey = android.support.v4.media.session.MediaSessionUtils.streamStableKey(this.channel, this.index);
         this.onLiveClick.invoke(channelKey, "live");
      }

      return Unit.INSTANCE;
   }
}

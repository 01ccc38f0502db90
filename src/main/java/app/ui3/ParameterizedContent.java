package app.ui3;

import app.core.EncoderUtils;
import app.epg.ChannelProgram;
import app.player2.CatchupWindow;

/**
 * Stores the arguments for EncoderUtils.PlayerLiveInfo and replays them with the composer. The
 * fields follow that call's parameter order, whatever their names say.
 */
public final class ParameterizedContent implements N7.n_2 {
   public final String title;
   public final Integer count;
   public final ChannelProgram leadingIcon;
   public final ChannelProgram trailingIcon;
   public final boolean enabled;
   public final q0.p_2 modifier;
   public final CatchupWindow colors;
   public final Long duration;
   public final N7.a_2 onClick;

   public ParameterizedContent(String title, Integer count, ChannelProgram leadingIcon, ChannelProgram trailingIcon, boolean enabled, q0.p_2 modifier, CatchupWindow colors, Long duration, N7.a_2 onClick, int changed) {
      this.title = title;
      this.count = count;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.enabled = enabled;
      this.modifier = modifier;
      this.colors = colors;
      this.duration = duration;
      this.onClick = onClick;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      c0.q_2 composer = (c0.q_2)composerArg;
      ((Integer)changedArg).getClass();
      // The value of changedArg is ignored once the cast succeeds. A fixed flag value is passed
      // instead, and the constructor's changed parameter is never stored.
      int changed = c0.r_2.N(385);
      String title = this.title;
      Long duration = this.duration;
      N7.a_2 onClick = this.onClick;
      EncoderUtils.PlayerLiveInfo(title, this.count, this.leadingIcon, this.trailingIcon, this.enabled, this.modifier, this.colors, duration, onClick, composer, changed);
      return z7.B_2.a;
   }
}

/*
 * A Function2 taking a composer and a change value that calls EncoderUtils.PlayerLiveInfo again
 * with the nine values captured at construction.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.core.EncoderUtils;
import app.epg.ChannelProgram;
import app.player2.CatchupWindow;

public final class ParameterizedContent implements Function2 {
   public final String title;
   public final Integer count;
   public final ChannelProgram leadingIcon;
   public final ChannelProgram trailingIcon;
   public final boolean enabled;
   public final Modifier modifier;
   public final CatchupWindow colors;
   public final Long duration;
   public final Function0 onClick;

   /**
    * The trailing changed argument is not stored; invoke derives its flags from a constant
    * instead.
    */
   public ParameterizedContent(String title, Integer count, ChannelProgram leadingIcon, ChannelProgram trailingIcon, boolean enabled, Modifier modifier, CatchupWindow colors, Long duration, Function0 onClick, int changed) {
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
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // updateChangedFlags receives the fixed 385, so every call passes the same flags whatever
      // changedArg was. The incoming value only has to be a non-null Integer for the getClass call
      // above.
      int changed = RecomposeScopeImplKt.updateChangedFlags(385);
      String title = this.title;
      Long duration = this.duration;
      Function0 onClick = this.onClick;
      EncoderUtils.PlayerLiveInfo(title, this.count, this.leadingIcon, this.trailingIcon, this.enabled, this.modifier, this.colors, duration, onClick, composer, changed);
      return Unit.INSTANCE;
   }
}

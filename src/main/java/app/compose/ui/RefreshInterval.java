package app.compose.ui;

import android.support.v4.media.session.MediaSessionUtils;
import app.xtream.models.XtreamLiveStream;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group (kind, marker byte). Kind 3: the guide list's item key of a channel row, the
 * stream's stable key for (index, channel).
 */
public final class RefreshInterval implements Function2 {
   public final int kind;

   public RefreshInterval(int kind, byte marker) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object index, Object item) {
      return MediaSessionUtils.streamStableKey((XtreamLiveStream) item, ((Number) index).intValue());
   }
}

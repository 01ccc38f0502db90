package app.recordings;

import app.cache.recording.Recording;
import app.navigation.PlayerUrl;
import app.serializers.ValueDecoder;

import com.dradevex.DradeVexApp;

/**
 * Stores the recording id as the last item of the "Recordings" screen, then opens the player on
 * the recording's file.
 */
public final class RecordingSaveCoroutine extends F7.i_2 implements N7.n_2 {
   public Object L$0;
   public final DradeVexApp app;
   public final y3.v_2 navController;

   public RecordingSaveCoroutine(DradeVexApp app, y3.v_2 navController, D7.c_2 continuation) {
       super(2, continuation);
      this.app = app;
      this.navController = navController;
   }

   @Override
   public final Object n(Object value, Object continuation) {
       Recording recording = (Recording) value;
       RecordingSaveCoroutine coroutine = (RecordingSaveCoroutine)this.u((D7.c_2) continuation, recording);
       z7.B_2 unit = z7.B_2.a;
      coroutine.x(unit);
      return unit;
   }

   @Override
   public final D7.c_2 u(D7.c_2 continuation, Object value) {
       // Each start gets a fresh instance, and the recording travels in L$0 for x to read.
       RecordingSaveCoroutine coroutine = new RecordingSaveCoroutine(this.app, this.navController, continuation);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      Recording recording = (Recording)this.L$0;
      // Saved before navigating so RecordingsLoadCoroutine can bring the selection back from the
      // same key.
      this.app.getNavigationStateManager().setLastItem("Recordings", String.valueOf(recording.id));
      String url = PlayerUrl.buildPlayerUrl("file://" + recording.filePath, "recorded", recording.streamName, 0L, null, null, 56);
       ValueDecoder decoder = new ValueDecoder(26);
       this.navController.a(url, decoder);
      return z7.B_2.a;
   }
}

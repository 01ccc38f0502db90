/*
 * Saves the recording id under the Recordings key of the navigation state manager, then navigates
 * to a player URL built from the recording's file path and stream name. invoke makes a fresh copy
 * through create, which puts the recording into L$0, runs the body once, and always returns Unit.
 * RecordingsLoadCoroutine reads the same key back.
 */
package app.recordings;

import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cache.recording.Recording;
import app.navigation.PlayerUrl;
import app.serializers.ValueDecoder;

import com.dradevex.DradeVexApp;

public final class RecordingSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the recording passed to invoke until the body reads it.
    */
   public Object L$0;
   public final DradeVexApp app;
   public final NavController navController;

   public RecordingSaveCoroutine(DradeVexApp app, NavController navController, Continuation continuation) {
       super(2, continuation);
      this.app = app;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
       Recording recording = (Recording) value;
       RecordingSaveCoroutine coroutine = (RecordingSaveCoroutine)this.create(recording, (Continuation) continuation);
       Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
       RecordingSaveCoroutine coroutine = new RecordingSaveCoroutine(this.app, this.navController, continuation);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Recording recording = (Recording)this.L$0;
      // The id is saved before navigating, so it is stored even once the screen changes. A
      // recording with id 12 is saved as the string 12.
      this.app.getNavigationStateManager().putItem("Recordings", String.valueOf(recording.id));
      String url = PlayerUrl.buildPlayerUrl$default("file://" + recording.filePath, "recorded", recording.streamName, 0L, null, null, 56);
       ValueDecoder decoder = new ValueDecoder(26);
       this.navController.navigate(url, (kotlin.jvm.functions.Function1) decoder);
      return Unit.INSTANCE;
   }
}

/*
 * Picks the programme to show for the selected channel. Once started, invokeSuspend runs straight
 * through without suspending. It does nothing while the channel list is empty or isLoading is
 * true; otherwise it resets an out-of-range channel index to 0, builds the channel's EpgChannelRef
 * and looks up its programmes. The programme found at timeMillis wins, then the first programme of
 * that list, and null is stored when neither exists.
 */
package app.epg2;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.epg.ChannelProgram;
import app.xtream.models.XtreamLiveStream;

import java.util.List;
import java.util.Map;

/**
 * Coroutine body that clamps the selected channel index and stores the programme of that
 * channel at the given time, or else the channel's first programme, in [selectedProgram].
 */
public final class ProgramLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List channels;
   public final MutableState isLoading;
   public final MutableIntState channelIndex;
   public final MutableState programsByKey;
   public final MutableState timeMillis;
   public final MutableState selectedProgram;

   /**
    * super(2, completion) declares a lambda of arity two, matching the scope and continuation that
    * invoke takes.
    */
   public ProgramLoader(List channels, MutableState isLoading, MutableIntState channelIndex, MutableState programsByKey, MutableState timeMillis, MutableState selectedProgram, Continuation completion) {
      super(2, completion);
      this.channels = channels;
      this.isLoading = isLoading;
      this.channelIndex = channelIndex;
      this.programsByKey = programsByKey;
      this.timeMillis = timeMillis;
      this.selectedProgram = selectedProgram;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Builds a fresh instance bound to the given continuation and runs its body at once; the
      // body's return value is discarded and Unit is returned.
      ProgramLoader loader = (ProgramLoader) this.create(coroutineScope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableState programs = this.programsByKey;
      return new ProgramLoader(this.channels, this.isLoading, this.channelIndex, programs, this.timeMillis, this.selectedProgram, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure.
      ResultKt.throwOnFailure(result);
      List channels = this.channels;
      boolean empty = channels.isEmpty();
      Unit unit = Unit.INSTANCE;
      if (!empty && !((Boolean) this.isLoading.getValue())) {
         MutableIntState channelIndex = this.channelIndex;
         int current = channelIndex.getIntValue();
         int fallbackIndex = 0;
         // For example, with 3 channels and an index of 5 or -1, the shared index is reset to 0,
         // so channel 0 is used.
         if (current < 0 || channelIndex.getIntValue() >= channels.size()) {
            channelIndex.setIntValue(0);
         }

         int selected = channelIndex.getIntValue();
         // selected is read again after the reset; getOrNull turns an index still out of range
         // into a null channel, which ends the body.
         XtreamLiveStream channel = (XtreamLiveStream) CollectionsKt.getOrNull(channels, selected >= 0 ? selected : fallbackIndex);
         if (channel != null) {
            String epgChannelId;
            // A null EPG id becomes "", matching the key EpgItemContent builds for the same
            // channel.
            EpgChannelRef key = new EpgChannelRef((epgChannelId = channel.epgChannelId) == null ? "" : epgChannelId, channel.credentialId);
            MutableState programsByKey = this.programsByKey;
            List programs = (List) ((Map) programsByKey.getValue()).get(key);
            ChannelProgram program;
            // When findProgramAt finds no programme for the time, the same map entry is read again
            // and its first element is used; an empty list yields null.
            if (programs == null || (program = AppUtils.Companion.findProgramAt(((Number) this.timeMillis.getValue()).longValue(), programs)) == null) {
               List fallbackPrograms = (List) ((Map) programsByKey.getValue()).get(key);
               if (fallbackPrograms != null) {
                  program = (ChannelProgram) CollectionsKt.firstOrNull(fallbackPrograms);
               } else {
                  program = null;
               }
            }

            // A null result is stored too, which clears any previous selection.
            this.selectedProgram.setValue(program);
            return unit;
         }
      }

      return unit;
   }
}

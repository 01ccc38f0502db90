/*
 * Runs one of four actions on a recording passed in by the UI, chosen by kind and carried out
 * through the shared RecordingsViewModel. Kind 0 launches a toggle coroutine, and kind 1 stops the
 * recording at once. Kind 2 stops or unschedules the recording, then launches a schedule
 * coroutine. Any other kind cancels the pending alarm and work before launching a delete
 * coroutine. Every branch rejects a null recording and returns Unit.
 */
package app.recordings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.cache.recording.Recording;
import app.navigation.entry.RecordingScheduler;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class RecordingActionHandler implements Function1 {
   public final int kind;
   public final RecordingsViewModel viewModel;

   public RecordingActionHandler(RecordingsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
       int kind = this.kind;
       Recording recording = (Recording)value;
       Object result;
      switch(kind) {
      case 0: {
          Intrinsics.checkNotNullParameter(recording, "recording");
          RecordingsViewModel viewModel = this.viewModel;
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordingToggleCoroutine(viewModel, recording, null));
          result = Unit.INSTANCE;
          break;
      }
      case 1:
          Intrinsics.checkNotNullParameter(recording, "recording");
          this.viewModel.storage.stopRecording(recording.id);
          result = Unit.INSTANCE;
          break;
      case 2: {
          Intrinsics.checkNotNullParameter(recording, "recording");
          long id = recording.id;
          Long boxedId = id;
          RecordingsViewModel viewModel = this.viewModel;
          // gate decides whether the recording counts as active. An active recording is stopped;
          // otherwise its start alarm and scheduled work are cancelled. The cast unboxes the
          // result, so a null from gate throws.
          boolean active = (Boolean) viewModel.gate.invoke(boxedId);
          RecordingScheduler scheduler = viewModel.storage;
          if (active) {
             scheduler.stopRecording(id);
          } else {
             scheduler.cancelStartAlarm(id);
             // Work is cancelled by tag, so for id 42 every job tagged scheduled_recording_42 is
             // dropped.
             androidx.work.WorkManager.getInstance(scheduler.getContext()).cancelAllWorkByTag("scheduled_recording_" + id);
          }

          // The coroutine is launched only after the synchronous stop or cancel above has
          // returned.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordingScheduleCoroutine(viewModel, id, null));
          result = Unit.INSTANCE;
          break;
      }
      default: {
          Intrinsics.checkNotNullParameter(recording, "recording");
          RecordingsViewModel viewModel = this.viewModel;
          RecordingScheduler scheduler = viewModel.storage;
          long id = recording.id;
          scheduler.cancelStartAlarm(id);
          Context context = scheduler.getContext();
          androidx.work.WorkManager.getInstance(context).cancelAllWorkByTag("scheduled_recording_" + id);
          // Deleting also drops the job tagged stop_recording_ plus the id, which branch 2 leaves
          // alone. All three cancellations finish before the delete coroutine starts.
          androidx.work.WorkManager.getInstance(context).cancelAllWorkByTag("stop_recording_" + id);
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordingDeleteCoroutine(viewModel, recording, null));
          result = Unit.INSTANCE;
      }
      }

      return result;
   }
}

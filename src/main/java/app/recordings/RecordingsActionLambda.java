/*
 * Handles two button actions as a no-argument callback, chosen by which constructor built it. The
 * list constructor (kind 0) removes a recording. It picks a neighbour to move to, or runs the
 * removal callback when none is left, then passes the recording to onResult and clears secondary.
 * The other constructor (kind 1) reads a provider form from five states, validates it, and passes
 * a trimmed ProviderFormResult to onResult. Both kinds set loading to true first.
 */
package app.recordings;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.cache.recording.Recording;

import java.util.Iterator;
import java.util.List;

import app.settings.ui.IptvSettingsKt;
import app.settings.ui.ProviderFormResult;

public final class RecordingsActionLambda implements Function0 {
   public final int kind;
   public final Function1 onResult;
    public final MutableState loading;
    public final MutableState target;
    public final MutableState secondary;
    /**
     * values, selected and extra change type with kind. For kind 0 they are the list, the selected
     * recording and a removal callback. For kind 1 they are the username, password and extra form
     * states.
     */
    public final Object values;
    public final Object selected;
    public final Object extra;


   public RecordingsActionLambda(Function1 onResult, MutableState loading, MutableState target, MutableState secondary, MutableState values, MutableState selected, MutableState extra) {
      this.kind = 1;
      this.onResult = onResult;
      this.loading = loading;
      this.target = target;
      this.secondary = secondary;
      this.values = values;
      this.selected = selected;
      this.extra = extra;
   }

   public RecordingsActionLambda(List list, Recording selectedRecording, Function0 onRemoved, Function1 onResult, MutableState loading, MutableState target, MutableState secondary) {
      this.kind = 0;
      this.values = list;
      this.selected = selectedRecording;
      this.extra = onRemoved;
      this.onResult = onResult;
      this.loading = loading;
      this.target = target;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke() {

      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object result;
      switch(kind) {
      case 0: {
          this.loading.setValue(Boolean.TRUE);
          Recording selectedRecording = (Recording)this.selected;
          List list = (List)this.values;
          Iterator it = list.iterator();
          // Linear search by id rather than by equality. index ends as -1 when the selected
          // recording is not in the list.
          int index = 0;

          while(true) {
              if (!it.hasNext()) {
                  index = -1;
                  break;
              }

              if (((Recording)it.next()).id == selectedRecording.id) {
                  break;
              }

              ++index;
          }

          Object neighbor = NoNeighbor.INSTANCE;
          // A neighbour is chosen only when the recording was found in a list of at least two. The
          // next item wins and the previous one is the fallback: with ids 4, 7, 9, removing 9
          // picks 7 and removing 7 picks 9.
          if (index >= 0 && list.size() > 1) {
              Recording next = (Recording)CollectionsKt.getOrNull(list, index + 1);
              if (next == null) {
                  next = (Recording)CollectionsKt.getOrNull(list, index - 1);
              }

              if (next != null) {
                  neighbor = new RecordingId(next.id);
              }
          }

          if (neighbor instanceof RecordingId) {
              this.target.setValue((RecordingId)neighbor);
          } else {
              // NoNeighbor here means the recording was alone or missing, so the removal callback
              // runs instead of a target being set.
              if (!neighbor.equals(NoNeighbor.INSTANCE)) {
                  throw new NoWhenBranchMatchedException();
              }

              ((Function0)this.extra).invoke();
          }

          // onResult runs on both paths, after the target or callback, and secondary is cleared
          // last.
          this.onResult.invoke(selectedRecording);
          this.secondary.setValue(null);
          result = unit;
          break;
      }
      default:
          // Reading the list makes sure IptvSettingsKt is initialised.
          final List intervalHours = IptvSettingsKt.intervalHours;
          // loading is set before validation, so it is true whether or not the form passes.
          this.loading.setValue(Boolean.TRUE);
          String name = (String)this.target.getValue();
          String dns = (String)this.secondary.getValue();
          State usernameState = (MutableState)this.values;
          String username = (String)usernameState.getValue();
          State passwordState = (MutableState)this.selected;
          String password = (String)passwordState.getValue();
          // A null in any of these four states throws here, before validation.
          Intrinsics.checkNotNullParameter(name, "name");
          Intrinsics.checkNotNullParameter(dns, "dns");
          Intrinsics.checkNotNullParameter(username, "username");
          Intrinsics.checkNotNullParameter(password, "password");
          // name, dns and username must not be blank, while password passes with any length above
          // zero.
          if (!kotlin.text.StringsKt.isBlank(name) && !kotlin.text.StringsKt.isBlank(dns) && !kotlin.text.StringsKt.isBlank(username) && password.length() > 0) {
              // Every field except password is trimmed. extra is read here without being
              // checked.
              ProviderFormResult formResult = new ProviderFormResult(kotlin.text.StringsKt.trim((CharSequence) (String)this.target.getValue()).toString(), kotlin.text.StringsKt.trim((CharSequence) (String)this.secondary.getValue()).toString(), kotlin.text.StringsKt.trim((CharSequence) (String)usernameState.getValue()).toString(), (String)passwordState.getValue(), kotlin.text.StringsKt.trim((CharSequence) (String)((MutableState)this.extra).getValue()).toString());
              // When validation fails, onResult is not called.
              this.onResult.invoke(formResult);
          }
          result = unit;
      }

      return result;
   }
}

package app.recordings;

import app.cache.recording.Recording;

import java.util.Iterator;
import java.util.List;

import app.settings.ui.IptvSettingsKt;
import app.settings.ui.ProviderFormResult;

/**
 * Kind 0 removes the selected recording and moves focus. Kind 1 checks the provider form. What
 * values, selected and extra hold depends on kind.
 */
public final class RecordingsActionLambda implements N7.a_2 {
   public final int kind;
   public final N7.k_2 onResult;
    public final c0.V_2 loading;
    public final c0.V_2 target;
    public final c0.V_2 secondary;
    public final Object values;
    public final Object selected;
    public final Object extra;


   public RecordingsActionLambda(N7.k_2 onResult, c0.V_2 loading, c0.V_2 target, c0.V_2 secondary, c0.V_2 values, c0.V_2 selected, c0.V_2 extra) {
      this.kind = 1;
      this.onResult = onResult;
      this.loading = loading;
      this.target = target;
      this.secondary = secondary;
      this.values = values;
      this.selected = selected;
      this.extra = extra;
   }

   /**
    * values is the list, selected is the recording, and extra is the callback run when no
    * neighbour is found.
    */
   public RecordingsActionLambda(List list, Recording selectedRecording, N7.a_2 onRemoved, N7.k_2 onResult, c0.V_2 loading, c0.V_2 target, c0.V_2 secondary) {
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
   public final Object a() {

      int kind = this.kind;
      z7.B_2 unit = z7.B_2.a;
      Object result;
      switch(kind) {
      case 0: {
          // loading is set to true before any work and is never reset in this class.
          this.loading.setValue(Boolean.TRUE);
          Recording selectedRecording = (Recording)this.selected;
          List list = (List)this.values;
          Iterator it = list.iterator();
          // Searches by id in list order. index ends at -1 when the recording isn't in the list.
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
          // The item after index is tried first, then the one before. A missing recording or a
          // one-item list leaves NoNeighbor.
          if (index >= 0 && list.size() > 1) {
              Recording next = (Recording)A7.s_2.X0(index + 1, list);
              if (next == null) {
                  next = (Recording)A7.s_2.X0(index - 1, list);
              }

              if (next != null) {
                  neighbor = new RecordingId(next.id);
              }
          }

          if (neighbor instanceof RecordingId) {
              this.target.setValue((RecordingId)neighbor);
          } else {
              if (!neighbor.equals(NoNeighbor.INSTANCE)) {
                  // Only RecordingId or NoNeighbor can arrive here. Anything else throws.
                  throw new A8.J_2();
              }

              ((N7.a_2)this.extra).a();
          }

          // The delete callback runs only after focus has been moved or extra has run, and the
          // pending selection is cleared last.
          this.onResult.e(selectedRecording);
          this.secondary.setValue(null);
          result = unit;
          break;
      }
      default:
          // Reading the list makes sure IptvSettingsKt is initialised.
          final List intervalHours = IptvSettingsKt.intervalHours;
          this.loading.setValue(Boolean.TRUE);
          String name = (String)this.target.getValue();
          String dns = (String)this.secondary.getValue();
          c0.Y0_2 usernameState = (c0.V_2)this.values;
          String username = (String)usernameState.getValue();
          c0.Y0_2 passwordState = (c0.V_2)this.selected;
          String password = (String)passwordState.getValue();
          O7.k_2.e("name", name);
          O7.k_2.e("dns", dns);
          O7.k_2.e("username", username);
          O7.k_2.e("password", password);
          // name, dns and username go through I0, while password passes with any length above
          // zero.
          if (!c9.n_2.I0(name) && !c9.n_2.I0(dns) && !c9.n_2.I0(username) && password.length() > 0) {
              // Every field except password goes through h1. extra is read here without being
              // checked.
              ProviderFormResult formResult = new ProviderFormResult(c9.n_2.h1((String)this.target.getValue()).toString(), c9.n_2.h1((String)this.secondary.getValue()).toString(), c9.n_2.h1((String)usernameState.getValue()).toString(), (String)passwordState.getValue(), c9.n_2.h1((String)((c0.V_2)this.extra).getValue()).toString());
              // onResult fires only when the check passes. Otherwise nothing is reported and
              // loading stays true.
              this.onResult.e(formResult);
          }
          result = unit;
      }

      return result;
   }
}

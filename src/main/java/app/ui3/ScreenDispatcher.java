package app.ui3;

import app.ui.util.ComposeUiHelpersKt;
import app.cache.recording.Recording;
import app.recordings.RecordingsScreenKt;
import app.recordings.RecordingsViewModel;
import app.search.SearchScreenKt;
import app.trending.StreamVariant;
import java.util.List;
import java.util.Map;

/**
 * One lambda type serves three screens. The constructor sets kind, and kind decides which branch
 * runs and how each Object field is cast back.
 */
public final class ScreenDispatcher implements N7.n_2 {
   public final int kind;
   public final Object source;
   public final Object label;
   public final v0.x_2 leading;
   public final Object action;
   public final Object subtitle;
   public final Object icon;
   public final Object trailing;
   public final Object onTap;
   public final v0.x_2 style;
   public final q0.p_2 modifier;

   /**
    * Kind 0 keeps the arguments for ComposeUiHelpersKt.StreamVariantRow. The changed parameter is
    * not stored.
    */
   public ScreenDispatcher(StreamVariant source, String label, String subtitle, String icon, String trailing, v0.x_2 leading, v0.x_2 style, v0.x_2 onTap, N7.a_2 action, q0.m_2 modifier, int changed) {
      this.kind = 0;
      this.source = source;
      this.label = label;
      this.subtitle = subtitle;
      this.icon = icon;
      this.trailing = trailing;
      this.leading = leading;
      this.style = style;
      this.onTap = onTap;
      this.action = action;
      this.modifier = modifier;
   }

   /**
    * Kind 1 puts the view model in label and five callbacks in action, subtitle, icon, trailing
    * and onTap.
    */
   public ScreenDispatcher(Recording source, RecordingsViewModel label, v0.x_2 leading, N7.a_2 action, N7.a_2 subtitle, N7.a_2 icon, N7.a_2 trailing, N7.a_2 onTap, v0.x_2 style, q0.m_2 modifier, int changed) {
      this.kind = 1;
      this.source = source;
      this.label = label;
      this.leading = leading;
      this.action = action;
      this.subtitle = subtitle;
      this.icon = icon;
      this.trailing = trailing;
      this.onTap = onTap;
      this.style = style;
      this.modifier = modifier;
   }

   /**
    * Kind 2 keeps three maps in label, subtitle and icon, and keeps the F.B_2 value in action.
    */
   public ScreenDispatcher(List source, Map label, Map subtitle, Map icon, v0.x_2 leading, v0.x_2 style, N7.k_2 trailing, N7.n_2 onTap, F.B_2 action, q0.p_2 modifier, int changed) {
      this.kind = 2;
      this.source = source;
      this.label = label;
      this.subtitle = subtitle;
      this.icon = icon;
      this.leading = leading;
      this.style = style;
      this.trailing = trailing;
      this.onTap = onTap;
      this.action = action;
      this.modifier = modifier;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      // Each case must cast fields in the roles its matching constructor stored. Changing one side
      // without the other throws ClassCastException.
      switch(this.kind) {
      case 0: {
         c0.q_2 composer = (c0.q_2)composerArg;
         ((Integer)changedArg).getClass();
         // The value of changedArg is ignored. A non-Integer argument still fails the cast above,
         // and a fixed flag value is passed on.
         int changed = c0.r_2.N(1);
         String labelText = (String)this.label;
         N7.a_2 onAction = (N7.a_2)this.action;
         q0.m_2 companion = (q0.m_2)this.modifier;
         ComposeUiHelpersKt.StreamVariantRow((StreamVariant)this.source, labelText, (String)this.subtitle, (String)this.icon, (String)this.trailing, this.leading, this.style, (v0.x_2)this.onTap, onAction, companion, composer, changed);
         return z7.B_2.a;
      }
      case 1: {
         c0.q_2 composer = (c0.q_2)composerArg;
         ((Integer)changedArg).getClass();
         int changed = c0.r_2.N(1);
         Recording recording = (Recording)this.source;
         RecordingsViewModel viewModel = (RecordingsViewModel)this.label;
         v0.x_2 leadingRequester = this.leading;
         v0.x_2 styleRequester = this.style;
         q0.m_2 companion = (q0.m_2)this.modifier;
         RecordingsScreenKt.RecordingItem(recording, viewModel, leadingRequester, (N7.a_2)this.action, (N7.a_2)this.subtitle, (N7.a_2)this.icon, (N7.a_2)this.trailing, (N7.a_2)this.onTap, styleRequester, companion, composer, changed);
         return z7.B_2.a;
      }
      // Covers kind 2 and any other kind value.
      default: {
         c0.q_2 composer = (c0.q_2)composerArg;
         ((Integer)changedArg).getClass();
         int changed = c0.r_2.N(12582913);
         List results = (List)this.source;
         F.B_2 listState = (F.B_2)this.action;
         q0.p_2 resultsModifier = this.modifier;
         SearchScreenKt.SearchResults(results, (Map)this.label, (Map)this.subtitle, (Map)this.icon, this.leading, this.style, (N7.k_2)this.trailing, (N7.n_2)this.onTap, listState, resultsModifier, composer, changed);
         return z7.B_2.a;
      }
      }
   }
}

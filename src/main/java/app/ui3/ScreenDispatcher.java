/*
 * Three composable entry points behind one Function2, chosen by kind, each calling a different
 * screen composable with values captured at construction: kind 0 calls StreamVariantRow, kind 1
 * RecordingCard and kind 2 SearchResultsList. The same slots hold different types depending on the
 * constructor, so invoke casts each slot back to what its kind stored. The passed change value
 * only has to be a non-null Integer, and each kind derives its flags from its own constant.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.util.ComposeUiHelpersKt;
import app.cache.recording.Recording;
import app.recordings.RecordingsScreenKt;
import app.recordings.RecordingsViewModel;
import app.search.SearchScreenKt;
import app.trending.StreamVariant;
import java.util.List;
import java.util.Map;

public final class ScreenDispatcher implements Function2 {
   public final int kind;
   public final Object source;
   public final Object label;
   public final FocusRequester leading;
   public final Object action;
   public final Object subtitle;
   public final Object icon;
   public final Object trailing;
   public final Object onTap;
   public final FocusRequester style;
   public final Modifier modifier;

   /**
    * Kind 0: source is the StreamVariant, label, subtitle, icon and trailing are strings, onTap
    * holds a third FocusRequester and action the click callback; changed is not kept.
    */
   public ScreenDispatcher(StreamVariant source, String label, String subtitle, String icon, String trailing, FocusRequester leading, FocusRequester style, FocusRequester onTap, Function0 action, androidx.compose.ui.Modifier.Companion modifier, int changed) {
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
    * Kind 1: label holds the RecordingsViewModel, and action, subtitle, icon, trailing and onTap
    * hold five Function0 callbacks passed to RecordingCard in that order; changed is not kept.
    */
   public ScreenDispatcher(Recording source, RecordingsViewModel label, FocusRequester leading, Function0 action, Function0 subtitle, Function0 icon, Function0 trailing, Function0 onTap, FocusRequester style, androidx.compose.ui.Modifier.Companion modifier, int changed) {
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
    * Kind 2 keeps three maps in label, subtitle and icon, and keeps the androidx.compose.foundation.lazy.LazyListState value in action.
    */
   public ScreenDispatcher(List source, Map label, Map subtitle, Map icon, FocusRequester leading, FocusRequester style, Function1 trailing, Function2 onTap, androidx.compose.foundation.lazy.LazyListState action, Modifier modifier, int changed) {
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
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Kinds 0 and 1 both derive their flags from 1, while kind 2 uses 12582913.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         String labelText = (String)this.label;
         Function0 onAction = (Function0)this.action;
         androidx.compose.ui.Modifier.Companion companion = (androidx.compose.ui.Modifier.Companion)this.modifier;
         // onTap goes in the third FocusRequester position after leading and style, matching what
         // the kind 0 constructor stored there.
         ComposeUiHelpersKt.StreamVariantRow((StreamVariant)this.source, labelText, (String)this.subtitle, (String)this.icon, (String)this.trailing, this.leading, this.style, (FocusRequester)this.onTap, onAction, companion, composer, changed);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         Recording recording = (Recording)this.source;
         RecordingsViewModel viewModel = (RecordingsViewModel)this.label;
         FocusRequester leadingRequester = this.leading;
         FocusRequester styleRequester = this.style;
         androidx.compose.ui.Modifier.Companion companion = (androidx.compose.ui.Modifier.Companion)this.modifier;
         // RecordingCard takes one more int than the other two targets, passed here as 0.
         RecordingsScreenKt.RecordingCard(recording, viewModel, leadingRequester, (Function0)this.action, (Function0)this.subtitle, (Function0)this.icon, (Function0)this.trailing, (Function0)this.onTap, styleRequester, companion, composer, changed, 0);
         return Unit.INSTANCE;
      }
      // Any kind other than 0 or 1 lands here, so only the kind 2 constructor fills the slots this
      // branch casts to List, Map, Function1, Function2 and LazyListState.
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
         List results = (List)this.source;
         androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)this.action;
         Modifier resultsModifier = this.modifier;
         // The three maps go out in label, subtitle, icon order, and trailing and onTap become the
         // Function1 and Function2 arguments.
         SearchScreenKt.SearchResultsList(results, (Map)this.label, (Map)this.subtitle, (Map)this.icon, this.leading, this.style, (Function1)this.trailing, (Function2)this.onTap, listState, resultsModifier, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}

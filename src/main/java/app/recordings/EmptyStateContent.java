package app.recordings;

import app.ui.ComposableLambdas;

public final class EmptyStateContent implements N7.n_2 {
    public final q0.p_2 modifier;
   public final N7.k_2 onAction;
   public final int kind;

   /**
    * The changed argument isn't stored. Only kind, modifier and onAction are kept.
    */
   public EmptyStateContent(q0.p_2 modifier, N7.k_2 onAction, int changed, int kind) {
       this.kind = kind;
       this.modifier = modifier;
       this.onAction = onAction;
   }

   @Override
   public final Object n(Object composer, Object changed){
      int kind = this.kind;
      c0.q_2 composerArg = (c0.q_2)composer;
      ((Number)changed).intValue();
      int flags;
       z7.B_2 result;
      // Kind 0 renders EmptyState with flags N(55). Any other kind calls ComposableLambdas.show
      // with N(1).
      switch (kind) {
          case 0: {
             flags = c0.r_2.N(55);
             RecordingsScreenKt.EmptyState(this.modifier, this.onAction, composerArg, flags);
             result = z7.B_2.a;
          }
         break;
      default:
         flags = c0.r_2.N(1);
         ComposableLambdas.show(this.modifier, this.onAction, composerArg, flags);
         result = z7.B_2.a;
      }

      return result;
   }
}

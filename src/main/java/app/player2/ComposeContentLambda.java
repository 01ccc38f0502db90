/*
 * Supplies the content for one of two text buttons, each wired to an action on the same player
 * view model. Kind 0 builds the first button with action code 21 and the first content; any other
 * kind builds the second button with code 22 and the second content. The click handler is kept in
 * the composition's remembered slot. It is rebuilt only when the view model instance changes or
 * the slot is empty, so recompositions reuse one handler object.
 */
package app.player2;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PlayerViewModel host;

    public ComposeContentLambda(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.host = playerViewModel;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // When the low two flag bits equal 2 and the composer allows skipping, the caller
                // signalled no change, so the whole group is skipped and no button is emitted
                // again.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group with its own key scopes the remembered handler, so the two
                    // kinds keep separate remembered values.
                    composer.startReplaceGroup(1212321733);
                    PlayerViewModel playerViewModel = this.host;
                    boolean changed = composer.changedInstance(playerViewModel);
                    Object remembered = composer.rememberedValue();
                    // A new handler is built on first composition, when the slot holds the empty
                    // marker, and whenever a different view model instance is passed in.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ViewModelAction(playerViewModel, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PlayerComposables.firstButtonContent, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                // Same skip rule as the first branch.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1212370338);
                    PlayerViewModel playerViewModel2 = this.host;
                    boolean changed2 = composer2.changedInstance(playerViewModel2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Identical to the first branch except for the group key, the action code
                        // 22 and the button content.
                        remembered2 = new ViewModelAction(playerViewModel2, 22);
                        composer2.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) remembered2;
                    composer2.endReplaceGroup();
                    androidx.compose.material3.ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, PlayerComposables.secondButtonContent, composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

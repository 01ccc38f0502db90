/*
 * Semantics block that sets the node's content description to the captured string, the text
 * accessibility services read out for that element.
 */
package V5;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 lambda group of semantics blocks (kinds 1 and 16): sets the content description. */
public final class q_2 implements Function1 {
    /**
     * The text to announce, fixed when the lambda is created.
     */
    public final String description;
    public final int kind;

    public q_2(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Both kinds do the same thing here: the receiver is the semantics scope passed in by the
        // modifier.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}

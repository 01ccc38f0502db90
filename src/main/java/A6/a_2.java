package A6;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group over a text context-menu session.
 * 17: a text field's menu item click: runs the item's action, then closes the menu unless the
 * optional second task (whether to close) answers false.
 */
public final class a_2 implements Function1 {
    public final int kind;
    public final Object action;
    public final Object closeWhen;

    public a_2(int kind, Object action, Object closeWhen) {
        this.kind = kind;
        this.action = action;
        this.closeWhen = closeWhen;
    }

    @Override
    public final Object invoke(Object receiver) {
        TextContextMenuSession session = (TextContextMenuSession) receiver;
        ((Function0) action).invoke();
        Function0 predicate = (Function0) closeWhen;
        if (predicate == null || (Boolean) predicate.invoke()) {
            session.close();
        }
        return Unit.INSTANCE;
    }
}

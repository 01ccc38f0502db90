package B9;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * R8 lambda group of text context-menu clicks:
 * 10: a menu item's click, handed the menu session;
 * 11: a text classification's click, sending its legacy intent;
 * the (scope, task) form: launches the suspend task in the scope, undispatched (cut, copy, paste).
 */
public final class e_2 implements Function0 {
    /** Kind of the (scope, task) form. */
    private static final int LAUNCH = -1;

    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public e_2(CoroutineScope scope, Function1 task) {
        this(LAUNCH, scope, task);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                ((TextContextMenuItem) first).getOnClick().invoke((TextContextMenuSession) second);
                return Unit.INSTANCE;
            case 11:
                TextClassificationHelperApi28.INSTANCE.sendLegacyIntent((Context) first, (TextClassification) second);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch((CoroutineScope) first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) undispatchedBlock((Function1) second));
                return Unit.INSTANCE;
        }
    }

    /** foundation's suspend lambda running [task] (package-private there, so built reflectively). */
    private static Object undispatchedBlock(Function1 task) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$textFieldSuspendItem$1$1")
                    .getDeclaredConstructor(Function1.class, kotlin.coroutines.Continuation.class);
            constructor.setAccessible(true);
            return constructor.newInstance(task, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

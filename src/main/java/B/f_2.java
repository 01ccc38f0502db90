package B;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/**
 * R8 outline helper (shared code snippets of the DAO implementations): binds a query's arguments
 * and creates the cancellation signal the cancellable query then runs with.
 */
public final class f_2 {
    private f_2() {
    }

    /** Binds a long at index and returns a new cancellation signal. */
    public static CancellationSignal i(RoomSQLiteQuery query, int index, long value) {
        query.bindLong(index, value);
        return new CancellationSignal();
    }

    /** Binds a string at index and returns a new cancellation signal. */
    public static CancellationSignal j(RoomSQLiteQuery query, int index, String value) {
        query.bindString(index, value);
        return new CancellationSignal();
    }

    /** Binds two strings at their indexes and returns a new cancellation signal. */
    public static CancellationSignal k(RoomSQLiteQuery query, int firstIndex, String first, int secondIndex, String second) {
        query.bindString(firstIndex, first);
        query.bindString(secondIndex, second);
        return new CancellationSignal();
    }

    /** Data-class hash step: (hash + list.hashCode()) * multiplier. */
    public static int g(int hash, int multiplier, java.util.List list) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** toString tail: appends the last boolean and the closing text, then builds the string. */
    public static String r(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Key handler prologue: checks the event parameter and returns the key of its key code. */
    public static long h(android.view.KeyEvent keyEvent, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, name);
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode());
    }

    /**
     * Remember prologue of Compose code: ends the open node (true) or replace group (false),
     * opens the replace group key and returns the value remembered there.
     */
    public static Object m(androidx.compose.runtime.Composer composer, boolean endNode, int key) {
        if (endNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A new FocusRequester, remembered in the current group. */
    public static androidx.compose.ui.focus.FocusRequester v(androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.focus.FocusRequester focusRequester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    /**
     * Focus-callback epilogue of Compose code: ends the open node (true) or replace group (false),
     * applies onFocusChanged to the modifier and opens the next replace group under key.
     */
    public static androidx.compose.ui.Modifier u(androidx.compose.runtime.Composer composer, boolean endNode, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged, int key) {
        if (endNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        androidx.compose.ui.Modifier focused = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
        composer.startReplaceGroup(key);
        return focused;
    }

    /** LazyListScope.item with the key given and the content type left at its default. */
    public static void e(androidx.compose.foundation.lazy.LazyListScope scope, Object key, kotlin.jvm.functions.Function3 content, int mask) {
        // Bit 0 of mask leaves the key at its default (none); the content type is always left out.
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}

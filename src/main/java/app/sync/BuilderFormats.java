package app.sync;

/**
 * R8-outlined helpers: the toString tails and hashCode steps of data classes.
 */
public final class BuilderFormats {
    private BuilderFormats() {
    }

    /** toString tail: appends the last value and the closing text, then builds the string. */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendInt(StringBuilder sb, int value, char tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** hashCode step of a data class: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    /** LazyListScope.item(key, content) as lazy lists call it: defaults 2 leaves contentType null. */
    public static void addItem(androidx.compose.foundation.lazy.LazyListScope scope, Object key, kotlin.jvm.functions.Function3 content, int defaults) {
        scope.item(key, null, content);
    }

    /**
     * Remember prologue of Compose code inside an item: opens the replace groups outerKey and
     * innerKey and returns the value remembered there.
     */
    public static Object rememberedInGroups(androidx.compose.runtime.Composer composer, int outerKey, int innerKey) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
    }

    /** Key handlers' outlined start: checks the event is not null and returns its Compose Key (packed). */
    public static long keyOf(android.view.KeyEvent keyEvent, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, name);
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode());
    }
}

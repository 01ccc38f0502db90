/*
 * Holds many small one-argument callbacks in a single Function1 class, selected by the number
 * given to the constructor: twenty-nine numbered modes plus a default. invoke casts its argument
 * to the type that mode expects. Depending on the mode it reads a label, argb value, name or key;
 * sets one focus direction to Cancel; or configures navigation pop-up options. Other modes measure
 * a length, return a constant, build a saveable-state holder by reflection, format a map entry or
 * mask part of a regex match. Modes 12 and 13 work as a pair: 12 creates a 13 instance for
 * popUpTo's builder.
 */
package app.settings.ui;

import androidx.compose.ui.focus.FocusRequester;

import app.player2.EdgeType;
import app.player2.SubtitleColorOption;
import app.trending2.Keyed;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SwitchFunction implements Function1 {
    /**
     * Values 0 to 28 pick a case; any other value takes the default, which expects a String.
     */
    public final int switchingField;

    public SwitchFunction(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                // A wrong argument type throws ClassCastException, and a null argument throws
                // NullPointerException from the check.
                SyncWatchContinuation information = (SyncWatchContinuation) obj;
                Intrinsics.checkNotNullParameter(information, "it");
                return information.label;
            case 1:
                SubtitleColorOption entry = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return Integer.valueOf(entry.argb);
            case 2:
                SyncWatchContinuation information2 = (SyncWatchContinuation) obj;
                Intrinsics.checkNotNullParameter(information2, "it");
                return information2.label;
            case 3:
                SubtitleColorOption entry2 = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(entry2, "it");
                return entry2.name;
            case 4:
                SubtitleColorOption entry3 = (SubtitleColorOption) obj;
                Intrinsics.checkNotNullParameter(entry3, "it");
                return Integer.valueOf(entry3.argb);
            case 5:
                EdgeType option = (EdgeType) obj;
                Intrinsics.checkNotNullParameter(option, "it");
                return option.label;
            case 6:
                String language = (String) obj;
                Intrinsics.checkNotNullParameter(language, "code");
                // Looks the code up in languageOptions and falls back to the code itself, so an
                // unknown "xx" yields "xx".
                String code = (String) ((Map) ProviderFormKt.languageOptions).get(language);
                if (code == null) {
                    return language;
                }
                return code;
            case 7:
                RefreshInterval interval = (RefreshInterval) obj;
                Intrinsics.checkNotNullParameter(interval, "it");
                return interval.label;
            case 8:
                androidx.compose.ui.focus.FocusProperties focusProperties = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // Cancel stops focus from moving left out of this element.
                focusProperties.setLeft(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 9:
                androidx.compose.ui.focus.FocusProperties focusProperties2 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties2, "$this$focusProperties");
                // Modes 9, 10, 14 and 15 all block downward focus moves in the same way, and mode
                // 11 blocks upward moves.
                focusProperties2.setDown(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 10:
                androidx.compose.ui.focus.FocusProperties focusProperties3 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties3, "$this$focusProperties");
                focusProperties3.setDown(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.focus.FocusProperties focusProperties4 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties4, "$this$focusProperties");
                focusProperties4.setUp(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 12:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo(0, new SwitchFunction(13));
                return Unit.INSTANCE;
            case 13:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return Unit.INSTANCE;
            case 14:
                androidx.compose.ui.focus.FocusProperties focusProperties5 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties5, "$this$focusProperties");
                focusProperties5.setDown(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 15:
                androidx.compose.ui.focus.FocusProperties focusProperties6 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties6, "$this$focusProperties");
                focusProperties6.setDown(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 16:
                SelectableOption item = (SelectableOption) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.label;
            case 17:
                Keyed entry4 = (Keyed) obj;
                Intrinsics.checkNotNullParameter(entry4, "entry");
                return entry4.getKey();
            case 18:
                CharSequence it = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the character count boxed as an Integer, e.g. 5 for "hello".
                return Integer.valueOf(it.length());
            case 19:
                io.ktor.http.HttpMethod it2 = (io.ktor.http.HttpMethod) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Length of the method name, e.g. 3 for GET.
                return it2.getValue().length();
            case 20:
                // Ignores its argument and returns 150 as a Long.
                return 150L;
            case 21:
                Map values = (Map) obj;
                // Passes the map to the holder class's single-Map constructor through hiddenNew.
                return hiddenNew("androidx.compose.runtime.saveable.SaveableStateHolderImpl", values);
            case 22:
                return obj;
            case 23:
                Map.Entry entry5 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry5, "it");
                Object key = entry5.getKey();
                Object value = entry5.getValue();
                // Formats an entry as key=value through string concatenation, so a null key or
                // value appears as "null".
                return key + "=" + value;
            case 24:
                MatchResult match = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match, "match");
                // A match "key=abc" gives substringBefore "key" and the result "key=<redacted>"; a
                // match without '=' keeps its whole text before the suffix.
                String value2 = match.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "group(...)");
                // The output contains only substringBefore's result for '=' and the fixed "=<redacted>"
                // suffix, never the text matched after it.
                return StringsKt.substringBefore(value2, '=', value2).concat("=<redacted>");
            case 25:
                MatchResult match2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match2, "match");
                // Keeps capture group 1 and appends the marker; the regex must define at least one
                // group, otherwise get(1) throws IndexOutOfBoundsException.
                return ((java.util.List) match2.getGroupValues()).get(1) + "<redacted>";
            case 26:
                MatchResult match3 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match3, "match");
                // Same transformation as mode 25.
                return ((java.util.List) match3.getGroupValues()).get(1) + "<redacted>";
            case 27:
                MatchResult match4 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match4, "match");
                // Same transformation as mode 25.
                return ((java.util.List) match4.getGroupValues()).get(1) + "<redacted>";
            case 28:
                MatchResult match5 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match5, "match");
                String value3 = match5.getValue();
                Intrinsics.checkNotNullExpressionValue(value3, "group(...)");
                // Like mode 24, but splits at the first space: "name value" becomes "name
                // <redacted>", and a match with no space keeps all its text.
                return StringsKt.substringBefore(value3, ' ', value3).concat(" <redacted>");
            default:
                String statement = (String) obj;
                Intrinsics.checkNotNullParameter(statement, "it");
                // Any unlisted mode returns the string unchanged after the null check.
                return statement;
        }
    }
    /** Builds an instance of a library class its library keeps package-private. */
    private static Object hiddenNew(String className, Object argument) {
        try {
            // Requires a declared constructor that takes exactly one Map; setAccessible lets it be
            // called regardless of its access level.
            java.lang.reflect.Constructor<?> c = Class.forName(className).getDeclaredConstructor(Map.class);
            c.setAccessible(true);
            return c.newInstance(argument);
        } catch (ReflectiveOperationException e) {
            // ClassNotFoundException, NoSuchMethodException and exceptions thrown by the
            // constructor are rethrown wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}

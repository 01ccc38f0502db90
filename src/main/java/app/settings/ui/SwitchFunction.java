package app.settings.ui;

import androidx.compose.ui.focus.FocusRequester;

import app.player2.PlayerOption;
import app.player2.SubtitleColorOption;
import app.trending2.Keyed;
import app.regex.k_2;
import app.regex.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * One class stands in for many single-argument functions, with switchingField choosing the
 * behavior. Any value outside 0 to 28 falls to the default branch.
 */
public final class SwitchFunction implements Function1 {
    public final int switchingField;

    public SwitchFunction(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts obj to a fixed type, so a mismatched argument throws
        // ClassCastException.
        switch (this.switchingField) {
            case 0:
                SyncWatchContinuation information = (SyncWatchContinuation) obj;
                Intrinsics.e("it", information);
                return information.label;
            case 1:
                SubtitleColorOption entry = (SubtitleColorOption) obj;
                Intrinsics.e("it", entry);
                return Integer.valueOf(entry.argb);
            case 2:
                SyncWatchContinuation information2 = (SyncWatchContinuation) obj;
                Intrinsics.e("it", information2);
                return information2.label;
            case 3:
                SubtitleColorOption entry2 = (SubtitleColorOption) obj;
                Intrinsics.e("it", entry2);
                return entry2.name;
            case 4:
                SubtitleColorOption entry3 = (SubtitleColorOption) obj;
                Intrinsics.e("it", entry3);
                return Integer.valueOf(entry3.argb);
            case 5:
                PlayerOption option = (PlayerOption) obj;
                Intrinsics.e("it", option);
                return option.label;
            case 6:
                String language = (String) obj;
                Intrinsics.e("code", language);
                // A language missing from the map is returned unchanged, so an unknown "xx" comes
                // back as "xx".
                String code = (String) ((Map) ProviderFormKt.languageOptions).get(language);
                if (code == null) {
                    return language;
                }
                return code;
            case 7:
                RefreshInterval interval = (RefreshInterval) obj;
                Intrinsics.e("it", interval);
                return interval.label;
            case 8:
                androidx.compose.ui.focus.FocusProperties focusProperties = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", focusProperties);
                focusProperties.e(FocusRequester.c);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.ui.focus.FocusProperties focusProperties2 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", focusProperties2);
                focusProperties2.e(FocusRequester.c);
                return Unit.INSTANCE;
            case 10:
                androidx.compose.ui.focus.FocusProperties focusProperties3 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", focusProperties3);
                focusProperties3.e(FocusRequester.c);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.focus.FocusProperties focusProperties4 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", focusProperties4);
                focusProperties4.c(FocusRequester.c);
                return Unit.INSTANCE;
            case 12:
                ((y3.z_2) obj).a(0, new SwitchFunction(13));
                return Unit.INSTANCE;
            case 13:
                ((y3.J_2) obj).a = true;
                return Unit.INSTANCE;
            case 14:
                androidx.compose.ui.focus.FocusProperties focusProperties5 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", focusProperties5);
                focusProperties5.e(FocusRequester.c);
                return Unit.INSTANCE;
            case 15:
                androidx.compose.ui.focus.FocusProperties focusProperties6 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", focusProperties6);
                focusProperties6.e(FocusRequester.c);
                return Unit.INSTANCE;
            case 16:
                ChoiceItem item = (ChoiceItem) obj;
                Intrinsics.e("it", item);
                return item.label;
            case 17:
                Keyed entry4 = (Keyed) obj;
                Intrinsics.e("entry", entry4);
                return entry4.getKey();
            case 18:
                CharSequence it = (CharSequence) obj;
                Intrinsics.e("it", it);
                return Integer.valueOf(it.length());
            case 19:
                h7.t_2 it2 = (h7.t_2) obj;
                Intrinsics.e("it", it2);
                return it2.a.length();
            case 20:
                // Returns the constant 150 no matter what the input is.
                return 150L;
            case 21:
                Map values = (Map) obj;
                return new n0.c_2(values);
            case 22:
                // Identity: the input is returned as is.
                return obj;
            case 23:
                Map.Entry entry5 = (Map.Entry) obj;
                Intrinsics.e("it", entry5);
                Object key = entry5.getKey();
                Object value = entry5.getValue();
                // An entry with key "a" and value 1 gives "a=1". A null key or value prints as
                // "null".
                return key + "=" + value;
            case 24:
                k_2 match = (k_2) obj;
                Intrinsics.e("match", match);
                String value2 = match.a.group();
                Intrinsics.d("group(...)", value2);
                // The output contains only n_2.d1's result for '=' and the fixed "=<redacted>"
                // suffix, never the text matched after it.
                return n_2.d1(value2, '=').concat("=<redacted>");
            case 25:
                k_2 match2 = (k_2) obj;
                Intrinsics.e("match", match2);
                // Only element 1 of the match list is kept. The remainder is replaced by
                // "<redacted>".
                return ((java.util.List) match2.a()).get(1) + "<redacted>";
            case 26:
                k_2 match3 = (k_2) obj;
                Intrinsics.e("match", match3);
                return ((java.util.List) match3.a()).get(1) + "<redacted>";
            case 27:
                k_2 match4 = (k_2) obj;
                Intrinsics.e("match", match4);
                return ((java.util.List) match4.a()).get(1) + "<redacted>";
            case 28:
                k_2 match5 = (k_2) obj;
                Intrinsics.e("match", match5);
                String value3 = match5.a.group();
                Intrinsics.d("group(...)", value3);
                // Same pattern as case 24, with a space as the separator and " <redacted>" as the
                // suffix.
                return n_2.d1(value3, ' ').concat(" <redacted>");
            default:
                // The default branch accepts only a String and returns it unchanged.
                String statement = (String) obj;
                Intrinsics.e("it", statement);
                return statement;
        }
    }
}

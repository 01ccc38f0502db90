package M8;

/** R8 outline helpers (hash combining). */
public final class a_2 {
    private a_2() {
    }

    public static int p(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** stringResource(resId) inside a replace group under key (outlined); the boolean is not read. */
    public static String v(androidx.compose.runtime.Composer composer, int key, int resId, androidx.compose.runtime.Composer groupComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, groupComposer, 0);
        groupComposer.endReplaceGroup();
        return text;
    }

    /** a + b + last */
    public static String u(char last, String a, String b) {
        return a + b + last;
    }
}

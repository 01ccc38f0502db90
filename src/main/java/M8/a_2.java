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

    /** The 64-bit composite key folded into an int by xoring its halves. */
    public static int o(long key) {
        return (int) (key ^ (key >>> 32));
    }

    /** True when the composer's applier is a Compose UI node applier. */
    public static boolean G(Object applier) {
        return applier instanceof androidx.compose.runtime.Applier;
    }

    /**
     * Node updater outline: sets the measure policy, the composition locals and the composite key
     * hash on the node being built, and returns the modifier setter for E.
     */
    public static kotlin.jvm.functions.Function2 s(androidx.compose.runtime.Composer composer, androidx.compose.ui.layout.MeasurePolicy policy,
            androidx.compose.runtime.Composer nodeComposer, androidx.compose.runtime.CompositionLocalMap locals, int hash) {
        app.compose.interop.ComposeInterop.updaterSet(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.compose.interop.ComposeInterop.updaterSet(nodeComposer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        app.compose.interop.ComposeInterop.updaterInit(nodeComposer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
        return androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    }

    /** Node updater outline: sets the modifier through the setter s returned. */
    public static void E(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setModifier,
            androidx.compose.runtime.Composer nodeComposer, androidx.compose.runtime.Composer unused, androidx.compose.ui.Modifier modifier) {
        app.compose.interop.ComposeInterop.updaterSet(nodeComposer, modifier, setModifier);
    }

    /** Node updater outline: remembers the composite key hash and applies it through the setter. */
    public static void B(int value, androidx.compose.runtime.Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(key), setter);
    }
}

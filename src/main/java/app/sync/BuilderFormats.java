package app.sync;

/** R8 outline helpers (string building). */
public final class BuilderFormats {
    private BuilderFormats() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}

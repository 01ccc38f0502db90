package app.util;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * R8 outline helper (shared snippets of data classes and migrations): the hash step of generated
 * hashCode methods, a batch of execSQL calls, and the placeholder list of an IN clause.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One hashCode step: (hash + the value's hash, 0 for null) * multiplier. */
    public static int addHashCode(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    public static int p(Object value, int hash, int multiplier) {
        return addHashCode(value, hash, multiplier);
    }

    /** Runs each statement in order on the database. */
    public static void execAll(SupportSQLiteDatabase database, String... statements) {
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }

    /** Appends one placeholder per item and the suffix; returns the number of items. */
    public static int appendPlaceholders(List<?> items, StringBuilder builder, String suffix) {
        int count = items.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(suffix);
        return count;
    }
}

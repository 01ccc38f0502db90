/*
 * Opens the application's "app_activity_state" SharedPreferences in private mode (0) once and
 * keeps the handle in prefs for callers.
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ActivityStatePrefs {
    public final SharedPreferences prefs;

    public ActivityStatePrefs(final Context context) {
        final SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("app_activity_state", 0);
        // Fails fast with a null-check error if the platform returned null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}

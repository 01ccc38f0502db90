/*
 * Looks up the platform ConnectivityManager once, through the application context, and keeps it
 * for callers that need network state.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Using the application context keeps this holder from holding on to the caller's Activity
        // or other short-lived context.
        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
    }
}

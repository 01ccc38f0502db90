/*
 * Subclass of f_2 whose constructor forwards all four arguments unchanged; the static i holds one
 * shared i4.d_2 whose r is the string ClientTelemetry.API and whose q is a b_2 built with 0.
 */
package N4;

import J4.e_2;
import J4.f_2;

import android.content.Context;

public final class c_2 extends f_2 {
    public static final i4.d_2 i;

    static {
        b_2 telemetryFactory = new b_2(0);
        i4.d_2 options = new i4.d_2();
        options.r = "ClientTelemetry.API";
        options.q = telemetryFactory;
        i = options;
    }

    public c_2(Context context, i4.d_2 apiOptions, J4.b_2 connectionCallbacks, e_2 onConnectionFailedListener) {
        super(context, apiOptions, connectionCallbacks, onConnectionFailedListener);
    }
}

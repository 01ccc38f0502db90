/*
 * Subclass of h_2 that supplies fixed values for a client telemetry service connection: the
 * interface descriptor from u, the start action from v, 203400000 from e and true from w. The
 * constructor passes 270, the options and both listeners to h_2 and keeps the settings object in
 * P. o turns a binder into an interface: null gives null, a local object that is already an a_2 is
 * returned as is, and any other binder is wrapped in a new a_2 with the same descriptor.
 */
package N4;

import K4.j;

import L4.h_2;
import L4.n_2;

import p.K0_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class d_2 extends h_2 {
    public final n_2 P;

    public d_2(Context context, Looper looper, K0_2 connectionOptions, n_2 clientSettings, j connectionListener, j connectionListener2) {
        super(context, looper, 270, connectionOptions, connectionListener, connectionListener2);
        this.P = clientSettings;
    }

    @Override
    public final int e() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof a_2) {
            return (a_2) queryLocalInterface;
        }
        return new a_2(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final I4.d_2[] q() {
        return V4.c_2.b;
    }

    @Override
    public final Bundle r() {
        // getClass makes a null P throw NullPointerException; otherwise the returned bundle is
        // always empty.
        this.P.getClass();
        return new Bundle();
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}

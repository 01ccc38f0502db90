package app.binder;

import android.os.IInterface;

/** Binder interface that {@link BinderProxy} (calling side) and {@link BinderStub} (receiving side) carry. */
public interface LicenseResponse extends IInterface {
}

/*
 * Abstract Binder base for LicenseResponse implementations, with transaction code zero.
 */
package app.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements LicenseResponse, IInterface {
    public static final int TRANSACTION_CODE = 0;
}

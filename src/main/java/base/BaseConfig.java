/*
 * Abstract GmsClient base whose constructor passes null for each reference argument and 0 for the
 * int.
 */
package base;

import com.google.android.gms.common.internal.GmsClient;

public abstract class BaseConfig extends GmsClient {
    protected BaseConfig() {
        super(null, null, 0, null, (com.google.android.gms.common.api.internal.ConnectionCallbacks) null, (com.google.android.gms.common.api.internal.OnConnectionFailedListener) null);
    }
}

package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(Context context) {
        O7.k_2.e("context", context);
        Context applicationContext = context.getApplicationContext();
        O7.k_2.d("getApplicationContext(...)", applicationContext);
        this.connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
    }
}

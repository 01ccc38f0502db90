/*
 * Lazily creates one process-wide RecordingScheduler and hands every caller that same object. The
 * lock on the shared instance makes sure two threads racing through the first call cannot each
 * build their own.
 */
package app.client;

import app.navigation.entry.RecordingScheduler;

import android.content.Context;

public final class ClientProvider {
    public static final ClientProvider instance;
    public RecordingScheduler client;

    static {
        ClientProvider clientProvider = new ClientProvider();
        clientProvider.client = null;
        instance = clientProvider;
    }

    /**
     * The context argument matters only on the first call. Later calls return the cached client
     * and ignore whatever context they pass.
     */
    public static RecordingScheduler getClient(Context context) {
        ClientProvider clientProvider = instance;
        synchronized (clientProvider) {
            if (clientProvider.client == null) {
                // The cached client keeps the application context rather than the caller's
                // context, which may live for less time. If getApplicationContext returns null,
                // the passed context is used as is.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                clientProvider.client = new RecordingScheduler(context, (short) 0);
            }
            return clientProvider.client;
        }
    }
}

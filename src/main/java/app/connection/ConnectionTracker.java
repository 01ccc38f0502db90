/*
 * A process-wide singleton that binds and unbinds Android services, recording plain
 * ServiceConnection objects in a concurrent map. bind first refuses a target whose package is in
 * the stopped state. It then binds SupervisedServiceConnection instances directly and registers
 * any other connection in the map before binding it. unbind looks a plain connection up in the
 * map, unbinds the stored value and removes the entry. Callers obtain the shared instance through
 * getInstance and pass the same connection object to bind and later to unbind.
 */
package app.connection;

import app.client.ClientProvider;

import common.Guards;
import common.SupervisedServiceConnection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    /**
     * Every entry bind adds uses the same ServiceConnection as both key and value.
     * SupervisedServiceConnection instances are never stored here.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * A registered plain connection is unbound through the map, and its entry is removed in
     * finally even when unbindService throws. Unregistered or supervised connections go straight
     * to unbindService. Either way the three caught exceptions are swallowed, so unbinding an
     * already unbound connection returns quietly.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof SupervisedServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                } catch (NoSuchElementException ignored) {
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalStateException ignored) {
        } catch (NoSuchElementException ignored) {
        }
    }

    /**
     * Returns whether the system accepted the binding. tag appears only in the duplicate-binding
     * warning.
     */
    public final boolean bind(Context context, String tag, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // Reads the target's application flags through the ClientProvider context. A stopped
            // package makes bind return false without binding. An unknown package, which raises
            // NameNotFoundException, falls through to the normal bind.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((ClientProvider.getClient(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (serviceConnection instanceof SupervisedServiceConnection) {
            Executor bindExecutor = null;
            if (executor != null) {
                bindExecutor = executor;
            }
            // Uses the executor form of bindService only on API 29 or later with a non-null
            // executor. Otherwise it falls back to the three-argument call.
            bound = Build.VERSION.SDK_INT < 29 || bindExecutor == null ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, bindExecutor, serviceConnection);
        } else {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // The connection is registered before binding. The warning fires only when an equal
            // but distinct connection object is already stored, since re-adding the same object
            // returns itself.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, tag, intent.getAction()));
            }
            boolean result = false;
            try {
                Executor bindExecutor = null;
                if (executor != null) {
                    bindExecutor = executor;
                }
                if (Build.VERSION.SDK_INT >= 29 && bindExecutor != null) {
                    result = context.bindService(intent, flags, bindExecutor, serviceConnection);
                    if (!result) {
                        // A refused bind drops the entry, but only if the map still holds this
                        // exact connection as the value. A mapping stored by another equal
                        // connection is left alone.
                        concurrentHashMap.remove(serviceConnection, serviceConnection);
                    }
                    return result;
                }
                result = context.bindService(intent, serviceConnection, flags);
                if (!result) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
                return result;
            } catch (Throwable th) {
                // An exception from bindService also removes the entry before it is rethrown. This
                // method therefore leaves no map entry for a bind that failed or threw.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }
        return bound;
    }

    /**
     * Lazy creation with double-checked locking. The volatile field lets the unsynchronized first
     * check see a fully built instance, and the lock ensures only one thread creates it.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Guards.checkNotNull(connectionTracker);
        return connectionTracker;
    }
}

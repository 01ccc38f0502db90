// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (play-services-base), which
// the package registry does not serve: the call a GoogleApi runs against its connected client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<T, U> {
    void accept(T client, TaskCompletionSource<U> source) throws RemoteException;
}

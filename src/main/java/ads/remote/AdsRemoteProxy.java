/*
 * Sends two calls across a binder through the helpers inherited from V4.a_2. Both calls write the
 * same arguments in the same order: ctx, the fixed string "com.google.android.gms.ads.dynamite",
 * apiLevel, then flags. They differ only in the integer code, 2 or 3, that is passed to a with the
 * parcel. The reply's strong binder is turned into the result by ObjectWrapper.k0, and the reply
 * parcel is recycled before the method returns.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsRemoteProxy extends V4.a_2 {

   public AdsRemoteProxy(IBinder binder, String descriptor, int mode) {
      super(binder, descriptor, mode);
   }

   public final com.google.android.gms.dynamic.IObjectWrapper createWrapper(com.google.android.gms.dynamic.ObjectWrapper ctx, int apiLevel, com.google.android.gms.dynamic.ObjectWrapper flags) throws RemoteException {
      Parcel data = d();
      W4.h_2.b(data, ctx);
      data.writeString("com.google.android.gms.ads.dynamite");
      data.writeInt(apiLevel);
      W4.h_2.b(data, flags);
      // Code 2 picks this call; createWrapperWithVersion sends the same parcel with code 3.
      Parcel reply = a(data, 2);
      com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.ObjectWrapper.k0(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final com.google.android.gms.dynamic.IObjectWrapper createWrapperWithVersion(com.google.android.gms.dynamic.ObjectWrapper ctx, int apiLevel, com.google.android.gms.dynamic.ObjectWrapper flags) throws RemoteException {
      Parcel data = d();
      W4.h_2.b(data, ctx);
      data.writeString("com.google.android.gms.ads.dynamite");
      data.writeInt(apiLevel);
      W4.h_2.b(data, flags);
      Parcel reply = a(data, 3);
      com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.ObjectWrapper.k0(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}

package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsRemoteProxy extends V4.a_2 {

   public AdsRemoteProxy(IBinder binder, String descriptor, int mode) {
      super(binder, descriptor, mode);
   }

   /**
    * Writes ctx, the package string, apiLevel and flags in that order. Parcel fields are read back
    * by position, so this order is part of the contract with the receiving side.
    */
   public final R4.a_2 createWrapper(R4.b_2 ctx, int apiLevel, R4.b_2 flags) throws RemoteException {
      Parcel data = d();
      W4.h_2.b(data, ctx);
      data.writeString("com.google.android.gms.ads.dynamite");
      data.writeInt(apiLevel);
      W4.h_2.b(data, flags);
      // Transaction code 2. The binder is read before the reply is recycled.
      Parcel reply = a(data, 2);
      R4.a_2 result = R4.b_2.k0(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final R4.a_2 createWrapperWithVersion(R4.b_2 ctx, int apiLevel, R4.b_2 flags) throws RemoteException {
      Parcel data = d();
      W4.h_2.b(data, ctx);
      data.writeString("com.google.android.gms.ads.dynamite");
      data.writeInt(apiLevel);
      W4.h_2.b(data, flags);
      // Same payload as createWrapper, sent as transaction code 3.
      Parcel reply = a(data, 3);
      R4.a_2 result = R4.b_2.k0(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}

/*
 * Passes an int code and a string result from one process to another through a Binder callback. On
 * the sending side Proxy2 writes the token, the int and then the string and makes a blocking
 * transaction 1; on the receiving side Stub.onTransact verifies the token and reads the two values
 * back in that order before calling onZoneResult. asInterface picks between the in-process object
 * and a new Proxy2.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStartGameZoneCallback extends IInterface {
   void onZoneResult(int code, String result) throws RemoteException;

   public abstract static class Stub extends Binder implements IStartGameZoneCallback {
      public static final String DESCRIPTOR = "com.tencent.start.service.IStartGameZoneCallback";
      public static final int TRANSACTION_onZoneResult = 1;

      public Stub() {
         this.attachInterface(this, "com.tencent.start.service.IStartGameZoneCallback");
      }

      public static IStartGameZoneCallback asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.tencent.start.service.IStartGameZoneCallback");
            // Each call without a local object makes a new Proxy2 around the same binder.
            return (IStartGameZoneCallback)(local != null && local instanceof IStartGameZoneCallback ? (IStartGameZoneCallback)local : new Proxy2(binder));
         }
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; the reply carries only the descriptor
            // string.
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.tencent.start.service.IStartGameZoneCallback");
               return true;
            }
         } else {
            data.enforceInterface("com.tencent.start.service.IStartGameZoneCallback");
            // Arguments are evaluated left to right, so readInt runs before readString as the
            // proxy's write order requires; a null result arrives as null.
            this.onZoneResult(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class Proxy2 implements IStartGameZoneCallback {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.tencent.start.service.IStartGameZoneCallback";
         }

         @Override
         public void onZoneResult(int code, String result) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.tencent.start.service.IStartGameZoneCallback");
               request.writeInt(code);
               request.writeString(result);
               this.remote.transact(1, request, reply, 0);
               // Unpacks the exception header the stub wrote; a failure reported by the receiver
               // is thrown here.
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }

         }
      }
   }
}

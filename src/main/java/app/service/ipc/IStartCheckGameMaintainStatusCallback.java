/*
 * Declares a Binder callback that delivers one int status across processes, with Stub as the
 * receiving side and Proxy2 as the sending side. asInterface returns the local object when the
 * binder lives in this process and otherwise wraps it in Proxy2. Proxy2.onMaintainStatus writes
 * the interface token and the int and sends transaction 1 as a blocking call; Stub.onTransact
 * checks the token, reads the int and calls the subclass's onMaintainStatus.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStartCheckGameMaintainStatusCallback extends IInterface {
   void onMaintainStatus(int status) throws RemoteException;

   public abstract static class Stub extends Binder implements IStartCheckGameMaintainStatusCallback {
      public static final String DESCRIPTOR = "com.tencent.start.service.IStartCheckGameMaintainStatusCallback";
      public static final int TRANSACTION_onMaintainStatus = 1;

      public Stub() {
         this.attachInterface(this, "com.tencent.start.service.IStartCheckGameMaintainStatusCallback");
      }

      public static IStartCheckGameMaintainStatusCallback asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.tencent.start.service.IStartCheckGameMaintainStatusCallback");
            // The instanceof check makes sure the object registered under this descriptor
            // implements the interface before casting; otherwise calls go through a proxy.
            return (IStartCheckGameMaintainStatusCallback)(local != null && local instanceof IStartCheckGameMaintainStatusCallback ? (IStartCheckGameMaintainStatusCallback)local : new Proxy2(binder));
         }
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, a descriptor query; any other unknown
            // code falls through to Binder's default handling.
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.tencent.start.service.IStartCheckGameMaintainStatusCallback");
               return true;
            }
         } else {
            // enforceInterface throws SecurityException when the token the caller wrote names
            // another interface, so the int is read only from a matching request.
            data.enforceInterface("com.tencent.start.service.IStartCheckGameMaintainStatusCallback");
            this.onMaintainStatus(data.readInt());
            reply.writeNoException();
            return true;
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class Proxy2 implements IStartCheckGameMaintainStatusCallback {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.tencent.start.service.IStartCheckGameMaintainStatusCallback";
         }

         @Override
         public void onMaintainStatus(int status) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.tencent.start.service.IStartCheckGameMaintainStatusCallback");
               request.writeInt(status);
               this.remote.transact(1, request, reply, 0);
               // Throws here if the stub side reported an exception instead of writeNoException,
               // so remote failures reach the caller.
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }

         }
      }
   }
}

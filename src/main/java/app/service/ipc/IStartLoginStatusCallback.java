/*
 * Binder callback that sends an int code and an optional StartLoginStatus between processes, with
 * Stub and Proxy2 halves. Proxy2 writes the interface token, the code, then a presence flag of 1
 * followed by the object's own fields, or 0 for null, and makes a blocking transaction 1.
 * Stub.onTransact reads these in the same order, rebuilding the object with
 * StartLoginStatus.CREATOR, and calls onLoginStatus. asInterface returns the in-process object
 * when the binder is local, otherwise a Proxy2.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.start.service.StartLoginStatus;

public interface IStartLoginStatusCallback extends IInterface {
   void onLoginStatus(int code, StartLoginStatus status) throws RemoteException;

   public abstract static class Stub extends Binder implements IStartLoginStatusCallback {
      public static final String DESCRIPTOR = "com.tencent.start.service.IStartLoginStatusCallback";
      public static final int TRANSACTION_onLoginStatus = 1;

      public Stub() {
         this.attachInterface(this, "com.tencent.start.service.IStartLoginStatusCallback");
      }

      public static IStartLoginStatusCallback asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.tencent.start.service.IStartLoginStatusCallback");
            return (IStartLoginStatusCallback)(local != null && local instanceof IStartLoginStatusCallback ? (IStartLoginStatusCallback)local : new Proxy2(binder));
         }
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean handled;
         if (code != 1) {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; every other unknown code is left to the
            // Binder superclass.
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            }

            reply.writeString("com.tencent.start.service.IStartLoginStatusCallback");
            handled = true;
         } else {
            data.enforceInterface("com.tencent.start.service.IStartLoginStatusCallback");
            // The parameter code is reused for the first argument; the transaction code is no
            // longer needed once this branch is taken.
            code = data.readInt();
            StartLoginStatus status;
            // Any non-zero flag means an object follows and CREATOR reads it from the current
            // position; 0 stands for a null status.
            if (data.readInt() != 0) {
               status = StartLoginStatus.CREATOR.createFromParcel(data);
            } else {
               status = null;
            }

            this.onLoginStatus(code, status);
            reply.writeNoException();
            handled = true;
         }

         return handled;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class Proxy2 implements IStartLoginStatusCallback {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.tencent.start.service.IStartLoginStatusCallback";
         }

         @Override
         public void onLoginStatus(int code, StartLoginStatus status) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.tencent.start.service.IStartLoginStatusCallback");
               request.writeInt(code);
               // The flag has to precede the fields, since the stub reads it first to decide
               // whether to call CREATOR.
               if (status != null) {
                  request.writeInt(1);
                  status.writeToParcel(request, 0);
               } else {
                  request.writeInt(0);
               }

               this.remote.transact(1, request, reply, 0);
               // Throws if the receiver reported an exception.
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }

         }
      }
   }
}

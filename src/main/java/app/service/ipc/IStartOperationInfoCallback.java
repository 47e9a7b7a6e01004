/*
 * Binder callback delivering an int code with an optional StartOperationInfo from one process to
 * another. asInterface hands back the local object when the binder is in this process and wraps a
 * remote binder in Proxy2. Proxy2 writes the token, the code, and either 1 followed by the
 * object's parcel form or just 0, then makes a blocking transaction 1. Stub.onTransact checks the
 * token, reads the same fields in the same order, rebuilds the object through
 * StartOperationInfo.CREATOR and calls onOperationInfo.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.start.service.StartOperationInfo;

public interface IStartOperationInfoCallback extends IInterface {
   void onOperationInfo(int code, StartOperationInfo info) throws RemoteException;

   public abstract static class Stub extends Binder implements IStartOperationInfoCallback {
      public static final String DESCRIPTOR = "com.tencent.start.service.IStartOperationInfoCallback";
      public static final int TRANSACTION_onOperationInfo = 1;

      public Stub() {
         this.attachInterface(this, "com.tencent.start.service.IStartOperationInfoCallback");
      }

      public static IStartOperationInfoCallback asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.tencent.start.service.IStartOperationInfoCallback");
            // If the local object registered under this descriptor is not of this type, a Proxy2
            // is used instead of a cast.
            return (IStartOperationInfoCallback)(local != null && local instanceof IStartOperationInfoCallback ? (IStartOperationInfoCallback)local : new Proxy2(binder));
         }
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean handled;
         if (code != 1) {
            // 1598968902 matches IBinder.INTERFACE_TRANSACTION; the descriptor is written as the
            // answer.
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            }

            reply.writeString("com.tencent.start.service.IStartOperationInfoCallback");
            handled = true;
         } else {
            data.enforceInterface("com.tencent.start.service.IStartOperationInfoCallback");
            // code now holds the first argument read from the parcel, not the transaction code.
            code = data.readInt();
            StartOperationInfo info;
            // Reads the presence flag the proxy wrote; 0 leaves info null and no object data
            // follows.
            if (data.readInt() != 0) {
               info = StartOperationInfo.CREATOR.createFromParcel(data);
            } else {
               info = null;
            }

            this.onOperationInfo(code, info);
            reply.writeNoException();
            handled = true;
         }

         return handled;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class Proxy2 implements IStartOperationInfoCallback {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.tencent.start.service.IStartOperationInfoCallback";
         }

         @Override
         public void onOperationInfo(int code, StartOperationInfo info) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.tencent.start.service.IStartOperationInfoCallback");
               request.writeInt(code);
               if (info != null) {
                  request.writeInt(1);
                  // Flags 0 means no Parcelable write flags are set, as for an argument rather
                  // than a return value.
                  info.writeToParcel(request, 0);
               } else {
                  request.writeInt(0);
               }

               this.remote.transact(1, request, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }

         }
      }
   }
}

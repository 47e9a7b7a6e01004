/*
 * Carries one result string back to whoever asked for it, across processes. The asker implements
 * Stub and hands over its binder; the answering side wraps that binder with asInterface and calls
 * onThirdCallback, which Proxy2 parcels behind DESCRIPTOR, and Stub.onTransact checks that token,
 * reads the string and calls the implementation. Both sides must agree on DESCRIPTOR and on the
 * transaction code, or the receiver rejects or misroutes the call.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback through which STARTThirdService answers a third party's game-list query: one
 * transaction, code 1, carrying the JSON result string.
 */
public interface OnStartThirdCallBack extends IInterface {
   void onThirdCallback(String result) throws RemoteException;

   public abstract static class Stub extends Binder implements OnStartThirdCallBack {
      public static final String DESCRIPTOR = "com.tencent.start.service.OnStartThirdCallBack";
      /**
       * 1 equals IBinder.FIRST_CALL_TRANSACTION, the lowest code free for an interface's own
       * calls.
       */
      public static final int TRANSACTION_onThirdCallback = 1;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      public static OnStartThirdCallBack asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         }
         IInterface local = binder.queryLocalInterface(DESCRIPTOR);
         // A Stub in this process is returned as is, so onThirdCallback runs directly; any other
         // binder is wrapped in Proxy2.
         return local != null && local instanceof OnStartThirdCallBack ? (OnStartThirdCallBack) local : new Proxy2(binder);
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code) {
         case TRANSACTION_onThirdCallback:
            data.enforceInterface(DESCRIPTOR);
            // The string is read only after enforceInterface has passed, since the token heads the
            // parcel; a null result sent by Proxy2 reads back as null.
            this.onThirdCallback(data.readString());
            reply.writeNoException();
            return true;
         case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class Proxy2 implements OnStartThirdCallBack {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         @Override
         public void onThirdCallback(String result) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               request.writeInterfaceToken(DESCRIPTOR);
               request.writeString(result);
               // Flags 0 make this call block until the asker's onTransact returns.
               this.remote.transact(TRANSACTION_onThirdCallback, request, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }
         }
      }
   }
}

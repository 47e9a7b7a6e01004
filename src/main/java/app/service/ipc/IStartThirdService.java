/*
 * Binder interface for a service with three calls, each with a Stub receiving side and a Proxy2
 * sending side. queryMyGameListSync sends an int and two strings as transaction 1 and blocks until
 * the stub writes back a string. queryMyGameListAsync (transaction 2) and getAllGames (transaction
 * 3) send an OnStartThirdCallBack binder and get no reply, so any result has to come back through
 * that callback. In each branch the stub checks the token and reads arguments in exactly the order
 * the proxy wrote them before calling the abstract method.
 */
package app.service.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStartThirdService extends IInterface {
   void getAllGames(OnStartThirdCallBack callback) throws RemoteException;

   String queryMyGameListSync(int code, String data, String extra) throws RemoteException;

   void queryMyGameListAsync(int code, String data, String extra, OnStartThirdCallBack callback) throws RemoteException;

   public abstract static class Stub extends Binder implements IStartThirdService {
      public static final String DESCRIPTOR = "com.tencent.start.service.ISTARTThirdService";
      /**
       * getAllGames and queryMyGameListAsync are one-way: the proxy sends flag 1 without a reply
       * parcel, so calls return at once and remote exceptions are never reported back.
       */
      public static final int TRANSACTION_getAllGames = 3;
      /**
       * The proxy passes these codes to transact and onTransact switches on the same numbers;
       * changing one side alone routes a call to the wrong method.
       */
      public static final int TRANSACTION_queryMyGameListSync = 1;
      public static final int TRANSACTION_queryMyGameListAsync = 2;

      public Stub() {
         this.attachInterface(this, "com.tencent.start.service.ISTARTThirdService");
      }

      public static IStartThirdService asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.tencent.start.service.ISTARTThirdService");
            // Reused when the binder belongs to this process, so calls then run directly with no
            // parceling.
            return (IStartThirdService)(local != null && local instanceof IStartThirdService ? (IStartThirdService)local : new Proxy2(binder));
         }
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String result;
         switch(code) {
         case 1:
            data.enforceInterface("com.tencent.start.service.ISTARTThirdService");
            // Arguments are evaluated left to right, so the int and both strings come off the
            // parcel in the proxy's write order.
            result = this.queryMyGameListSync(data.readInt(), data.readString(), data.readString());
            reply.writeNoException();
            // The exception header goes before the string, matching the proxy's readException then
            // readString.
            reply.writeString(result);
            return true;
         case 2:
            data.enforceInterface("com.tencent.start.service.ISTARTThirdService");
            // The parameter code and the local result are reused to hold the int and the first
            // string argument.
            code = data.readInt();
            result = data.readString();
            String extra = data.readString();
            // The callback arrives as a strong binder after the two strings;
            // OnStartThirdCallBack.Stub.asInterface turns it into a callable object.
            OnStartThirdCallBack callback = OnStartThirdCallBack.Stub.asInterface(data.readStrongBinder());
            this.queryMyGameListAsync(code, result, extra, callback);
            // Nothing is written to reply here or for code 3, since the proxy passes no reply
            // parcel for these calls.
            return true;
         case 3:
            data.enforceInterface("com.tencent.start.service.ISTARTThirdService");
            OnStartThirdCallBack newCallback = OnStartThirdCallBack.Stub.asInterface(data.readStrongBinder());
            this.getAllGames(newCallback);
            return true;
         // 1598968902 is IBinder.INTERFACE_TRANSACTION, the descriptor query.
         case 1598968902:
            reply.writeString("com.tencent.start.service.ISTARTThirdService");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static class Proxy2 implements IStartThirdService {
         public IBinder remote;

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.tencent.start.service.ISTARTThirdService";
         }

         @Override
         public String queryMyGameListSync(int code, String data, String extra) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               request.writeInterfaceToken("com.tencent.start.service.ISTARTThirdService");
               request.writeInt(code);
               request.writeString(data);
               request.writeString(extra);
               this.remote.transact(1, request, reply, 0);
               reply.readException();
               // Read inside the try so the string is taken before finally recycles the reply
               // parcel.
               result = reply.readString();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         @Override
         public void queryMyGameListAsync(int code, String data, String extra, OnStartThirdCallBack callback) throws RemoteException {
            Parcel request = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.tencent.start.service.ISTARTThirdService");
               request.writeInt(code);
               request.writeString(data);
               request.writeString(extra);
               IBinder binder;
               // A null callback still occupies a binder slot as null, so the stub's
               // readStrongBinder stays aligned.
               if (callback != null) {
                  binder = callback.asBinder();
               } else {
                  binder = null;
               }

               request.writeStrongBinder(binder);
               // 1 is the value of IBinder.FLAG_ONEWAY, which is why null can be passed as the
               // reply parcel.
               this.remote.transact(2, request, (Parcel)null, 1);
            } finally {
               request.recycle();
            }

         }

         @Override
         public void getAllGames(OnStartThirdCallBack callback) throws RemoteException {
            Parcel request = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.tencent.start.service.ISTARTThirdService");
               IBinder binder;
               if (callback != null) {
                  binder = callback.asBinder();
               } else {
                  binder = null;
               }

               request.writeStrongBinder(binder);
               this.remote.transact(3, request, (Parcel)null, 1);
            } finally {
               request.recycle();
            }

         }
      }
   }
}

/*
 * Binder IPC interface in the AIDL pattern with two calls: fetch upgrade info for two strings, and
 * start an upgrade given a package name and an APK path. Stub is the receiving side: onTransact
 * checks the interface token, reads arguments in order and dispatches to the abstract methods.
 * Proxy is the calling side: it writes the token and arguments, transacts with the matching code
 * and reads the reply. asInterface chooses between a same-process object and a Proxy, and a static
 * default implementation is used when the remote side does not handle a call.
 */
package app.upgrade.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.start.upgrade.tclupgrade.ThirdUpgradeInfo;

/**
 * 描述：第三方升级 接口
 */
public interface ThirdUpgradeService extends IInterface {
    public static abstract class Stub extends Binder implements ThirdUpgradeService
    {
        /**
         * Both sides must use exactly this string, because enforceInterface rejects calls that
         * carry any other token. The same literal is repeated inline below, so each copy must
         * change together.
         */
        public static final java.lang.String DESCRIPTOR = "com.huan.appstore.third.IThirdUpgradeService";
        /**
         * These codes must match the literal case labels in onTransact and the codes Proxy passes
         * to transact.
         */
        public static final int TRANSACTION_getUpgradeInfo = 1;
        public static final int TRANSACTION_startUpgrade = 2;

        public Stub()
        {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process, so they call it directly without marshalling.
            attachInterface(this, "com.huan.appstore.third.IThirdUpgradeService");
        }

        /**
         * A null binder gives null. A local object of this type is cast and returned. Anything
         * else is a remote binder and gets wrapped in a new Proxy.
         */
        public static ThirdUpgradeService asInterface(IBinder ibinder)
        {
            if (ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.huan.appstore.third.IThirdUpgradeService");
            if (iinterface != null && (iinterface instanceof ThirdUpgradeService))
                return (ThirdUpgradeService)iinterface;
            else
                return new Proxy(ibinder);
        }

        public static ThirdUpgradeService getDefaultImpl()
        {
            return app.upgrade.aidl.ThirdUpgradeService.Stub.Proxy.sDefaultImpl;
        }

        /**
         * parcel carries the request and parcel1 carries the reply; arguments are read in the
         * order Proxy writes them. Unknown codes go to Binder's default handling.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            default:
                return super.onTransact(i, parcel, parcel1, j);

            // Answers a descriptor query by writing the interface string into the reply.
            case 1598968902: 
                parcel1.writeString("com.huan.appstore.third.IThirdUpgradeService");
                return true;

            case 1:
                parcel.enforceInterface("com.huan.appstore.third.IThirdUpgradeService");
                String s = parcel.readString();
                String s1 = parcel.readString();
                ThirdUpgradeInfo thirdupgradeinfo = getUpgradeInfo(s, s1);
                parcel1.writeNoException();
                // A leading int marks presence: 1 is followed by the parcelled info and 0 means
                // null. Proxy reads this int before deciding whether to unparcel.
                if (thirdupgradeinfo != null)
                {
                    parcel1.writeInt(1);
                    thirdupgradeinfo.writeToParcel(parcel1, 1);
                } else
                {
                    parcel1.writeInt(0);
                }
                return true;

            case 2:
                parcel.enforceInterface("com.huan.appstore.third.IThirdUpgradeService");
                String packageName = parcel.readString();
                String apkPath = parcel.readString();
                startUpgrade(packageName, apkPath);
                parcel1.writeNoException();
                return true;
            }
        }

        /**
         * The default can be set only once: later calls, or a null argument, leave it unchanged
         * and return false.
         */
        public static boolean setDefaultImpl(ThirdUpgradeService thirdupgradeservice)
        {
            if (app.upgrade.aidl.ThirdUpgradeService.Stub.Proxy.sDefaultImpl == null && thirdupgradeservice != null)
            {
                app.upgrade.aidl.ThirdUpgradeService.Stub.Proxy.sDefaultImpl = thirdupgradeservice;
                return true;
            } else
            {
                return false;
            }
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static class Proxy
            implements ThirdUpgradeService
        {

            public IBinder asBinder()
            {
                return mRemote;
            }

            public ThirdUpgradeInfo getUpgradeInfo(String s, String s1)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.huan.appstore.third.IThirdUpgradeService");
                    parcel.writeString(s);
                    parcel.writeString(s1);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation exists, the call is answered
                    // locally instead of reading a reply.
                    boolean flag = mRemote.transact(1, parcel, parcel1, 0);
                    if (!flag && app.upgrade.aidl.ThirdUpgradeService.Stub.getDefaultImpl() != null)
                        return app.upgrade.aidl.ThirdUpgradeService.Stub.getDefaultImpl().getUpgradeInfo(s, s1);
                    // Rethrows any exception the remote side wrote in place of writeNoException
                    // before the presence flag is read.
                    parcel1.readException();
                    if (parcel1.readInt() != 0)
                        return ThirdUpgradeInfo.CREATOR.createFromParcel(parcel1);
                    else
                        return null;
                }
                finally
                {
                    // Recycled in finally, so both pooled parcels go back even when the
                    // default-implementation return or an exception leaves the try block early.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public String getInterfaceDescriptor()
            {
                return "com.huan.appstore.third.IThirdUpgradeService";
            }

            public void startUpgrade(String s, String s1)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.huan.appstore.third.IThirdUpgradeService");
                    parcel.writeString(s);
                    parcel.writeString(s1);
                    boolean flag = mRemote.transact(2, parcel, parcel1, 0);
                    if (!flag && app.upgrade.aidl.ThirdUpgradeService.Stub.getDefaultImpl() != null)
                    {
                        app.upgrade.aidl.ThirdUpgradeService.Stub.getDefaultImpl().startUpgrade(s, s1);
                        return;
                    }
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public IBinder mRemote;
            /**
             * Static, so it is shared by every Proxy and is what Stub.getDefaultImpl returns.
             */
            public static ThirdUpgradeService sDefaultImpl;

            public Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }

    }

    public abstract ThirdUpgradeInfo getUpgradeInfo(String s, String s1)
        throws RemoteException;

    public abstract void startUpgrade(String s, String s1)
        throws RemoteException;

    /**
     * No-op implementation: startUpgrade does nothing, and getUpgradeInfo and asBinder return
     * null.
     */
    public static class Default
        implements ThirdUpgradeService
    {

        public void startUpgrade(String s, String s1)
            throws RemoteException
        {
        }

        public IBinder asBinder()
        {
            return null;
        }

        public ThirdUpgradeInfo getUpgradeInfo(String s, String s1)
            throws RemoteException
        {
            return null;
        }
    }
}

/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.tencent.start.rpc.aidlfile.callback;

public interface IStartUserInfoCallback extends android.os.IInterface
{
  /** Default implementation for IStartUserInfoCallback. */
  public static class Default implements IStartUserInfoCallback
  {
    /**
     * Ignores the call, so a caller can use this where no real callback exists.
     */
    @Override public void onUserInfo(int platform, String info) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // With no binder behind it, this object cannot be sent to another process.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
  {
    /**
     * The interface token: Proxy writes it first and onTransact checks it with enforceInterface,
     * so both sides must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so queryLocalInterface returns it, which lets
      // asInterface skip the proxy within the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback interface,
     * generating a proxy if needed.
     */
    public static com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A binder in this process returns the stub itself; a remote binder returns null and is
      // wrapped in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback))) {
        return ((com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback)iin);
      }
      return new com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers the standard descriptor query so a caller can learn which interface this binder
        // implements.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_onUserInfo:
        {
          // A token that does not match DESCRIPTOR makes enforceInterface throw SecurityException.
          data.enforceInterface(descriptor);
          // Arguments are read in the order Proxy.onUserInfo writes them, an int then a string;
          // changing one side alone misreads the parcel.
          int _arg0;
          _arg0 = data.readInt();
          String _arg1;
          _arg1 = data.readString();
          this.onUserInfo(_arg0, _arg1);
          // Lets the proxy's readException return normally.
          reply.writeNoException();
          break;
        }
        default:
        {
          // Unknown codes fall back to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onUserInfo(int platform, String info) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(platform);
          _data.writeString(info);
          // Flags 0 make a synchronous call, so it waits until the remote onUserInfo returns.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onUserInfo, _data, _reply, 0);
          // Rethrows any exception the remote side wrote into the reply.
          _reply.readException();
        }
        finally {
          // Runs in finally so both pooled parcels go back even when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The code onTransact switches on, the first user transaction at offset 0.
     */
    static final int TRANSACTION_onUserInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onUserInfo(int platform, String info) throws android.os.RemoteException;
}

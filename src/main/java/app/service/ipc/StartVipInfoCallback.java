/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package app.service.ipc;

import com.tencent.start.service.StartVipInfo;

/**
 * Carries a result code and a StartVipInfo, possibly null, from the sender to a listener across
 * processes: the listener subclasses Stub, the sender wraps the listener's binder with asInterface
 * and calls onVipInfo, and Proxy and onTransact must write and read the fields in the same order.
 */
public interface StartVipInfoCallback extends android.os.IInterface
{
  /** Default implementation for StartVipInfoCallback. */
  public static class Default implements StartVipInfoCallback
  {
    @Override public void onVipInfo(int code, StartVipInfo info) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements app.service.ipc.StartVipInfoCallback
  {
    /**
     * Token checked on every incoming call; the receiving Stub and every Proxy must use this exact
     * string.
     */
    private static final java.lang.String DESCRIPTOR = "com.tencent.start.service.StartVipInfoCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an app.service.ipc.StartVipInfoCallback interface,
     * generating a proxy if needed.
     */
    public static app.service.ipc.StartVipInfoCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof app.service.ipc.StartVipInfoCallback))) {
        return ((app.service.ipc.StartVipInfoCallback)iin);
      }
      // A binder from another process is wrapped, so onVipInfo turns into a parcel and one
      // transaction.
      return new app.service.ipc.StartVipInfoCallback.Stub.Proxy(obj);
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
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_onVipInfo:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The int code comes first, as Proxy writes it.
          _arg0 = data.readInt();
          StartVipInfo _arg1;
          // Non-zero flag: StartVipInfo.CREATOR reads the object from the rest of the parcel;
          // zero: info is null and no more data is read.
          if ((0!=data.readInt())) {
            _arg1 = StartVipInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          // Runs the implementation in the receiving process with the rebuilt arguments.
          this.onVipInfo(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements app.service.ipc.StartVipInfoCallback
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
      @Override public void onVipInfo(int code, StartVipInfo info) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(code);
          // info is flagged 1 and followed by its fields, or flagged 0 alone when null, matching
          // the check in onTransact.
          if ((info!=null)) {
            _data.writeInt(1);
            info.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Blocks until the receiving side has handled the call; flags 0 make it synchronous.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onVipInfo, _data, _reply, 0);
          // Rethrows any exception the receiver wrote into the reply.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Sole code, equal to FIRST_CALL_TRANSACTION.
     */
    static final int TRANSACTION_onVipInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onVipInfo(int code, StartVipInfo info) throws android.os.RemoteException;
}

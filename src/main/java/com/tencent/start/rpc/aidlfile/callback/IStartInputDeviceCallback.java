/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.tencent.start.rpc.aidlfile.callback;

/**
 * Lets one process pass one boolean about its device status to another over Binder. The receiving
 * side subclasses Stub and implements onDeviceStatusChaned. The sending side wraps the received
 * binder with Stub.asInterface and calls the Proxy, which writes the interface token and the flag
 * as an int and sends them under TRANSACTION_onDeviceStatusChaned. Stub.onTransact checks the
 * token, reads the int back into a boolean and calls the method. Default does nothing.
 */
public interface IStartInputDeviceCallback extends android.os.IInterface
{
  /** Default implementation for IStartInputDeviceCallback. */
  public static class Default implements IStartInputDeviceCallback
  {
    @Override public void onDeviceStatusChaned(boolean gameReady) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
  {
    /**
     * Token checked on every incoming call; the Proxy writes the same string first.
     */
    private static final java.lang.String DESCRIPTOR = "com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback interface,
     * generating a proxy if needed.
     */
    public static com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A binder from the same process returns the attached object itself, so the call skips
      // marshalling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback))) {
        return ((com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback)iin);
      }
      return new com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onDeviceStatusChaned:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Any non-zero int reads as true; the Proxy writes 1 or 0.
          _arg0 = (0!=data.readInt());
          this.onDeviceStatusChaned(_arg0);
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
    private static class Proxy implements com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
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
      @Override public void onDeviceStatusChaned(boolean gameReady) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((gameReady)?(1):(0)));
          // Flag 0 makes this a two-way call, so the sender waits until the receiver's method
          // returns, and readException below rethrows a failure from it.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onDeviceStatusChaned, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The only method, so its code is FIRST_CALL_TRANSACTION + 0.
     */
    static final int TRANSACTION_onDeviceStatusChaned = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onDeviceStatusChaned(boolean gameReady) throws android.os.RemoteException;
}

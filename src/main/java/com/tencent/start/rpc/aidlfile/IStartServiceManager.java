/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.tencent.start.rpc.aidlfile;

import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback;
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback;

/**
 * Carries eight calls between processes over Binder. A caller wraps the remote IBinder with
 * Stub.asInterface and calls the returned Proxy. The Proxy writes the interface token and the
 * arguments into a Parcel, sends it under a numbered transaction code, and reads back either an
 * exception or the result. On the serving side Stub.onTransact reads the same fields in the same
 * order, calls the matching method of the subclass and writes the reply. Both sides depend on the
 * TRANSACTION_ codes and on each call's field order being the same. Default answers every call
 * with null, false, 0 or nothing.
 */
public interface IStartServiceManager extends android.os.IInterface
{
  /** Default implementation for IStartServiceManager. */
  public static class Default implements IStartServiceManager
  {
    /**
     * Returns null without any remote call; the other Default methods likewise return false or 0,
     * or do nothing.
     */
    @Override public String getUserToken() throws android.os.RemoteException
    {
      return null;
    }
    @Override public boolean getGameControllerConnected() throws android.os.RemoteException
    {
      return false;
    }
    @Override public String getSupplyId() throws android.os.RemoteException
    {
      return null;
    }
    @Override public int getSpInt(String key, int defValue) throws android.os.RemoteException
    {
      // Returns 0 whatever defValue is.
      return 0;
    }
    @Override public void registerUserInfoCallback(IStartUserInfoCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void registerInputDeviceCallback(IStartInputDeviceCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void reportData(int eventId, int eventCode, String eventData, String eventExt) throws android.os.RemoteException
    {
    }
    @Override public void notifyChildProcessOnStop() throws android.os.RemoteException
    {
    }
    /**
     * Null, because a Default is not backed by a Binder and so cannot be handed to another
     * process.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.tencent.start.rpc.aidlfile.IStartServiceManager
  {
    /**
     * Interface token written first into every request and checked by enforceInterface; it must be
     * the same string on both sides, and it is also the key attachInterface registers this stub
     * under.
     */
    private static final java.lang.String DESCRIPTOR = "com.tencent.start.rpc.aidlfile.IStartServiceManager";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object as the local interface for DESCRIPTOR, so queryLocalInterface on
      // this binder in the same process returns it and asInterface skips the Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.tencent.start.rpc.aidlfile.IStartServiceManager interface,
     * generating a proxy if needed.
     */
    public static com.tencent.start.rpc.aidlfile.IStartServiceManager asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null interface, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the binder lives in this process and attachInterface registered it;
      // calls then go straight to the object with no Parcel.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.tencent.start.rpc.aidlfile.IStartServiceManager))) {
        return ((com.tencent.start.rpc.aidlfile.IStartServiceManager)iin);
      }
      // Otherwise the binder belongs to another process, so every call goes through a Proxy that
      // marshals it.
      return new com.tencent.start.rpc.aidlfile.IStartServiceManager.Stub.Proxy(obj);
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
        // The system's query for the descriptor is answered before the method codes are checked,
        // and without enforceInterface.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_getUserToken:
        {
          // Throws SecurityException when the request's first field is not DESCRIPTOR, so a parcel
          // meant for another interface never reaches the method.
          data.enforceInterface(descriptor);
          String _result = this.getUserToken();
          // writeNoException comes before the result because the Proxy's readException reads that
          // header first.
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_getGameControllerConnected:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.getGameControllerConnected();
          reply.writeNoException();
          // A boolean travels as an int, 1 for true and 0 for false; the Proxy turns any non-zero
          // value back into true.
          reply.writeInt(((_result)?(1):(0)));
          break;
        }
        case TRANSACTION_getSupplyId:
        {
          data.enforceInterface(descriptor);
          String _result = this.getSupplyId();
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_getSpInt:
        {
          data.enforceInterface(descriptor);
          // Arguments are read in the order the Proxy wrote them, key as a string and then
          // defValue as an int; swapping the order on either side would mix them up.
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.getSpInt(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          break;
        }
        case TRANSACTION_registerUserInfoCallback:
        {
          data.enforceInterface(descriptor);
          IStartUserInfoCallback _arg0;
          // The callback arrives as a binder. asInterface turns it into a Proxy back to the
          // caller's process, or into the object itself within one process. When the caller sent
          // none, it gives null.
          _arg0 = IStartUserInfoCallback.Stub.asInterface(data.readStrongBinder());
          this.registerUserInfoCallback(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_registerInputDeviceCallback:
        {
          data.enforceInterface(descriptor);
          IStartInputDeviceCallback _arg0;
          _arg0 = IStartInputDeviceCallback.Stub.asInterface(data.readStrongBinder());
          this.registerInputDeviceCallback(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_reportData:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Two ints and then two strings, matching the order Proxy.reportData writes them.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          String _arg2;
          _arg2 = data.readString();
          String _arg3;
          _arg3 = data.readString();
          this.reportData(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_notifyChildProcessOnStop:
        {
          data.enforceInterface(descriptor);
          this.notifyChildProcessOnStop();
          reply.writeNoException();
          break;
        }
        default:
        {
          // Codes not listed here go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true tells Binder the code was handled.
      return true;
    }
    private static class Proxy implements com.tencent.start.rpc.aidlfile.IStartServiceManager
    {
      /**
       * The remote binder every call is sent through; it is set once at construction.
       */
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
      @Override public String getUserToken() throws android.os.RemoteException
      {
        // Both parcels come from Android's pool and go back in finally, so they are recycled even
        // when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flag 0 makes this a two-way call: the thread blocks until the other side has run
          // getUserToken and filled _reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUserToken, _data, _reply, 0);
          // Rethrows an exception the other side wrote in place of writeNoException, before any
          // result is read.
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean getGameControllerConnected() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getGameControllerConnected, _data, _reply, 0);
          _reply.readException();
          // Any non-zero int means true.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public String getSupplyId() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSupplyId, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getSpInt(String key, int defValue) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Key first, then defValue, the order Stub.onTransact reads them in.
          _data.writeString(key);
          _data.writeInt(defValue);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSpInt, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void registerUserInfoCallback(IStartUserInfoCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder; otherwise its binder is sent so the other
          // process can call the callback's methods in this one.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerUserInfoCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerInputDeviceCallback(IStartInputDeviceCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerInputDeviceCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void reportData(int eventId, int eventCode, String eventData, String eventExt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          _data.writeInt(eventCode);
          _data.writeString(eventData);
          _data.writeString(eventExt);
          // A void call still waits for the reply because flag 0 is not one-way, so an exception
          // on the other side reaches the caller here.
          boolean _status = mRemote.transact(Stub.TRANSACTION_reportData, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void notifyChildProcessOnStop() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_notifyChildProcessOnStop, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in declaration order, so getUserToken is
     * FIRST_CALL_TRANSACTION + 0 and notifyChildProcessOnStop is + 7. Both processes must use the
     * same numbers, and inserting a method in the middle shifts every later code.
     */
    static final int TRANSACTION_getUserToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getGameControllerConnected = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getSupplyId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getSpInt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_registerUserInfoCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_registerInputDeviceCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_reportData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_notifyChildProcessOnStop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
  }
  /**
   * Each call may throw RemoteException when the binder's process dies or the transaction fails.
   */
  public String getUserToken() throws android.os.RemoteException;
  public boolean getGameControllerConnected() throws android.os.RemoteException;
  public String getSupplyId() throws android.os.RemoteException;
  public int getSpInt(String key, int defValue) throws android.os.RemoteException;
  public void registerUserInfoCallback(IStartUserInfoCallback callback) throws android.os.RemoteException;
  public void registerInputDeviceCallback(IStartInputDeviceCallback callback) throws android.os.RemoteException;
  public void reportData(int eventId, int eventCode, String eventData, String eventExt) throws android.os.RemoteException;
  public void notifyChildProcessOnStop() throws android.os.RemoteException;
}

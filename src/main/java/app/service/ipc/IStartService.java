/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package app.service.ipc;

/**
 * The calls a client makes on the service across processes: Proxy packs each call's arguments into
 * a Parcel and sends it with a transaction code, and Stub.onTransact unpacks them in the service's
 * process and calls the implementing method. Both sides must agree on DESCRIPTOR, on each method's
 * code and on the order its arguments are written, or the reading side misreads the parcel.
 */
public interface IStartService extends android.os.IInterface
{
  /** Default implementation for IStartService. */
  public static class Default implements IStartService
  {
    /**
     * Every Default method ignores its arguments and returns at once, so a call on it has no
     * effect.
     */
    @Override public void setListener(boolean isUseCache, IStartLoginStatusCallback listener) throws android.os.RemoteException
    {
    }
    @Override public void addUserInfoCallback(StartUserInfoCallback infoCallback) throws android.os.RemoteException
    {
    }
    @Override public void addVipInfoCallback(StartVipInfoCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void addStateCallback(String gameId, IStartCheckGameOfflineStatusCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void addResultCallback(String gameId, IStartCheckGameMaintainStatusCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void addErrorCallback(String gameId, IStartGameZoneCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void addStatusCallback(IStartOperationInfoCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void start() throws android.os.RemoteException
    {
    }
    @Override public void stop() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because Default is a plain object with no binder behind it; passing it where
      // a binder is written sends null.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements app.service.ipc.IStartService
  {
    /**
     * The token every Proxy call writes first and every Stub case checks with enforceInterface; it
     * also keys the local lookup in asInterface, so both sides and attachInterface must use this
     * exact string.
     */
    private static final java.lang.String DESCRIPTOR = "com.tencent.start.service.IStartService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR makes queryLocalInterface on it return the Stub
      // itself, which is how asInterface detects a caller in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an app.service.ipc.IStartService interface,
     * generating a proxy if needed.
     */
    public static app.service.ipc.IStartService asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface gives non-null only when the binder is a Stub in this process that
      // attached this descriptor.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof app.service.ipc.IStartService))) {
        // Same process: calls go straight to the implementation, with no parceling and no
        // transaction.
        return ((app.service.ipc.IStartService)iin);
      }
      // Any other binder is wrapped, so each method call becomes a synchronous transact to the
      // remote side.
      return new app.service.ipc.IStartService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Decodes one incoming call: the first switch answers the descriptor query, the second reads
     * the arguments for the given code in the order Proxy wrote them, calls the method and writes
     * an empty success reply.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // INTERFACE_TRANSACTION is answered with the descriptor alone, before and without any
          // enforceInterface check.
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_setListener:
        {
          // enforceInterface reads the token that heads the parcel and throws SecurityException if
          // it is not DESCRIPTOR; it must run before any argument is read because the token comes
          // first.
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Booleans travel as ints: Proxy writes 1 or 0, and any non-zero value reads as true.
          _arg0 = (0!=data.readInt());
          IStartLoginStatusCallback _arg1;
          // asInterface turns the received binder back into a callback: the Stub itself when the
          // caller shares this process, a proxy otherwise, null if a null listener was sent.
          _arg1 = IStartLoginStatusCallback.Stub.asInterface(data.readStrongBinder());
          this.setListener(_arg0, _arg1);
          // These methods return nothing, so the reply holds only the no-exception marker that
          // Proxy's readException consumes.
          reply.writeNoException();
          break;
        }
        case TRANSACTION_addUserInfoCallback:
        {
          data.enforceInterface(descriptor);
          StartUserInfoCallback _arg0;
          _arg0 = StartUserInfoCallback.Stub.asInterface(data.readStrongBinder());
          this.addUserInfoCallback(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_addVipInfoCallback:
        {
          data.enforceInterface(descriptor);
          StartVipInfoCallback _arg0;
          _arg0 = StartVipInfoCallback.Stub.asInterface(data.readStrongBinder());
          this.addVipInfoCallback(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_addStateCallback:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          // gameId is read before the callback binder because Proxy writes the string first; the
          // same order holds in the addResultCallback and addErrorCallback cases.
          _arg0 = data.readString();
          IStartCheckGameOfflineStatusCallback _arg1;
          _arg1 = IStartCheckGameOfflineStatusCallback.Stub.asInterface(data.readStrongBinder());
          this.addStateCallback(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_addResultCallback:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          IStartCheckGameMaintainStatusCallback _arg1;
          _arg1 = IStartCheckGameMaintainStatusCallback.Stub.asInterface(data.readStrongBinder());
          this.addResultCallback(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_addErrorCallback:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          IStartGameZoneCallback _arg1;
          _arg1 = IStartGameZoneCallback.Stub.asInterface(data.readStrongBinder());
          this.addErrorCallback(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_addStatusCallback:
        {
          data.enforceInterface(descriptor);
          IStartOperationInfoCallback _arg0;
          _arg0 = IStartOperationInfoCallback.Stub.asInterface(data.readStrongBinder());
          this.addStatusCallback(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_start:
        {
          data.enforceInterface(descriptor);
          // start and stop carry nothing beyond the interface token.
          this.start();
          reply.writeNoException();
          break;
        }
        case TRANSACTION_stop:
        {
          data.enforceInterface(descriptor);
          this.stop();
          reply.writeNoException();
          break;
        }
        default:
        {
          // Codes this interface does not define fall through to Binder.onTransact.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Every handled case breaks to here, reporting the transaction as handled.
      return true;
    }
    /**
     * Caller-side half: holds the remote binder and turns each method into one blocking
     * transaction.
     */
    private static class Proxy implements app.service.ipc.IStartService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        // asInterface returns before reaching here when the binder is null, so mRemote is never
        // null through that path.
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
      @Override public void setListener(boolean isUseCache, IStartLoginStatusCallback listener) throws android.os.RemoteException
      {
        // Both parcels come from the Parcel pool and are returned in the finally block, even when
        // transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((isUseCache)?(1):(0)));
          // A null listener is sent as a null binder, which the Stub's asInterface decodes back to
          // null.
          _data.writeStrongBinder((((listener!=null))?(listener.asBinder()):(null)));
          // Flags 0 make the call synchronous: transact blocks this thread until the service's
          // onTransact has run and filled the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_setListener, _data, _reply, 0);
          // Rethrows here an exception the service wrote into the reply; after writeNoException it
          // only reads the marker.
          _reply.readException();
        }
        finally {
          // The reply is recycled before the request; both go back to the pool after each call.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addUserInfoCallback(StartUserInfoCallback infoCallback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((infoCallback!=null))?(infoCallback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addUserInfoCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addVipInfoCallback(StartVipInfoCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addVipInfoCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addStateCallback(String gameId, IStartCheckGameOfflineStatusCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The string goes before the binder, the order the Stub reads them in for this code.
          _data.writeString(gameId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addStateCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addResultCallback(String gameId, IStartCheckGameMaintainStatusCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(gameId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addResultCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addErrorCallback(String gameId, IStartGameZoneCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(gameId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addErrorCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addStatusCallback(IStartOperationInfoCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addStatusCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void start() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // No arguments follow the token; the Stub calls start without reading further.
          boolean _status = mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void stop() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the method's position, 0 to 8; a Proxy and a Stub
     * that number a method differently would route its call to another method.
     */
    static final int TRANSACTION_setListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_addUserInfoCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_addVipInfoCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_addStateCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_addResultCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_addErrorCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_addStatusCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_start = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
  }
  /**
   * Any of these may throw RemoteException when called through Proxy, for example when the
   * service's process has died and transact fails.
   */
  public void setListener(boolean isUseCache, IStartLoginStatusCallback listener) throws android.os.RemoteException;
  public void addUserInfoCallback(StartUserInfoCallback infoCallback) throws android.os.RemoteException;
  public void addVipInfoCallback(StartVipInfoCallback callback) throws android.os.RemoteException;
  public void addStateCallback(String gameId, IStartCheckGameOfflineStatusCallback callback) throws android.os.RemoteException;
  public void addResultCallback(String gameId, IStartCheckGameMaintainStatusCallback callback) throws android.os.RemoteException;
  public void addErrorCallback(String gameId, IStartGameZoneCallback callback) throws android.os.RemoteException;
  public void addStatusCallback(IStartOperationInfoCallback callback) throws android.os.RemoteException;
  public void start() throws android.os.RemoteException;
  public void stop() throws android.os.RemoteException;
}

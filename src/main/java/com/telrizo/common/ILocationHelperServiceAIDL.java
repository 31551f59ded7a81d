/*
 * Carries a single call, onFinishBind(int), between processes through Binder. Stub.asInterface
 * gives a same-process caller the service's own Stub subclass to call directly, and gives any
 * other caller a Proxy. The Proxy writes the descriptor token and the int into a Parcel, and the
 * remote Stub's onTransact checks the token, reads the int in the same order and calls the
 * implementation. A process-wide default implementation, which can be installed once, runs when
 * the remote side reports the call as unhandled.
 */
package com.telrizo.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILocationHelperServiceAIDL extends IInterface {
    abstract class Stub extends Binder implements ILocationHelperServiceAIDL {
        private static final String DESCRIPTOR = "com.telrizo.common.ILocationHelperServiceAIDL";
        /**
         * Proxy and onTransact share this code; if the two sides disagree, the call falls through
         * to super.onTransact.
         */
        static final int TRANSACTION_onFinishBind = 1;
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
        public static ILocationHelperServiceAIDL asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned as-is, so same-process calls skip Parcel marshalling.
            if (((iin != null) && (iin instanceof ILocationHelperServiceAIDL))) {
                return ((ILocationHelperServiceAIDL) iin);
            }
            return new Proxy(obj);
        }
        @Override public IBinder asBinder() {
            return this;
        }
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onFinishBind:
                {
                    // Throws unless the token matches DESCRIPTOR; the int must then be read in the
                    // order the Proxy wrote it.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onFinishBind(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        private static class Proxy implements ILocationHelperServiceAIDL {
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override public IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override public void onFinishBind(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Flags 0 makes this a blocking two-way call. A false result means the remote
                    // did not handle the code, and then an installed default implementation runs
                    // locally instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFinishBind, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFinishBind(type);
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                }
                finally {
                    // Both parcels go back to the pool on every path, including the early return.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public static ILocationHelperServiceAIDL sDefaultImpl;
        }
        /**
         * Once a non-null impl is stored, any later call throws; passing null stores nothing and
         * returns false.
         */
        public static boolean setDefaultImpl(ILocationHelperServiceAIDL impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static ILocationHelperServiceAIDL getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }
    
    void onFinishBind(int type) throws RemoteException;
    class Default implements ILocationHelperServiceAIDL {
        @Override public void onFinishBind(int type) throws RemoteException {
        }
        @Override public IBinder asBinder() {
            return null;
        }
    }
}

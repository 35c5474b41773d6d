/*
 * Carries music player events across processes over Binder: changes to a player's port, state,
 * mode, data and index, errors, and a prepared signal. Stub is the receiving side; its onTransact
 * checks the interface token, decodes the arguments, calls the matching abstract method and writes
 * the possibly updated parcelable back into the reply. Proxy is the sending side: it writes the
 * same layout, blocks in transact, rethrows any exception the receiver reported and copies the
 * returned state back into the caller's own object. asInterface chooses between calling a Stub
 * directly and wrapping a remote binder in a Proxy. Both sides must agree on the descriptor, the
 * transaction codes and the order in which arguments are written and read.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import net.fenberen.android.lib_core.module.musicplayer.bean.AidlWrapper;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerPortChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerProxyDataChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerStateChange;

public interface IMusicRemoteServiceCallback extends IInterface {

    /**
     * portName identifies which player the event is about. When the call goes through a Proxy, the
     * receiver's changes to portChange are copied back into the caller's object after the call
     * returns.
     */
    void onMusicPlayerPortChanged(String portName, PlayerPortChange portChange)
            throws RemoteException;

    void onMusicPlayerStateChanged(String portName, PlayerStateChange stateChange)
            throws RemoteException;

    void onMusicPlayerModeChanged(String portName, PlayerModeChange modeChange)
            throws RemoteException;

    void onMusicPlayerDataChanged(String portName, PlayerProxyDataChange proxyDataChange)
            throws RemoteException;

    void onMusicPlayerIndexChanged(String portName, PlayerIndexChange indexChange)
            throws RemoteException;

    void onMusicPlayerError(String portName, AidlWrapper errorWrapper)
            throws RemoteException;

    /**
     * Unlike the other callbacks, this one carries no port name and no parcelable, so the receiver
     * returns nothing beyond its exception status.
     */
    void onMusicPlayerPrepared(boolean useFile)
            throws RemoteException;

    /**
     * Extend this in the process that receives the callbacks and hand its binder to the process
     * that sends them.
     */
    abstract class Stub extends Binder implements IMusicRemoteServiceCallback {

        /**
         * Written first into every request and checked by enforceInterface on arrival. The Proxy
         * methods repeat this text literally instead of using the constant, so all the copies must
         * stay identical.
         */
        private static final String DESCRIPTOR = "net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback";
        /**
         * Wire identifiers for the seven methods. Proxy and Stub must use the same number for each
         * method, otherwise a call is dispatched to the wrong handler.
         */
        static final int TRANSACTION_onMusicPlayerPortChanged = 1;
        static final int TRANSACTION_onMusicPlayerStateChanged = 2;
        static final int TRANSACTION_onMusicPlayerModeChanged = 3;
        static final int TRANSACTION_onMusicPlayerDataChanged = 4;
        static final int TRANSACTION_onMusicPlayerIndexChanged = 5;
        static final int TRANSACTION_onMusicPlayerError = 6;
        static final int TRANSACTION_onMusicPlayerPrepared = 7;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in the same
            // process returns it and asInterface can skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder living in this process gives back the Stub itself, so
         * calls become plain Java calls with no parceling or copying. Any other binder is wrapped
         * in a new Proxy on every call.
         */
        public static IMusicRemoteServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof IMusicRemoteServiceCallback) ? (IMusicRemoteServiceCallback) iin : new IMusicRemoteServiceCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            // The Stub is itself the Binder, so it returns itself.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the Binder framework's descriptor query without running any
                    // callback.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onMusicPlayerPortChanged:
                    // Throws SecurityException if the request's token differs from DESCRIPTOR, so
                    // no handler runs.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    PlayerPortChange _arg1;
                    // A flag of 0 means the sender passed null. For example, a Proxy called with
                    // portChange == null writes 0, so the handler receives null rather than an
                    // empty object.
                    if (0 != data.readInt()) {
                        _arg1 = PlayerPortChange.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onMusicPlayerPortChanged(_arg0, _arg1);
                    // The exception status must precede the echoed argument, because the Proxy
                    // calls readException before it reads the flag.
                    reply.writeNoException();
                    // Echoes the argument after the handler ran, written with
                    // PARCELABLE_WRITE_RETURN_VALUE, so changes the handler made reach the caller.
                    // A null argument writes 0, which tells the Proxy to read nothing more.
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Same decode, call and echo sequence as the port case, applied to
                // PlayerStateChange.
                case TRANSACTION_onMusicPlayerStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_if2 = data.readString();
                    PlayerStateChange _arg1_if2;
                    if (0 != data.readInt()) {
                        _arg1_if2 = PlayerStateChange.CREATOR.createFromParcel(data);
                    } else {
                        _arg1_if2 = null;
                    }
                    this.onMusicPlayerStateChanged(_arg0_if2, _arg1_if2);
                    reply.writeNoException();
                    if (_arg1_if2 != null) {
                        reply.writeInt(1);
                        _arg1_if2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Same sequence, applied to PlayerModeChange.
                case TRANSACTION_onMusicPlayerModeChanged:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_if3 = data.readString();
                    PlayerModeChange _arg1_if3;
                    if (0 != data.readInt()) {
                        _arg1_if3 = PlayerModeChange.CREATOR.createFromParcel(data);
                    } else {
                        _arg1_if3 = null;
                    }
                    this.onMusicPlayerModeChanged(_arg0_if3, _arg1_if3);
                    reply.writeNoException();
                    if (_arg1_if3 != null) {
                        reply.writeInt(1);
                        _arg1_if3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Same sequence, applied to PlayerProxyDataChange.
                case TRANSACTION_onMusicPlayerDataChanged:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_if4 = data.readString();
                    PlayerProxyDataChange _arg1_if4;
                    if (0 != data.readInt()) {
                        _arg1_if4 = PlayerProxyDataChange.CREATOR.createFromParcel(data);
                    } else {
                        _arg1_if4 = null;
                    }
                    this.onMusicPlayerDataChanged(_arg0_if4, _arg1_if4);
                    reply.writeNoException();
                    if (_arg1_if4 != null) {
                        reply.writeInt(1);
                        _arg1_if4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Same sequence, applied to PlayerIndexChange.
                case TRANSACTION_onMusicPlayerIndexChanged:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_if5 = data.readString();
                    PlayerIndexChange _arg1_if5;
                    if (0 != data.readInt()) {
                        _arg1_if5 = PlayerIndexChange.CREATOR.createFromParcel(data);
                    } else {
                        _arg1_if5 = null;
                    }
                    this.onMusicPlayerIndexChanged(_arg0_if5, _arg1_if5);
                    reply.writeNoException();
                    if (_arg1_if5 != null) {
                        reply.writeInt(1);
                        _arg1_if5.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Same sequence; the error details arrive wrapped in an AidlWrapper, which may be
                // null.
                case TRANSACTION_onMusicPlayerError:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0_if6 = data.readString();
                    AidlWrapper _arg1_if6;
                    if (0 != data.readInt()) {
                        _arg1_if6 = AidlWrapper.CREATOR.createFromParcel(data);
                    } else {
                        _arg1_if6 = null;
                    }
                    this.onMusicPlayerError(_arg0_if6, _arg1_if6);
                    reply.writeNoException();
                    if (_arg1_if6 != null) {
                        reply.writeInt(1);
                        _arg1_if6.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_onMusicPlayerPrepared:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0_if7;
                    // The boolean travels as an int, and any nonzero value reads as true. Nothing
                    // is echoed after the exception status.
                    if (data.readInt() != 0) {
                        _arg0_if7 = true;
                    } else {
                        _arg0_if7 = false;
                    }
                    this.onMusicPlayerPrepared(_arg0_if7);
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not define go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Used in the sending process. Each call blocks the calling thread until the receiver's
         * handler has returned.
         */
        private static class Proxy implements IMusicRemoteServiceCallback {

            /**
             * The remote binder every transaction goes to. asBinder returns it, so a Proxy can be
             * passed on as the same remote object.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onMusicPlayerPortChanged(String portName, PlayerPortChange portChange) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    _data.writeString(portName);
                    // Writes 1 and then the body for a non-null argument, or only 0 for null,
                    // matching what onTransact reads.
                    if (portChange != null) {
                        _data.writeInt(1);
                        portChange.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flags 0 make this a two-way call, so it waits for the reply.
                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerPortChanged, _data, _reply, 0);
                    // Rethrows an exception the receiver reported through the reply before any
                    // payload is read.
                    _reply.readException();
                    // The Stub writes 1 only when it decoded a non-null argument. If this side
                    // sent null it writes 0, so a null portChange never reaches readFromParcel.
                    if (0 != _reply.readInt()) {
                        portChange.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same request layout and copy-back as onMusicPlayerPortChanged, under its own
             * transaction code; stateChange is overwritten from the reply.
             */
            public void onMusicPlayerStateChanged(String portName, PlayerStateChange stateChange) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    _data.writeString(portName);
                    if (stateChange != null) {
                        _data.writeInt(1);
                        stateChange.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerStateChanged, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        stateChange.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same round trip as the port change; modeChange is overwritten from the reply.
             */
            public void onMusicPlayerModeChanged(String portName, PlayerModeChange modeChange) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    _data.writeString(portName);
                    if (modeChange != null) {
                        _data.writeInt(1);
                        modeChange.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerModeChanged, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        modeChange.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same round trip as the port change; proxyDataChange is overwritten from the reply.
             */
            public void onMusicPlayerDataChanged(String portName, PlayerProxyDataChange proxyDataChange) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    _data.writeString(portName);
                    if (proxyDataChange != null) {
                        _data.writeInt(1);
                        proxyDataChange.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerDataChanged, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        proxyDataChange.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same round trip as the port change; indexChange is overwritten from the reply.
             */
            public void onMusicPlayerIndexChanged(String portName, PlayerIndexChange indexChange) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    _data.writeString(portName);
                    if (indexChange != null) {
                        _data.writeInt(1);
                        indexChange.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerIndexChanged, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        indexChange.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same round trip as the port change; errorWrapper is overwritten from the reply.
             */
            public void onMusicPlayerError(String portName, AidlWrapper errorWrapper) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    _data.writeString(portName);
                    if (errorWrapper != null) {
                        _data.writeInt(1);
                        errorWrapper.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerError, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        errorWrapper.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onMusicPlayerPrepared(boolean useFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteServiceCallback");
                    // Encodes true as 1 and false as 0, matching the nonzero test in onTransact.
                    _data.writeInt(useFile ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onMusicPlayerPrepared, _data, _reply, 0);
                    // Only the exception status is read, since the receiver writes no payload for
                    // this call.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}

/*
 * Defines the music player's cross-process contract as 49 Binder calls and implements both ends of
 * it. A client gets an IMusicRemoteService from Stub.asInterface. In the service's own process
 * that is the Stub itself. Elsewhere it is a Proxy, which writes the interface token and the
 * arguments into a Parcel, sends them under a numeric transaction code, and reads the reply. On
 * the service side, Stub.onTransact checks the token, reads the arguments in the same order, calls
 * the matching abstract method and writes the result back. Both ends must agree on the codes, the
 * argument order and the 1/0 prefix for nullable Parcelables, so any change must be made to both
 * together.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import net.fenberen.android.lib_core.module.musicplayer.bean.AidlWrapper;
import net.fenberen.android.lib_core.module.musicplayer.bean.SongProxy;

/**
 * Binder interface of MusicPlayerService, in the form the AIDL tool generates (all arguments "in").
 */
public interface IMusicRemoteService extends IInterface {

    /**
     * The callback crosses as a binder object, not a copy. Across processes the service receives a
     * proxy that calls back into the caller's process.
     */
    void registerCallback(IMusicRemoteServiceCallback cb) throws RemoteException;
    void unregisterCallback(IMusicRemoteServiceCallback cb) throws RemoteException;
    String getPlayerPortName() throws RemoteException;
    /**
     * portName goes out as a Parcel string, and the answer comes back as an int where 1 means
     * true.
     */
    boolean checkPlayerPort(String portName) throws RemoteException;
    /**
     * Crosses as a typed list of SongProxy. In another process the caller receives a list rebuilt
     * from the Parcel, not the service's own list.
     */
    List<SongProxy> getPlayingMusics() throws RemoteException;
    int getIndex() throws RemoteException;
    /**
     * A null result is allowed: it is sent as a single 0 and read back as null.
     */
    SongProxy getPlayingMusic() throws RemoteException;
    /**
     * Uses the same nullable encoding as getPlayingMusic, with AidlWrapper.CREATOR rebuilding the
     * object.
     */
    AidlWrapper getPlayState() throws RemoteException;
    /**
     * Sent as a 64-bit long in the reply, as is getDuration.
     */
    long getCurrentPosition() throws RemoteException;
    long getDuration() throws RemoteException;
    /**
     * Sent as a 32-bit int, unlike the long values of getCurrentPosition and getDuration.
     */
    int getProgress() throws RemoteException;
    /**
     * The queries from canPrepare through isMusicEmpty take no arguments. Each returns one int,
     * and any nonzero value is read as true.
     */
    boolean canPrepare() throws RemoteException;
    boolean canPause() throws RemoteException;
    boolean isIdle() throws RemoteException;
    boolean isPaused() throws RemoteException;
    boolean isPreparing() throws RemoteException;
    boolean isPlaying() throws RemoteException;
    boolean isBuffering() throws RemoteException;
    boolean isRun() throws RemoteException;
    boolean isMusicEmpty() throws RemoteException;
    AidlWrapper getPlayMode() throws RemoteException;
    /**
     * A null model is allowed. It is sent as a single 0 and reaches the service as null.
     */
    void setPlayMode(AidlWrapper model) throws RemoteException;
    void setPlayerPort(String portName) throws RemoteException;
    void togglePlayMode() throws RemoteException;
    /**
     * gain crosses as a 32-bit float, with no range check in this layer.
     */
    void setVolume(float gain) throws RemoteException;
    /**
     * A null list is written with length -1 and arrives as null, while an empty list arrives as an
     * empty list.
     */
    void setMusic(List<SongProxy> musics) throws RemoteException;
    /**
     * postChange crosses as an int, 1 or 0, written after the list.
     */
    void setMusicAndPostChange(List<SongProxy> musics, boolean postChange) throws RemoteException;
    /**
     * newIndex is passed exactly as given. Nothing in this layer checks it against the list size.
     */
    void setIndex(int newIndex) throws RemoteException;
    void setIndexAndPostChange(int newIndex, boolean postChange) throws RemoteException;
    /**
     * The arguments cross in the order portName, musics, index, and both ends write and read them
     * in that order.
     */
    void setMusicAndIndex(String portName, List<SongProxy> musics, int index) throws RemoteException;
    /**
     * Has the same wire layout as setMusicAndIndex. Only the transaction code tells the service
     * which of the two to run.
     */
    void setMusicAndIndexIfPortEqual(String portName, List<SongProxy> musics, int index) throws RemoteException;
    void clearMusic() throws RemoteException;
    void play() throws RemoteException;
    /**
     * Uses the same three-argument layout as setMusicAndIndex under its own code.
     */
    void playWithPortAndList(String portName, List<SongProxy> musics, int index) throws RemoteException;
    void playWithPort(String portName) throws RemoteException;
    void playNext() throws RemoteException;
    void playNextWithPort(String portName) throws RemoteException;
    void playPrev() throws RemoteException;
    void playPrevWithPort(String portName) throws RemoteException;
    void togglePlay() throws RemoteException;
    /**
     * Uses the same portName, list, index layout as playWithPortAndList, but with a different
     * transaction code.
     */
    void togglePlayWithPortAndList(String portName, List<SongProxy> musics, int index) throws RemoteException;
    void togglePlayWithPort(String portName) throws RemoteException;
    void pause() throws RemoteException;
    void resume() throws RemoteException;
    void resetToNoPlayer() throws RemoteException;
    void reset() throws RemoteException;
    void seekTo(int progress) throws RemoteException;
    void destroy() throws RemoteException;
    /**
     * This is the last method in declaration order, so its code is FIRST_CALL_TRANSACTION + 48.
     */
    void hideNotification() throws RemoteException;

    /**
     * The service side. A subclass implements the 49 abstract methods, and the Stub object itself
     * is the Binder that clients pass to asInterface.
     */
    abstract class Stub extends Binder implements IMusicRemoteService {

        /**
         * The interface token is written first in each request and checked by enforceInterface.
         * Both ends must use exactly this string.
         */
        private static final String DESCRIPTOR = "net.fenberen.android.lib_core.module.musicplayer.IMusicRemoteService";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and follow declaration order from 0 to 48. A
         * remote peer dispatches by number alone, so inserting or reordering a method shifts every
         * later code and routes calls to the wrong method unless both ends change together.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getPlayerPortName = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_checkPlayerPort = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getPlayingMusics = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getIndex = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getPlayingMusic = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getPlayState = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getCurrentPosition = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getProgress = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_canPrepare = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_canPause = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_isIdle = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_isPaused = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_isPreparing = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_isBuffering = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_isRun = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_isMusicEmpty = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getPlayMode = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setPlayMode = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_setPlayerPort = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_togglePlayMode = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_setMusic = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setMusicAndPostChange = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_setIndex = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_setIndexAndPostChange = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_setMusicAndIndex = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_setMusicAndIndexIfPortEqual = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_clearMusic = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_playWithPortAndList = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_playWithPort = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_playNext = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_playNextWithPort = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_playPrev = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_playPrevWithPort = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_togglePlay = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_togglePlayWithPortAndList = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_togglePlayWithPort = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_resetToNoPlayer = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_seekTo = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_destroy = IBinder.FIRST_CALL_TRANSACTION + 47;
        /**
         * This is the highest code. Any code above it falls through to Binder.onTransact.
         */
        static final int TRANSACTION_hideNotification = IBinder.FIRST_CALL_TRANSACTION + 48;

        /**
         * attachInterface registers this object under DESCRIPTOR, so queryLocalInterface in the
         * same process can find it and skip marshalling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, so callers must check the result before use.
         */
        public static IMusicRemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from the same process yields the Stub itself. Calls on it are then plain
            // Java calls: no Parcel is involved, and arguments are the caller's own objects.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMusicRemoteService) {
                return (IMusicRemoteService) iin;
            }
            // Otherwise the binder is wrapped in a new Proxy, one per asInterface call.
            return new IMusicRemoteService.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder.
            return this;
        }

        /**
         * For remote calls this runs on one of the service process's Binder threads, so the
         * implementations may be entered by several threads at once.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the system query for the descriptor. It carries no
                // token and gets just the string back.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback: {
                    // enforceInterface throws SecurityException when the token is not DESCRIPTOR,
                    // so a parcel meant for another interface never reaches a method.
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is turned back into an interface. A null binder gives a
                    // null callback, which the implementation receives as it is.
                    IMusicRemoteServiceCallback _arg0 = IMusicRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    // The exception header comes before any result, because the Proxy's
                    // readException consumes that header first.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IMusicRemoteServiceCallback _arg0 = IMusicRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayerPortName: {
                    data.enforceInterface(DESCRIPTOR);
                    // Request: token only. Reply: header, then the string, which may be null.
                    String _result = this.getPlayerPortName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Request: token, then the port string. Reply: header, then an int, 1 for true and
                // 0 for false.
                case TRANSACTION_checkPlayerPort: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.checkPlayerPort(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPlayingMusics: {
                    data.enforceInterface(DESCRIPTOR);
                    List<SongProxy> _result = this.getPlayingMusics();
                    reply.writeNoException();
                    // writeTypedList writes -1 for a null list, which createTypedArrayList on the
                    // Proxy side reads back as null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reply: header, then one int, written exactly as the implementation returned
                    // it.
                    int _result = this.getIndex();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPlayingMusic: {
                    data.enforceInterface(DESCRIPTOR);
                    SongProxy _result = this.getPlayingMusic();
                    reply.writeNoException();
                    // A nullable Parcelable is written as 1 followed by its fields, or as 0 alone
                    // for null.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that it is writing a
                        // return value, which lets an object release resources it hands over with
                        // the reply.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPlayState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same nullable layout as getPlayingMusic, with an AidlWrapper in place of a
                    // SongProxy.
                    AidlWrapper _result = this.getPlayState();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getCurrentPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getCurrentPosition();
                    reply.writeNoException();
                    // Written as a long, and the Proxy must read it with readLong for the value to
                    // survive.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // Written as an int, unlike the two long position values above.
                    int _result = this.getProgress();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_canPrepare: {
                    data.enforceInterface(DESCRIPTOR);
                    // Boolean replies are written as 1 or 0, because the reply carries no separate
                    // boolean type here.
                    boolean _result = this.canPrepare();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_canPause: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.canPause();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isIdle: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isIdle();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPaused: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPaused();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPreparing: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same boolean-as-int reply as canPrepare, under its own code.
                    boolean _result = this.isPreparing();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isBuffering: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isBuffering();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isRun: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isRun();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isMusicEmpty: {
                    data.enforceInterface(DESCRIPTOR);
                    // This is the last of the argument-free boolean queries. It has the same reply
                    // layout as canPrepare.
                    boolean _result = this.isMusicEmpty();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Written with the same 1-or-0 prefix as getPlayState.
                    AidlWrapper _result = this.getPlayMode();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setPlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The presence int is read first. 0 gives null, and any other value makes
                    // CREATOR read the fields the Proxy wrote with writeToParcel.
                    AidlWrapper _arg0 = 0 != data.readInt() ? AidlWrapper.CREATOR.createFromParcel(data) : null;
                    this.setPlayMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPlayerPort: {
                    data.enforceInterface(DESCRIPTOR);
                    // Request: token, then a string that may be null. Reply: header only.
                    String _arg0 = data.readString();
                    this.setPlayerPort(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // No arguments: the request holds only the token and the reply only the exception
                // header.
                case TRANSACTION_togglePlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.togglePlayMode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read with readFloat to match the Proxy's writeFloat.
                    float _arg0 = data.readFloat();
                    this.setVolume(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMusic: {
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList rebuilds each element with SongProxy.CREATOR. A length
                    // of -1 gives a null list.
                    List<SongProxy> _arg0 = data.createTypedArrayList(SongProxy.CREATOR);
                    this.setMusic(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMusicAndPostChange: {
                    data.enforceInterface(DESCRIPTOR);
                    List<SongProxy> _arg0 = data.createTypedArrayList(SongProxy.CREATOR);
                    // The flag arrives as an int, and any nonzero value counts as true.
                    boolean _arg1 = 0 != data.readInt();
                    this.setMusicAndPostChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index is read as it was sent and handed on unchecked.
                    int _arg0 = data.readInt();
                    this.setIndex(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setIndexAndPostChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index comes first and the flag second, in the same order the Proxy
                    // writes them.
                    int _arg0 = data.readInt();
                    boolean _arg1 = 0 != data.readInt();
                    this.setIndexAndPostChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMusicAndIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order: string, list, int. It must match the Proxy's write order
                    // exactly, or each field is misread.
                    String _arg0 = data.readString();
                    List<SongProxy> _arg1 = data.createTypedArrayList(SongProxy.CREATOR);
                    int _arg2 = data.readInt();
                    this.setMusicAndIndex(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMusicAndIndexIfPortEqual: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same three reads as setMusicAndIndex. Only the code and the method called
                    // differ.
                    String _arg0 = data.readString();
                    List<SongProxy> _arg1 = data.createTypedArrayList(SongProxy.CREATOR);
                    int _arg2 = data.readInt();
                    this.setMusicAndIndexIfPortEqual(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearMusic: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same empty layout as togglePlayMode.
                    this.clearMusic();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    // Empty request, header-only reply.
                    this.play();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playWithPortAndList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The same string, list, int sequence as setMusicAndIndex feeds
                    // playWithPortAndList.
                    String _arg0 = data.readString();
                    List<SongProxy> _arg1 = data.createTypedArrayList(SongProxy.CREATOR);
                    int _arg2 = data.readInt();
                    this.playWithPortAndList(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playWithPort: {
                    data.enforceInterface(DESCRIPTOR);
                    // Request: token and one string. Reply: header only.
                    String _arg0 = data.readString();
                    this.playWithPort(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playNext: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments.
                    this.playNext();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playNextWithPort: {
                    data.enforceInterface(DESCRIPTOR);
                    // One string argument, like playWithPort.
                    String _arg0 = data.readString();
                    this.playNextWithPort(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playPrev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playPrev();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playPrevWithPort: {
                    data.enforceInterface(DESCRIPTOR);
                    // One string argument, read after the token.
                    String _arg0 = data.readString();
                    this.playPrevWithPort(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_togglePlay: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments.
                    this.togglePlay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_togglePlayWithPortAndList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The string, list, int sequence is read in the Proxy's order.
                    String _arg0 = data.readString();
                    List<SongProxy> _arg1 = data.createTypedArrayList(SongProxy.CREATOR);
                    int _arg2 = data.readInt();
                    this.togglePlayWithPortAndList(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_togglePlayWithPort: {
                    data.enforceInterface(DESCRIPTOR);
                    // One string argument.
                    String _arg0 = data.readString();
                    this.togglePlayWithPort(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments; pause and the cases that follow it, except seekTo, share the
                    // empty layout.
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.resume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resetToNoPlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    this.resetToNoPlayer();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments.
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_seekTo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The progress arrives as one int and is passed on without a range check.
                    int _arg0 = data.readInt();
                    this.seekTo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_destroy: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments. The reply header is still written, so the caller is unblocked
                    // once destroy returns.
                    this.destroy();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    // This is the last dispatched code, FIRST_CALL_TRANSACTION + 48.
                    this.hideNotification();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder.onTransact, which answers the system codes it
            // knows and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The client side. Each call becomes a synchronous transaction on mRemote, built in the
         * same field order the Stub reads.
         */
        private static class Proxy implements IMusicRemoteService {

            /**
             * The remote binder. If the service process has died, transact throws
             * DeadObjectException, which is a RemoteException.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing it to asInterface again yields an
                // equivalent Proxy.
                return mRemote;
            }

            /**
             * Not part of IMusicRemoteService. It reports the token this Proxy writes.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Sends cb's binder under TRANSACTION_registerCallback and waits for the reply header.
             * Nothing is returned.
             */
            @Override
            public void registerCallback(IMusicRemoteServiceCallback cb) throws RemoteException {
                // _data carries the request and _reply receives the answer. Both come from
                // Parcel's pool and go back to it in the finally block.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because Stub.onTransact checks it before reading
                    // anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null cb is sent as a null binder, which the Stub turns back into a null
                    // callback.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Flags 0 makes this a two-way call: the thread blocks until onTransact in the
                    // service returns.
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    // An exception the service wrote into the reply is rethrown here, on the
                    // caller's thread.
                    _reply.readException();
                } finally {
                    // Recycled in the finally block, so the pooled Parcels are returned even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Mirrors registerCallback under TRANSACTION_unregisterCallback, with the same null
             * handling.
             */
            @Override
            public void unregisterCallback(IMusicRemoteServiceCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The string is read only after readException, matching the Stub, which writes the
             * header before the result.
             */
            @Override
            public String getPlayerPortName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Assigned inside the try and returned after the finally, so both Parcels are
                // recycled before the caller gets the value.
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayerPortName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes portName after the token, then reads back one int, where nonzero means true.
             */
            @Override
            public boolean checkPlayerPort(String portName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    mRemote.transact(Stub.TRANSACTION_checkPlayerPort, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Returns a new ArrayList built by SongProxy.CREATOR, or null if the service returned
             * null.
             */
            @Override
            public List<SongProxy> getPlayingMusics() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<SongProxy> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayingMusics, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(SongProxy.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reads the int exactly as the Stub wrote it. There is no range check against the list
             * here.
             */
            @Override
            public int getIndex() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getIndex, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reads the presence int first. On 1 the SongProxy fields follow; on 0 nothing follows
             * and null is returned.
             */
            @Override
            public SongProxy getPlayingMusic() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SongProxy _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayingMusic, _data, _reply, 0);
                    _reply.readException();
                    // Reading fields without the presence int would misread the reply whenever the
                    // service returns null.
                    _result = 0 != _reply.readInt() ? SongProxy.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same nullable decoding as getPlayingMusic, using AidlWrapper.CREATOR.
             */
            @Override
            public AidlWrapper getPlayState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                AidlWrapper _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayState, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt() ? AidlWrapper.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reads one long to match the Stub's writeLong. The read and write types must match,
             * or the value comes out wrong.
             */
            @Override
            public long getCurrentPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentPosition, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same long decoding as getCurrentPosition, under TRANSACTION_getDuration.
             */
            @Override
            public long getDuration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reads an int, matching the Stub's writeInt for getProgress.
             */
            @Override
            public int getProgress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getProgress, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Booleans cross as ints: the Stub writes 1 or 0, and any nonzero value reads as true.
             */
            @Override
            public boolean canPrepare() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_canPrepare, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same int-to-boolean decoding as canPrepare, under TRANSACTION_canPause.
             */
            @Override
            public boolean canPause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_canPause, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * No arguments. One int comes back and is read as a boolean.
             */
            @Override
            public boolean isIdle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isIdle, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same boolean decoding, under TRANSACTION_isPaused.
             */
            @Override
            public boolean isPaused() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPaused, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same boolean decoding, under TRANSACTION_isPreparing.
             */
            @Override
            public boolean isPreparing() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPreparing, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same boolean decoding, under TRANSACTION_isPlaying.
             */
            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPlaying, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same boolean decoding, under TRANSACTION_isBuffering.
             */
            @Override
            public boolean isBuffering() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isBuffering, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same boolean decoding, under TRANSACTION_isRun.
             */
            @Override
            public boolean isRun() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isRun, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Last of the boolean queries; the code is FIRST_CALL_TRANSACTION + 19.
             */
            @Override
            public boolean isMusicEmpty() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isMusicEmpty, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Decodes a nullable AidlWrapper, like getPlayState, under TRANSACTION_getPlayMode.
             */
            @Override
            public AidlWrapper getPlayMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                AidlWrapper _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayMode, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt() ? AidlWrapper.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes 1 and the model's fields, or 0 alone for null, matching the Stub's read in
             * its setPlayMode case.
             */
            @Override
            public void setPlayMode(AidlWrapper model) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (model != null) {
                        _data.writeInt(1);
                        // Flags 0 here, unlike the Stub's PARCELABLE_WRITE_RETURN_VALUE, because
                        // the model is an argument, not a return value.
                        model.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setPlayMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends portName as a string. A null string is allowed by the Parcel and arrives as
             * null.
             */
            @Override
            public void setPlayerPort(String portName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    mRemote.transact(Stub.TRANSACTION_setPlayerPort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The request carries only the token, and the reply carries only the exception header.
             */
            @Override
            public void togglePlayMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_togglePlayMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * gain is written with writeFloat and read with readFloat on the other side. There is
             * no clamping here.
             */
            @Override
            public void setVolume(float gain) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeFloat(gain);
                    mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * writeTypedList writes the size, then a presence int and the fields for each element.
             * A null list is written as size -1.
             */
            @Override
            public void setMusic(List<SongProxy> musics) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(musics);
                    mRemote.transact(Stub.TRANSACTION_setMusic, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The list goes first, then postChange as 1 or 0, which is the order the Stub reads
             * them in.
             */
            @Override
            public void setMusicAndPostChange(List<SongProxy> musics, boolean postChange) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(musics);
                    _data.writeInt(postChange ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setMusicAndPostChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends newIndex unchanged. There is no range check in the Proxy.
             */
            @Override
            public void setIndex(int newIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(newIndex);
                    mRemote.transact(Stub.TRANSACTION_setIndex, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes newIndex, then postChange. Swapping them would deliver the flag as the index.
             */
            @Override
            public void setIndexAndPostChange(int newIndex, boolean postChange) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(newIndex);
                    _data.writeInt(postChange ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setIndexAndPostChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes portName, the list and the index in that order. The Stub reads the same three
             * fields in the same order.
             */
            @Override
            public void setMusicAndIndex(String portName, List<SongProxy> musics, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    _data.writeTypedList(musics);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_setMusicAndIndex, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same payload as setMusicAndIndex. Only TRANSACTION_setMusicAndIndexIfPortEqual tells
             * the service which method to run.
             */
            @Override
            public void setMusicAndIndexIfPortEqual(String portName, List<SongProxy> musics, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    _data.writeTypedList(musics);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_setMusicAndIndexIfPortEqual, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_clearMusic.
             */
            @Override
            public void clearMusic() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearMusic, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request. Like every Proxy call, it blocks the calling thread for the whole
             * round trip.
             */
            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_play, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same three-field payload as setMusicAndIndex, under TRANSACTION_playWithPortAndList.
             */
            @Override
            public void playWithPortAndList(String portName, List<SongProxy> musics, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    _data.writeTypedList(musics);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_playWithPortAndList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One string argument under TRANSACTION_playWithPort.
             */
            @Override
            public void playWithPort(String portName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    mRemote.transact(Stub.TRANSACTION_playWithPort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_playNext.
             */
            @Override
            public void playNext() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_playNext, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One string argument under TRANSACTION_playNextWithPort.
             */
            @Override
            public void playNextWithPort(String portName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    mRemote.transact(Stub.TRANSACTION_playNextWithPort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_playPrev.
             */
            @Override
            public void playPrev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_playPrev, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One string argument under TRANSACTION_playPrevWithPort.
             */
            @Override
            public void playPrevWithPort(String portName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    mRemote.transact(Stub.TRANSACTION_playPrevWithPort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_togglePlay.
             */
            @Override
            public void togglePlay() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_togglePlay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A string, a typed list and an int, in the order the Stub's togglePlayWithPortAndList
             * case reads them.
             */
            @Override
            public void togglePlayWithPortAndList(String portName, List<SongProxy> musics, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    _data.writeTypedList(musics);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_togglePlayWithPortAndList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One string argument under TRANSACTION_togglePlayWithPort.
             */
            @Override
            public void togglePlayWithPort(String portName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(portName);
                    mRemote.transact(Stub.TRANSACTION_togglePlayWithPort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_pause.
             */
            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_resume.
             */
            @Override
            public void resume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_resetToNoPlayer.
             */
            @Override
            public void resetToNoPlayer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resetToNoPlayer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Empty request under TRANSACTION_reset.
             */
            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends progress as one int under TRANSACTION_seekTo.
             */
            @Override
            public void seekTo(int progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progress);
                    mRemote.transact(Stub.TRANSACTION_seekTo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sent as a two-way call like the others, so the caller waits until the service's
             * destroy returns or throws.
             */
            @Override
            public void destroy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The last call in the table. Its code, FIRST_CALL_TRANSACTION + 48, must match the
             * Stub's case.
             */
            @Override
            public void hideNotification() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hideNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

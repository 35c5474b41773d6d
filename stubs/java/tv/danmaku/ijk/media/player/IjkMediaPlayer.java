// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), not served here. It does not
// hand on to android.media.MediaPlayer: under Robolectric that plays only sources a test has registered.
// Instead it reads the whole file or stream, works out its real duration (MP3 or WAV) and plays it on
// the clock, without sound output: prepare, start, pause, seek, position, looping, completion, errors
// (-38 start when not prepared, -110 timeout), with the callbacks on the creating thread's looper.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class IjkMediaPlayer implements IMediaPlayer {

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4, PAUSED = 5,
            COMPLETED = 6, ERROR = 7, END = 8;
    private static final int ERROR_UNKNOWN = 1, ERROR_IO = -1004, ERROR_UNSUPPORTED = -1010,
            ERROR_TIMED_OUT = -110, ERROR_INVALID_OPERATION = -38;
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private final Handler mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private int mState = IDLE;
    // Bumped by reset and release, so that a prepare still running for the old source is dropped.
    private int mSession;
    private String mPath;
    private byte[] mData;
    private long mDuration;
    // While STARTED the position at mStartedAt, else the current position.
    private long mPosition;
    private long mStartedAt;
    private boolean mLooping;
    private PowerManager.WakeLock mWakeLock;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            OnCompletionListener listener;
            synchronized (IjkMediaPlayer.this) {
                if (mState != STARTED) {
                    return;
                }
                mPosition = 0;
                mStartedAt = SystemClock.uptimeMillis();
                if (mLooping) {
                    mHandler.postDelayed(this, mDuration);
                    return;
                }
                mState = COMPLETED;
                mPosition = mDuration;
                stayAwake(false);
                listener = mOnCompletionListener;
            }
            if (listener != null) {
                listener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    public synchronized void setDataSource(String path) throws IOException {
        checkIdle();
        mPath = path;
        mState = INITIALIZED;
    }

    public synchronized void setDataSource(FileDescriptor fd) throws IOException {
        checkIdle();
        // Like the real player, it keeps its own copy of the source: the caller may close the
        // descriptor once this returns.
        mData = IOUtils.toByteArray(new FileInputStream(fd));
        mState = INITIALIZED;
    }

    private void checkIdle() {
        if (mState != IDLE) {
            throw new IllegalStateException("setDataSource in state " + mState);
        }
    }

    public synchronized void prepareAsync() {
        if (mState != INITIALIZED) {
            throw new IllegalStateException("prepareAsync in state " + mState);
        }
        mState = PREPARING;
        final int session = mSession;
        final String path = mPath;
        final byte[] data = mData;
        new Thread(() -> {
            long duration = -1;
            int what = ERROR_UNKNOWN;
            int extra = ERROR_UNSUPPORTED;
            try {
                duration = readDuration(path, data);
            } catch (SocketTimeoutException e) {
                what = ERROR_TIMED_OUT;
            } catch (IOException e) {
                extra = ERROR_IO;
            }
            final long result = duration;
            final int errorWhat = what;
            final int errorExtra = extra;
            mHandler.post(() -> onLoaded(session, result, errorWhat, errorExtra));
        }, "IjkMediaPlayer").start();
    }

    private void onLoaded(int session, long duration, int what, int extra) {
        OnBufferingUpdateListener buffering;
        OnPreparedListener prepared;
        synchronized (this) {
            if (session != mSession || mState != PREPARING) {
                return;
            }
            mState = duration > 0 ? PREPARED : ERROR;
            mDuration = Math.max(duration, 0);
            mPosition = 0;
            buffering = mOnBufferingUpdateListener;
            prepared = mOnPreparedListener;
        }
        if (duration <= 0) {
            notifyError(what, extra);
            return;
        }
        // Buffering is reported once, as 100, when prepared, because all data was already read;
        // ijkplayer reports the percentage repeatedly while it loads a stream.
        if (buffering != null) {
            buffering.onBufferingUpdate(this, 100);
        }
        if (prepared != null) {
            prepared.onPrepared(this);
        }
    }

    private void notifyError(int what, int extra) {
        OnErrorListener listener = mOnErrorListener;
        // As with MediaPlayer, an error the listener does not handle ends in onCompletion.
        if ((listener == null || !listener.onError(this, what, extra)) && mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(this);
        }
    }

    public synchronized void start() {
        if (mState == STARTED) {
            return;
        }
        if (mState != PREPARED && mState != PAUSED && mState != COMPLETED) {
            mState = ERROR;
            mHandler.post(() -> notifyError(ERROR_INVALID_OPERATION, 0));
            return;
        }
        if (mPosition >= mDuration) {
            mPosition = 0;
        }
        mState = STARTED;
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, mDuration - mPosition);
        stayAwake(true);
    }

    public synchronized void pause() {
        if (mState == STARTED) {
            mPosition = getCurrentPosition();
            mState = PAUSED;
            mHandler.removeCallbacks(mCompletion);
            stayAwake(false);
        }
    }

    public synchronized void seekTo(long msec) {
        if (mState < PREPARED || mState > COMPLETED) {
            return;
        }
        mPosition = Math.max(0, Math.min(msec, mDuration));
        if (mState == STARTED) {
            mStartedAt = SystemClock.uptimeMillis();
            mHandler.removeCallbacks(mCompletion);
            mHandler.postDelayed(mCompletion, mDuration - mPosition);
        }
        mHandler.post(() -> {
            OnSeekCompleteListener listener = mOnSeekCompleteListener;
            if (listener != null) {
                listener.onSeekComplete(this);
            }
        });
    }

    public synchronized long getCurrentPosition() {
        if (mState == STARTED) {
            return Math.min(mDuration, mPosition + SystemClock.uptimeMillis() - mStartedAt);
        }
        return mState >= PREPARED && mState <= COMPLETED ? mPosition : 0;
    }

    public synchronized long getDuration() {
        return mDuration;
    }

    public synchronized void setLooping(boolean looping) {
        mLooping = looping;
    }

    public synchronized void reset() {
        mSession++;
        mHandler.removeCallbacksAndMessages(null);
        mState = IDLE;
        mPath = null;
        mData = null;
        mDuration = 0;
        mPosition = 0;
        stayAwake(false);
    }

    public synchronized void release() {
        reset();
        mState = END;
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnSeekCompleteListener = null;
        mOnInfoListener = null;
        mOnErrorListener = null;
    }

    // No sound is put out, so volume and stream type change nothing.
    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public synchronized void setWakeMode(Context context, int mode) {
        boolean held = mWakeLock != null && mWakeLock.isHeld();
        stayAwake(false);
        mWakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(mode | PowerManager.ON_AFTER_RELEASE, IjkMediaPlayer.class.getName());
        mWakeLock.setReferenceCounted(false);
        stayAwake(held);
    }

    private void stayAwake(boolean awake) {
        if (mWakeLock != null && awake != mWakeLock.isHeld()) {
            if (awake) {
                mWakeLock.acquire();
            } else {
                mWakeLock.release();
            }
        }
    }

    public synchronized void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public synchronized void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public synchronized void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public synchronized void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    // Everything is read before playback starts, so there is no buffering to report as info.
    public synchronized void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public synchronized void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    // Reads the whole source; the duration comes from its start (headers) and its length.
    private static long readDuration(String path, byte[] data) throws IOException {
        InputStream in;
        if (data != null) {
            in = new ByteArrayInputStream(data);
        } else if (path.startsWith("/")) {
            in = new FileInputStream(path);
        } else {
            URLConnection connection = new URL(path).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            in = connection.getInputStream();
        }
        // Only the first 512 KiB are kept for the header search. A file whose ID3 tag or first
        // frame lies beyond them gives -1 and fails to prepare, though ijkplayer would still play
        // it.
        byte[] head = new byte[512 * 1024];
        int length = 0;
        long total;
        try (InputStream input = in) {
            int n;
            while (length < head.length && (n = input.read(head, length, head.length - length)) > 0) {
                length += n;
            }
            total = length;
            byte[] buffer = new byte[8192];
            while ((n = input.read(buffer)) > 0) {
                total += n;
            }
        }
        return durationOf(head, length, total);
    }

    /**
     * Only WAV and MPEG layer III are recognised. Anything else gives -1 and so an onError after
     * prepareAsync, where ijkplayer's FFmpeg demuxers accept many formats. For WAV, a byte rate of
     * 176400 and a 1764000-byte data chunk give 1764000 * 1000 / 176400 = 10000 ms.
     */
    private static long durationOf(byte[] b, int length, long total) {
        ByteBuffer le = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        if (length >= 12 && is(b, 0, "RIFF") && is(b, 8, "WAVE")) {
            int byteRate = 0;
            for (long i = 12; i + 8 <= length; ) {
                long size = le.getInt((int) i + 4) & 0xffffffffL;
                if (is(b, (int) i, "fmt ") && i + 20 <= length) {
                    byteRate = le.getInt((int) i + 16);
                } else if (is(b, (int) i, "data")) {
                    return byteRate > 0 ? Math.min(size, total - i - 8) * 1000 / byteRate : -1;
                }
                i += 8 + size + (size & 1);
            }
            return -1;
        }
        // MPEG audio layer III, after an ID3v2 tag if there is one.
        int i = 0;
        if (length >= 10 && is(b, 0, "ID3")) {
            i = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f))
                    + ((b[5] & 0x10) != 0 ? 10 : 0);
        }
        for (; i + 4 <= length; i++) {
            int version = (b[i + 1] >> 3) & 3;
            int bitrate = (b[i + 2] >> 4) & 0xf;
            int rate = (b[i + 2] >> 2) & 3;
            if ((b[i] & 0xff) != 0xff || (b[i + 1] & 0xe6) != 0xe2 || version == 1 || bitrate == 0 || bitrate == 15
                    || rate == 3) {
                continue;
            }
            boolean mpeg1 = version == 3;
            int sampleRate = new int[]{44100, 48000, 32000}[rate] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            boolean mono = ((b[i + 3] >> 6) & 3) == 3;
            int xing = i + 4 + (mpeg1 ? (mono ? 17 : 32) : (mono ? 9 : 17));
            if (xing + 12 <= length && (is(b, xing, "Xing") || is(b, xing, "Info")) && (b[xing + 7] & 1) != 0) {
                long frames = ByteBuffer.wrap(b).getInt(xing + 8) & 0xffffffffL;
                return frames * (mpeg1 ? 1152 : 576) * 1000 / sampleRate;
            }
            return (total - i) * 8 / (mpeg1 ? MPEG1_KBPS : MPEG2_KBPS)[bitrate];
        }
        return -1;
    }

    private static boolean is(byte[] b, int offset, String tag) {
        return offset + tag.length() <= b.length
                && new String(b, offset, tag.length(), StandardCharsets.US_ASCII).equals(tag);
    }
}
